/*
 * Moves iServidorAlr references between Java and CORBA streams or Any values. Each read result
 * passes through narrow, each write hands the reference to write_Object, and type() builds the
 * interface TypeCode under _id on first use and then reuses it.
 */
package TorraNex;

public abstract class iServidorAlrHelper
{
  private static String  _id = "IDL:iServidorAlr:1.0";

  public static void insert (org.omg.CORBA.Any a, iServidorAlr that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static iServidorAlr extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // ORB.init() with no arguments gives the singleton ORB, which is enough for building
      // TypeCodes.
      __typeCode = org.omg.CORBA.ORB.init ().create_interface_tc (iServidorAlrHelper.id (), "iServidorAlr");
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static iServidorAlr read (org.omg.CORBA.portable.InputStream istream)
  {
    // read_Object is given the stub class so the ORB can instantiate a stub for the reference;
    // narrow then checks the result or wraps it.
    return narrow (istream.read_Object (_iServidorAlrStub.class));
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, iServidorAlr value)
  {
    ostream.write_Object (value);
  }

  public static iServidorAlr narrow (org.omg.CORBA.Object obj)
  {
    if (obj == null)
      return null;
    else if (obj instanceof iServidorAlr)
      return (iServidorAlr)obj;
    else if (!obj._is_a (id ()))
      throw new org.omg.CORBA.BAD_PARAM ();
    else {
      org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ();
      _iServidorAlrStub stub = new _iServidorAlrStub ();
      stub._set_delegate(delegate);
      return stub;
    }
  }
}
