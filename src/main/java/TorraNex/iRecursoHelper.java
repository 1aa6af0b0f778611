/*
 * Provides the static CORBA plumbing for iRecurso references: stream read and write, Any insert
 * and extract, a TypeCode built on first use, and narrowing. read sends every incoming reference
 * through narrow, so a caller gets an iRecurso, null for a null reference, or BAD_PARAM.
 */
package TorraNex;

public abstract class iRecursoHelper
{
  private static String  _id = "IDL:iRecurso:1.0";

  public static void insert (org.omg.CORBA.Any a, iRecurso that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static iRecurso extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      __typeCode = org.omg.CORBA.ORB.init ().create_interface_tc (iRecursoHelper.id (), "iRecurso");
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static iRecurso read (org.omg.CORBA.portable.InputStream istream)
  {
    return narrow (istream.read_Object (_iRecursoStub.class));
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, iRecurso value)
  {
    ostream.write_Object (value);
  }

  /**
   * A reference that already implements iRecurso is returned as is. One that passes the remote
   * _is_a check is wrapped in a new stub that shares its delegate.
   */
  public static iRecurso narrow (org.omg.CORBA.Object obj)
  {
    if (obj == null)
      return null;
    else if (obj instanceof iRecurso)
      return (iRecurso)obj;
    else if (!obj._is_a (id ()))
      throw new org.omg.CORBA.BAD_PARAM ();
    else {
      org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ();
      _iRecursoStub stub = new _iRecursoStub ();
      stub._set_delegate(delegate);
      return stub;
    }
  }
}
