/*
 * Marshals iPgRecursos object references for CORBA. write puts a reference on an output stream,
 * read takes one off and narrows it, and insert and extract wrap those same two steps around an
 * Any. Every path uses the repository id held in _id.
 */
package TorraNex;

public abstract class iPgRecursosHelper
{
  private static String  _id = "IDL:iPgRecursos:1.0";

  public static void insert (org.omg.CORBA.Any a, iPgRecursos that)
  {
    // The Any gets its TypeCode before its value; the reference is then written to a scratch
    // stream and read back so the Any holds it.
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static iPgRecursos extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * Synchronized so that concurrent first calls build only one cached TypeCode.
   */
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      __typeCode = org.omg.CORBA.ORB.init ().create_interface_tc (iPgRecursosHelper.id (), "iPgRecursos");
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static iPgRecursos read (org.omg.CORBA.portable.InputStream istream)
  {
    return narrow (istream.read_Object (_iPgRecursosStub.class));
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, iPgRecursos value)
  {
    ostream.write_Object (value);
  }

  public static iPgRecursos narrow (org.omg.CORBA.Object obj)
  {
    if (obj == null)
      return null;
    else if (obj instanceof iPgRecursos)
      return (iPgRecursos)obj;
    else if (!obj._is_a (id ()))
      throw new org.omg.CORBA.BAD_PARAM ();
    else {
      org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ();
      _iPgRecursosStub stub = new _iPgRecursosStub ();
      stub._set_delegate(delegate);
      return stub;
    }
  }
}
