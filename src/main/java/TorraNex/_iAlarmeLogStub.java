/*
 * Client-side CORBA proxy for the iAlarmeLog interface. Each of its twelve operations takes no
 * arguments, sends a request through the delegate inherited from ObjectImpl, and decodes a single
 * return value from the reply. Every operation has the same shape: _request opens a call that
 * expects a response, _invoke sends it and waits for the reply, a Helper or a primitive read
 * method unmarshals the result, and finally releases the reply stream. The stub holds no state of
 * its own beyond that delegate, and it survives Java serialisation by writing and reading its
 * stringified object reference.
 */
package TorraNex;

import org.omg.CORBA.ORB;

/**
 * Client stub for interface iAlarmeLog.
 */

public class _iAlarmeLogStub
  extends org.omg.CORBA.portable.ObjectImpl
  implements TorraNex.iAlarmeLog
{

  // Operations 
  /**
   * operation fnGetRecurso
   */
  public TorraNex.iRecurso fnGetRecurso()
  {
    // The stream starts as null so the finally block can run even when _invoke throws before any
    // reply exists; ObjectImpl._releaseReply does nothing when given null.
    org.omg.CORBA.portable.InputStream _input = null;
    try {
      // The true flag marks the call as one that expects a response, so _invoke waits for the
      // reply instead of treating the call as oneway.
      org.omg.CORBA.portable.OutputStream _output = _request("fnGetRecurso",true);
      _input = _invoke(_output);
      // iRecursoHelper decodes the marshalled object reference from the reply into a local
      // iRecurso reference.
      TorraNex.iRecurso _result = TorraNex.iRecursoHelper.read(_input);
      return _result;
    }
    catch (org.omg.CORBA.portable.ApplicationException _exception) {
      // The stream is reassigned so that the finally block releases the reply that carried the
      // exception.
      _input = _exception.getInputStream();
      String _exception_id = _exception.getId();
      // This operation declares no user exceptions, so any application exception id that arrives
      // here is rethrown as a MARSHAL system exception whose message is that repository id.
      throw new org.omg.CORBA.MARSHAL(_exception_id);
    }
    catch (org.omg.CORBA.portable.RemarshalException _exception) {
      // A RemarshalException asks for the request to be sent again, so the method calls itself to
      // build a fresh request; each further remarshal adds one more level of recursion.
      return fnGetRecurso();
    }
    finally {
      // This runs on the success, exception and retry paths alike, handing the reply buffer back
      // to the ORB.
      _releaseReply(_input);
    }
  } // fnGetRecurso

  /**
   * operation fnGetAlarmeCfg
   */
  public TorraNex.iAlarmeCfg fnGetAlarmeCfg()
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try {
      // The operation name string must match the IDL operation name exactly, because the server
      // dispatches on it.
      org.omg.CORBA.portable.OutputStream _output = _request("fnGetAlarmeCfg",true);
      _input = _invoke(_output);
      // iAlarmeCfgHelper decodes an object reference in the same way that iRecursoHelper does in
      // fnGetRecurso.
      TorraNex.iAlarmeCfg _result = TorraNex.iAlarmeCfgHelper.read(_input);
      return _result;
    }
    catch (org.omg.CORBA.portable.ApplicationException _exception) {
      _input = _exception.getInputStream();
      String _exception_id = _exception.getId();
      throw new org.omg.CORBA.MARSHAL(_exception_id);
    }
    catch (org.omg.CORBA.portable.RemarshalException _exception) {
      return fnGetAlarmeCfg();
    }
    finally {
      _releaseReply(_input);
    }
  } // fnGetAlarmeCfg

  /**
   * operation fnGetGRAV
   */
  public int fnGetGRAV()
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try {
      // Error handling and retry work exactly as in fnGetRecurso; only the decoding of the result
      // differs.
      org.omg.CORBA.portable.OutputStream _output = _request("fnGetGRAV",true);
      _input = _invoke(_output);
      // An IDL long is 32 bits wide, so read_long yields a Java int, with a range from -2147483648
      // to 2147483647.
      int _result = _input.read_long();
      return _result;
    }
    catch (org.omg.CORBA.portable.ApplicationException _exception) {
      _input = _exception.getInputStream();
      String _exception_id = _exception.getId();
      throw new org.omg.CORBA.MARSHAL(_exception_id);
    }
    catch (org.omg.CORBA.portable.RemarshalException _exception) {
      return fnGetGRAV();
    }
    finally {
      _releaseReply(_input);
    }
  } // fnGetGRAV

  /**
   * operation fnGetDtPrimeiro
   */
  public String fnGetDtPrimeiro()
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try {
      // The result comes back as an IDL string, which the stub decodes without any check on its
      // format.
      org.omg.CORBA.portable.OutputStream _output = _request("fnGetDtPrimeiro",true);
      _input = _invoke(_output);
      // read_string returns the decoded IDL string as a Java String.
      String _result = _input.read_string();
      return _result;
    }
    catch (org.omg.CORBA.portable.ApplicationException _exception) {
      _input = _exception.getInputStream();
      String _exception_id = _exception.getId();
      throw new org.omg.CORBA.MARSHAL(_exception_id);
    }
    catch (org.omg.CORBA.portable.RemarshalException _exception) {
      return fnGetDtPrimeiro();
    }
    finally {
      _releaseReply(_input);
    }
  } // fnGetDtPrimeiro

  /**
   * operation fnGetDtUltimo
   */
  public String fnGetDtUltimo()
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try {
      org.omg.CORBA.portable.OutputStream _output = _request("fnGetDtUltimo",true);
      _input = _invoke(_output);
      // Decoded the same way as fnGetDtPrimeiro; each call makes a separate remote round trip.
      String _result = _input.read_string();
      return _result;
    }
    catch (org.omg.CORBA.portable.ApplicationException _exception) {
      _input = _exception.getInputStream();
      String _exception_id = _exception.getId();
      throw new org.omg.CORBA.MARSHAL(_exception_id);
    }
    catch (org.omg.CORBA.portable.RemarshalException _exception) {
      return fnGetDtUltimo();
    }
    finally {
      _releaseReply(_input);
    }
  } // fnGetDtUltimo

  /**
   * operation fnGetQtd
   */
  public int fnGetQtd()
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try {
      org.omg.CORBA.portable.OutputStream _output = _request("fnGetQtd",true);
      _input = _invoke(_output);
      // Also an IDL long decoded into a 32-bit Java int.
      int _result = _input.read_long();
      return _result;
    }
    catch (org.omg.CORBA.portable.ApplicationException _exception) {
      _input = _exception.getInputStream();
      String _exception_id = _exception.getId();
      throw new org.omg.CORBA.MARSHAL(_exception_id);
    }
    catch (org.omg.CORBA.portable.RemarshalException _exception) {
      return fnGetQtd();
    }
    finally {
      _releaseReply(_input);
    }
  } // fnGetQtd

  /**
   * operation fnGetAdicional
   */
  public String fnGetAdicional()
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try {
      org.omg.CORBA.portable.OutputStream _output = _request("fnGetAdicional",true);
      _input = _invoke(_output);
      // Each of the string getters from here to fnGetDescricaoAlarmeCfg uses the identical
      // read_string path.
      String _result = _input.read_string();
      return _result;
    }
    catch (org.omg.CORBA.portable.ApplicationException _exception) {
      _input = _exception.getInputStream();
      String _exception_id = _exception.getId();
      throw new org.omg.CORBA.MARSHAL(_exception_id);
    }
    catch (org.omg.CORBA.portable.RemarshalException _exception) {
      return fnGetAdicional();
    }
    finally {
      _releaseReply(_input);
    }
  } // fnGetAdicional

  /**
   * operation fnGetDescricaoRecurso
   */
  public String fnGetDescricaoRecurso()
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try {
      org.omg.CORBA.portable.OutputStream _output = _request("fnGetDescricaoRecurso",true);
      _input = _invoke(_output);
      // The reply carries only this string; the stub caches nothing between calls.
      String _result = _input.read_string();
      return _result;
    }
    catch (org.omg.CORBA.portable.ApplicationException _exception) {
      _input = _exception.getInputStream();
      String _exception_id = _exception.getId();
      throw new org.omg.CORBA.MARSHAL(_exception_id);
    }
    catch (org.omg.CORBA.portable.RemarshalException _exception) {
      return fnGetDescricaoRecurso();
    }
    finally {
      _releaseReply(_input);
    }
  } // fnGetDescricaoRecurso

  /**
   * operation fnGetDescricaoClasse
   */
  public String fnGetDescricaoClasse()
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try {
      org.omg.CORBA.portable.OutputStream _output = _request("fnGetDescricaoClasse",true);
      _input = _invoke(_output);
      // This read is the same as in fnGetDescricaoRecurso.
      String _result = _input.read_string();
      return _result;
    }
    catch (org.omg.CORBA.portable.ApplicationException _exception) {
      _input = _exception.getInputStream();
      String _exception_id = _exception.getId();
      throw new org.omg.CORBA.MARSHAL(_exception_id);
    }
    catch (org.omg.CORBA.portable.RemarshalException _exception) {
      return fnGetDescricaoClasse();
    }
    finally {
      _releaseReply(_input);
    }
  } // fnGetDescricaoClasse

  /**
   * operation fnGetDescricaoBilhetador
   */
  public String fnGetDescricaoBilhetador()
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try {
      org.omg.CORBA.portable.OutputStream _output = _request("fnGetDescricaoBilhetador",true);
      _input = _invoke(_output);
      // This read is the same as in fnGetDescricaoRecurso.
      String _result = _input.read_string();
      return _result;
    }
    catch (org.omg.CORBA.portable.ApplicationException _exception) {
      _input = _exception.getInputStream();
      String _exception_id = _exception.getId();
      throw new org.omg.CORBA.MARSHAL(_exception_id);
    }
    catch (org.omg.CORBA.portable.RemarshalException _exception) {
      return fnGetDescricaoBilhetador();
    }
    finally {
      _releaseReply(_input);
    }
  } // fnGetDescricaoBilhetador

  /**
   * operation fnGetDescricaoAlarmeCfg
   */
  public String fnGetDescricaoAlarmeCfg()
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try {
      org.omg.CORBA.portable.OutputStream _output = _request("fnGetDescricaoAlarmeCfg",true);
      _input = _invoke(_output);
      // This read is the same as in fnGetDescricaoRecurso.
      String _result = _input.read_string();
      return _result;
    }
    catch (org.omg.CORBA.portable.ApplicationException _exception) {
      _input = _exception.getInputStream();
      String _exception_id = _exception.getId();
      throw new org.omg.CORBA.MARSHAL(_exception_id);
    }
    catch (org.omg.CORBA.portable.RemarshalException _exception) {
      return fnGetDescricaoAlarmeCfg();
    }
    finally {
      _releaseReply(_input);
    }
  } // fnGetDescricaoAlarmeCfg

  /**
   * operation fnApagou
   */
  public boolean fnApagou()
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try {
      org.omg.CORBA.portable.OutputStream _output = _request("fnApagou",true);
      _input = _invoke(_output);
      // An IDL boolean is decoded with read_boolean into a Java boolean.
      boolean _result = _input.read_boolean();
      return _result;
    }
    catch (org.omg.CORBA.portable.ApplicationException _exception) {
      _input = _exception.getInputStream();
      String _exception_id = _exception.getId();
      throw new org.omg.CORBA.MARSHAL(_exception_id);
    }
    catch (org.omg.CORBA.portable.RemarshalException _exception) {
      return fnApagou();
    }
    finally {
      _releaseReply(_input);
    }
  } // fnApagou

  /**
   * internal type identifiers
   */
  private static String[] ids = { "IDL:iAlarmeLog:1.0" };

  /**
   * The method returns a clone so that callers who modify the returned array cannot alter the
   * shared static type id list.
   */
  @Override
  public String[] _ids()
  {
    return (String[])ids.clone();
  }

  /**
   * This is the inverse of writeObject: it reads the stringified reference with readUTF, resolves
   * it through a default ORB started with null arguments and properties, and adopts that object's
   * delegate so the restored stub reaches the same remote object.
   */
  private void readObject(java.io.ObjectInputStream s)
    throws java.io.IOException
  {
    String iorString = s.readUTF();
    String[] args = null;
    java.util.Properties props = null;
    // The ORB created here is kept alive, since the adopted delegate still depends on it after the
    // method returns.
    org.omg.CORBA.Object obj = ORB.init(args, props).string_to_object(iorString);
    // The cast assumes string_to_object returns an ObjectImpl, which is true for stubs the ORB
    // produces.
    org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate();
    _set_delegate(delegate);
  }

  /**
   * The stub's delegate cannot be serialised itself, so only its stringified reference is written
   * to the stream.
   */
  private void writeObject(java.io.ObjectOutputStream s)
    throws java.io.IOException
  {
    String[] args = null;
    java.util.Properties props = null;
    // Converts this stub to its stringified reference form using a newly initialised default ORB,
    // destroyed once written; readObject must read it back with readUTF in the same order.
    ORB orb = ORB.init(args, props);
    try {
      String str = orb.object_to_string(this);
      s.writeUTF(str);
    } finally {
      orb.destroy();
    }
  }
} // class _iAlarmeLogStub
