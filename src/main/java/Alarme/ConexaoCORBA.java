/*
 * Opens a CORBA session with the alarm server and keeps the remote references the client uses
 * afterward. The constructor calls fnConecta, which gets the connection object in one of two ways.
 * With an applet, it reads an IOR parameter, or builds a corbaloc URL from IP and port parameters.
 * Without one, it reads a local reference file, a file named in the arguments, or a port/host
 * file. It then narrows the object to iConexao, fetches the server, logs the user in, caches the
 * page interfaces the getters return, and starts a five-second watchdog that pings the server. The
 * static m_EstouRodando flag blocks a second connection in the same JVM until fnDesconecta, a
 * caught connect failure or a lost connection clears it.
 */
package Alarme;

import TorraNex.iConexao;
import TorraNex.iConexaoHelper;
import TorraNex.iPgAlarmesCfg;
import TorraNex.iPgAlarmesLog;
import TorraNex.iPgBilhetadores;
import TorraNex.iPgClasses;
import TorraNex.iPgRecursos;
import TorraNex.iServidorAlr;
import TorraNex.iUsuarioCfg;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.Properties;

import javax.swing.JApplet;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.Timer;

import org.omg.CORBA.COMM_FAILURE;
import org.omg.CORBA.INITIALIZE;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TRANSIENT;

public class ConexaoCORBA
{
  /**
   * Static, so shared by every instance in the JVM. It is set at the start of fnConecta and
   * cleared by fnDesconecta, by each catch block at the end of fnConecta, and by the watchdog when
   * the server stops answering.
   */
  static boolean        m_EstouRodando      = false;
  private iConexao      m_iConexao;
  private iServidorAlr  m_ServidorAlr;
  /**
   * Swing timer whose listener runs on the event dispatch thread every 5000 ms. It is stopped by
   * fnDesconecta, or by the listener itself after repeated ping failures.
   */
  private Timer         m_WatchDog;

  private JApplet m_Applet;
  /**
   * Disposed by the watchdog when the connection is lost in applet mode, if a frame was given.
   */
  public JFrame         m_Frame;

  private String        m_Usuario;
  private String        m_Perfil;

  private iPgClasses    m_iPgClasses;
  private iPgBilhetadores  m_iPgBilhetadores;
  private iPgAlarmesCfg m_iPgAlarmesCfg;
  private iPgRecursos  m_iPgRecursos;
  private iPgAlarmesLog m_iPgAlarmesLog;
  private iUsuarioCfg   m_iUsuarioCfg;

  public ConexaoCORBA(JApplet p_Applet, String[] p_Args, JFrame p_Frame) throws Exception
  {
    fnConecta(p_Applet, p_Args, p_Frame);
  }

