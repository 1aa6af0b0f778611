/*
 * Gives plain Java objects CORBA references through the root POA in m_Poa, which main must set and
 * activate before the first fnReferencia call. fnReferencia activates each object once, keyed by
 * identity, and takes a TorraNex interface of the nearest class that has one as its type. _invoke
 * picks the method by name alone and reads the arguments by Java type: String, int, short,
 * boolean, float and double are read directly, and any other type goes through its Helper. The
 * result is written back the same way. Every call runs under one lock on the class, so served
 * objects are never called concurrently.
 */
package Servidor;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.IdentityHashMap;
import java.util.Map;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.Servant;

/**
 * Stand-in alarm server: one generic servant for any TorraNex *Operations object. It finds the
 * method the request names, reads the arguments by their Java types, calls the plain Java object
 * and writes the result the same way; objects travel as references read and written by the type's
 * Helper.
 */
public class Servente extends Servant implements InvokeHandler
{
  static POA m_Poa;
  private static Map m_Referencias = new IdentityHashMap();

  private Object m_Objeto;
  private Class  m_Operacoes;
  private String m_Id;

  private Servente(Object p_Objeto, Class p_Operacoes)
  {
    m_Objeto = p_Objeto;
    m_Operacoes = p_Operacoes;
    String l_Nome = p_Operacoes.getSimpleName();
    m_Id = "IDL:" + l_Nome.substring(0, l_Nome.length() - "Operations".length()) + ":1.0";
  }

  /** The reference of a plain object, activated once; its Operations interface gives the type. */
  public static synchronized org.omg.CORBA.Object fnReferencia(Object p_Objeto)
  {
    if ( p_Objeto == null )
    {
      return null;
    }
    org.omg.CORBA.Object l_Ref = (org.omg.CORBA.Object)m_Referencias.get(p_Objeto);
    if ( l_Ref == null )
    {
      Class l_Operacoes = null;
      for (Class l_Classe = p_Objeto.getClass(); l_Operacoes == null; l_Classe = l_Classe.getSuperclass())
      {
        for (Class l_Interface : l_Classe.getInterfaces())
        {
          if ( l_Interface.getName().startsWith("TorraNex.") )
          {
            l_Operacoes = l_Interface;
          }
        }
      }
      try
      {
        l_Ref = m_Poa.servant_to_reference(new Servente(p_Objeto, l_Operacoes));
      }
      catch (Exception e)
      {
        throw new RuntimeException(e);
      }
      m_Referencias.put(p_Objeto, l_Ref);
    }
    return l_Ref;
  }

  /** The plain object behind a reference that this server made. */
  public static Object fnObjeto(org.omg.CORBA.Object p_Ref)
  {
    try
    {
      return ( p_Ref == null ) ? null : ((Servente)m_Poa.reference_to_servant(p_Ref)).m_Objeto;
    }
    catch (Exception e)
    {
      throw new RuntimeException(e);
    }
  }

  public String[] _all_interfaces(POA p_Poa, byte[] p_Id)
  {
    return new String[] { m_Id };
  }

  public OutputStream _invoke(String p_Operacao, InputStream p_Entrada, ResponseHandler p_Resposta)
  {
    Method l_Metodo = null;
    for (Method l_Candidato : m_Operacoes.getMethods())
    {
      if ( l_Candidato.getName().equals(p_Operacao) )
      {
        l_Metodo = l_Candidato;
      }
    }
    if ( l_Metodo == null )
    {
      throw new BAD_OPERATION(p_Operacao);
    }
    Class[] l_Tipos = l_Metodo.getParameterTypes();
    Object[] l_Args = new Object[l_Tipos.length];
    for (int a = 0; a < l_Tipos.length; a++)
    {
      l_Args[a] = fnLe(l_Tipos[a], p_Entrada);
    }
    Object l_Resultado;
    try
    {
      synchronized (Servente.class)
      {
        l_Resultado = l_Metodo.invoke(m_Objeto, l_Args);
      }
    }
    catch (InvocationTargetException e)
    {
      if ( e.getCause() instanceof SystemException )
      {
        throw (SystemException)e.getCause();
      }
      e.getCause().printStackTrace();
      throw new org.omg.CORBA.UNKNOWN(String.valueOf(e.getCause()));
    }
    catch (IllegalAccessException e)
    {
      throw new org.omg.CORBA.UNKNOWN(e.toString());
    }
    OutputStream l_Saida = p_Resposta.createReply();
    fnEscreve(l_Metodo.getReturnType(), l_Resultado, l_Saida);
    return l_Saida;
  }

  private static Object fnLe(Class p_Tipo, InputStream p_Entrada)
  {
    if ( p_Tipo == String.class )  return p_Entrada.read_string();
    if ( p_Tipo == int.class )     return Integer.valueOf(p_Entrada.read_long());
    if ( p_Tipo == short.class )   return Short.valueOf(p_Entrada.read_short());
    if ( p_Tipo == boolean.class ) return Boolean.valueOf(p_Entrada.read_boolean());
    if ( p_Tipo == float.class )   return Float.valueOf(p_Entrada.read_float());
    if ( p_Tipo == double.class )  return Double.valueOf(p_Entrada.read_double());
    return fnHelper(p_Tipo, "read", new Class[] { InputStream.class }, p_Entrada);
  }

  private static void fnEscreve(Class p_Tipo, Object p_Valor, OutputStream p_Saida)
  {
    if ( p_Tipo == void.class )         return;
    else if ( p_Tipo == String.class )  p_Saida.write_string((String)p_Valor);
    else if ( p_Tipo == int.class )     p_Saida.write_long(((Integer)p_Valor).intValue());
    else if ( p_Tipo == short.class )   p_Saida.write_short(((Short)p_Valor).shortValue());
    else if ( p_Tipo == boolean.class ) p_Saida.write_boolean(((Boolean)p_Valor).booleanValue());
    else if ( p_Tipo == float.class )   p_Saida.write_float(((Float)p_Valor).floatValue());
    else if ( p_Tipo == double.class )  p_Saida.write_double(((Double)p_Valor).doubleValue());
    else fnHelper(p_Tipo, "write", new Class[] { OutputStream.class, p_Tipo }, p_Saida, p_Valor);
  }

  /** Calls a static method of TorraNex.<type>Helper: read(in), write(out, value) or narrow(reference). */
  private static Object fnHelper(Class p_Tipo, String p_Metodo, Class[] p_Parametros, Object... p_Args)
  {
    try
    {
      return Class.forName(p_Tipo.getName() + "Helper").getMethod(p_Metodo, p_Parametros).invoke(null, p_Args);
    }
    catch (Exception e)
    {
      throw new RuntimeException(e);
    }
  }

  /** The Helper's narrow of this server's reference for a plain object. */
  public static Object fnNarrow(Class p_Tipo, Object p_Objeto)
  {
    return fnHelper(p_Tipo, "narrow", new Class[] { org.omg.CORBA.Object.class }, fnReferencia(p_Objeto));
  }
}