  public void fnConecta(JApplet p_Applet, String[] p_Args, JFrame p_Frame) throws Exception
  {
    // Checked before the flag is set, so a second connect in the same JVM fails at once while the
    // first is still active.
    if ( m_EstouRodando == true )
    {
      throw new Exception ("Já tem um cliente rodando nesta máquina");
    }

    m_EstouRodando = true;

    // instancia o ORB
    try
    {
      org.omg.CORBA.Object obj = null;

      m_Applet = p_Applet;
      m_Frame = p_Frame;
      // Applet mode: the ORB is initialised from the applet, and the server location comes from
      // HTML parameters.
      if (p_Applet != null)
      {
        Properties l_Properties  = new Properties();
        ORB orb = ORB.init(p_Applet, l_Properties);
        // get object reference
        String Ref = p_Applet.getParameter("IOR");
        if ( Ref != null )
        {
          // IOR Mandada pelo HTML
          obj = orb.string_to_object(Ref);
        }
        else
        {
          // IP e Porta mandadas pelo HTML
          String IpServ     = p_Applet.getParameter("IPSERV");
          String l_PortServ = p_Applet.getParameter("PORTSERV");
          int PortServ = 0;
          System.out.println("IP="+IpServ+"Port="+l_PortServ);
            try
            {
              // Throws on a null or non-numeric PORTSERV; the exception is logged and rethrown,
              // and the RuntimeException handler below clears the flag.
              PortServ = Integer.parseInt(l_PortServ);
            }
            catch (Exception e)
            {
              System.out.println(e);
              e.printStackTrace();
              System.out.println("Porta Inválida");
              throw e;
            }

          // Example: IPSERV "srv" and PORTSERV "2809" give corbaloc:iiop:1.2@srv:2809/ServAlr.
          Ref = "corbaloc:iiop:1.2@"+IpServ+":"+PortServ+"/ServAlr";
          System.out.println("Tentando conectar no servidor "+Ref);
          try
          {
            obj = orb.string_to_object(Ref);
          }
          catch (Exception f)
          {
            System.out.println(f);
            f.printStackTrace();
            System.out.println("Não consegui pegar o objeto");
            throw f;
          }

        }
        m_iConexao         = iConexaoHelper.narrow(obj);
        m_Usuario          = p_Applet.getParameter("USUARIO");
        // When the HTML gives no USUARIO or PERFIL, fixed defaults are used instead, so both
        // fields are non-null in applet mode.
        if ( m_Usuario == null )
        {
          m_Usuario = "osx";
        }
        m_Perfil          = p_Applet.getParameter("PERFIL");
        if ( m_Perfil == null )
        {
          m_Perfil = "admin";
        }
        System.out.println("PERFIL: "+m_Perfil);
      }
      else
      {
        // Standalone mode: the ORB implementation classes are chosen by writing them into the
        // JVM's system properties before ORB.init.
        Properties l_Properties = System.getProperties();
        l_Properties.put("org.omg.CORBA.ORBClass", "com.ooc.CORBA.ORB");
        l_Properties.put("org.omg.CORBA.ORBSingletonClass","com.ooc.CORBA.ORBSingleton");
        System.setProperties(l_Properties);

        ORB orb = ORB.init(p_Args, l_Properties);
        /*--------
        get object reference Tenta dois tipos de configuração Primeiro Tenta pegar um
        arquivo ASCEII com a IOR no argumento ou no arqivo ref local, depois tenta
        pegar o Arquivo PortaAcesso.txt que é composto de Porta e HostName
        ----------*/
        boolean l_TemRef = true;
        String refFile = "ServAlr.ref";

        // Lookup order: ServAlr.ref in the working directory, then the file named by p_Args[1]. If
        // both fail, including when there are fewer than two arguments, l_TemRef becomes false and
        // only the first error is logged.
        BufferedReader in = null;
        try
        {
          in = new BufferedReader(new FileReader(refFile));
        }
        catch(Exception e)
        {
          try
          {
            in = new BufferedReader(new FileReader(p_Args[1]));
          }
          catch(Exception e2)
          {
            System.out.println(e);
            e.printStackTrace();
            l_TemRef = false;
          }
        }

        if ( l_TemRef == true )
        {
          // Obtem IOR do arquivo de texto
          String Ref = in.readLine();
          in.close();
          obj = orb.string_to_object(Ref);
        }
        else
        {
          in = new BufferedReader(new FileReader("Arqs/PortaAcesso.txt"));

          // Obtem porta e IP do arquivo de texto
          int PortServ  = Integer.parseInt(in.readLine());
          String IpServ = in.readLine();
          in.close();

          System.out.println("Conectanto no servidor "+IpServ+":"+PortServ);

          // Conecta com o servidor
          String Ref = "iiop://"+IpServ+":"+PortServ+"/ServAlr";
          System.out.println("Tentando conectar no servidor "+Ref);
          try
          {
            obj = orb.string_to_object(Ref);
          }
          catch(Exception f)
          {
            System.out.println(f);
            f.printStackTrace();
            System.out.println("Não consegui pegar o objeto");
            throw f;
          }
        }
        m_iConexao         = iConexaoHelper.narrow(obj);

        // p_Args[0] is the user name, and p_Args[5] the profile only when exactly six arguments
        // are given. Otherwise m_Perfil stays null in this mode.
        if ( p_Args.length == 0 )
        {
          m_Usuario  = "osx";
        }
        else
        {
          m_Usuario  = p_Args[0];
        }

        if ( p_Args.length == 6 )
        {
          m_Perfil   = p_Args[5];
        }
      }

      // Every reference set below comes from this server object, so this call must succeed before
      // login.
      m_ServidorAlr      = m_iConexao.fnGetServidorAlr();

      System.out.println("Usuário="+m_Usuario);
      m_iUsuarioCfg      = m_ServidorAlr.fnLogin(m_Usuario);

      // usuário inexistente: cria e faz login novamente
      if ( m_iUsuarioCfg == null )
      {
        m_ServidorAlr.fnAdicionaUsuario(m_Usuario);
        m_iUsuarioCfg      = m_ServidorAlr.fnLogin(m_Usuario);
      }

      // Page references are fetched once and cached. The alarm-log page is requested for the
      // logged-in user's configuration.
      m_iPgClasses       = m_ServidorAlr.fnGetPgClasses();
      m_iPgBilhetadores     = m_ServidorAlr.fnGetPgBilhetadores();
      m_iPgAlarmesCfg    = m_ServidorAlr.fnGetPgAlarmesCfg();
      m_iPgRecursos      = m_ServidorAlr.fnGetPgRecursos();
      m_iPgAlarmesLog    = m_ServidorAlr.fnGetPgAlarmesLog(m_iUsuarioCfg);

      // Inicia Timer que fica verificando se a conexão ainda existe
      m_WatchDog = new Timer(5000, new ActionListener()
      {
        @Override
        public void actionPerformed(ActionEvent e)
        {
          // Retries within one timer tick, and any successful ping returns at once. Shutdown
          // happens only when the counter exceeds 5, so seven consecutive failures (attempts 0
          // through 6) are needed.
          int l_Tentativa = 0;
          while (true)
          {
            try
            {
              m_ServidorAlr.fnPing();
              return;
            }
            catch(Exception exc)
            {
              System.out.println(exc);
              exc.printStackTrace();
              if ( l_Tentativa > 5 )
              {
                // The flag is cleared and the timer stopped before the modal dialog, so no further
                // ticks fire. Standalone mode then exits the JVM; applet mode disposes the frame
                // if there is one.
                m_EstouRodando  = false;
                m_WatchDog.stop();
                JOptionPane.showMessageDialog(null, "A conexão com o servidor foi perdida", "Erro", JOptionPane.WARNING_MESSAGE);
                if (m_Applet == null)
                {
                  System.exit(0);
                }
                else if (m_Frame != null)
                {
                  m_Frame.dispose();
                }
                return;
              }
              System.out.println("Servidor não respondeu "+l_Tentativa);
              l_Tentativa = l_Tentativa + 1;
            }
          }
        }});
      m_WatchDog.start();
    }
    catch (INITIALIZE ex)
    {
      m_EstouRodando = false;
      System.out.println(ex);
      ex.printStackTrace();
      throw new Exception ("Erro ao conectar com o servidor CORBA");
    }
    catch (ExceptionInInitializerError ex)
    {
      m_EstouRodando = false;
      System.out.println(ex);
      ex.printStackTrace();
      throw new Exception ("Erro ao contactar com o servidor CORBA");
    }
    catch (COMM_FAILURE ex)
    {
      m_EstouRodando = false;
      System.out.println(ex);
      ex.printStackTrace();
      throw new Exception ("Servidor CORBA esta fora do ar");
    }
    catch (IOException ex)
    {
      m_EstouRodando = false;
      System.out.println(ex);
      ex.printStackTrace();
      throw new Exception ("Arquivo de referencia do objeto de conexao CORBA não encontrado");
    }
    catch (RuntimeException ex)
    {
      m_EstouRodando = false;
      throw ex;
    }
  }

  /**
   * Clears the flag first, and stops the watchdog before the remote disconnect so no further pings
   * are sent. TRANSIENT and COMM_FAILURE from these calls are only logged.
   */
  public void fnDesconecta()
  {
    m_EstouRodando = false;
    try
    {
      m_WatchDog.stop();
      m_ServidorAlr.fnDesconecta();
    }
    catch (TRANSIENT ex)
    {
      System.out.println(ex);
      ex.printStackTrace();
    }
    catch (COMM_FAILURE ex)
    {
      System.out.println(ex);
      ex.printStackTrace();
    }
  }
  /**
   * Each getter returns the reference cached by fnConecta without contacting the server.
   */
  public iPgClasses fniPgClasses()
  {
    return m_iPgClasses;
  }
  public iPgBilhetadores fniPgBilhetadores()
  {
    return m_iPgBilhetadores;
  }
  public iPgAlarmesCfg fniPgAlarmesCfg()
  {
    return m_iPgAlarmesCfg;
  }
  public iPgRecursos fniPgRecursos()
  {
    return m_iPgRecursos;
  }
  public iPgAlarmesLog fniPgAlarmesLog()
  {
    return m_iPgAlarmesLog;
  }
  public iServidorAlr fnServidorAlr()
  {
    return m_ServidorAlr;
  }
  public iUsuarioCfg fniUsuarioCfg()
  {
    return m_iUsuarioCfg;
  }

  /**
   * Can be null in standalone mode when the argument count is not six.
   */
  public String getPerfilUsuario()
  {
    return m_Perfil;
  }

}// ConexaoCORBA
