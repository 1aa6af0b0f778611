/*
 * Converts iUsuarioCfg references for CORBA transport. write and read handle streams, insert and
 * extract apply them to an Any, and narrow turns a generic org.omg.CORBA.Object into an
 * iUsuarioCfg or rejects it with BAD_PARAM. The TypeCode is created once under the _id repository
 * id and kept in __typeCode.
 */
package TorraNex;

public abstract class iUsuarioCfgHelper
{
  private static String  _id = "IDL:iUsuarioCfg:1.0";

  public static void insert (org.omg.CORBA.Any a, iUsuarioCfg that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    // Reading the scratch stream back is what stores the reference inside the Any; writing alone
    // would leave it empty.
    a.read_value (out.create_input_stream (), type ());
  }

  public static iUsuarioCfg extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      __typeCode = org.omg.CORBA.ORB.init ().create_interface_tc (iUsuarioCfgHelper.id (), "iUsuarioCfg");
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static iUsuarioCfg read (org.omg.CORBA.portable.InputStream istream)
  {
    return narrow (istream.read_Object (_iUsuarioCfgStub.class));
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, iUsuarioCfg value)
  {
    ostream.write_Object (value);
  }

  public static iUsuarioCfg narrow (org.omg.CORBA.Object obj)
  {
    if (obj == null)
      return null;
    else if (obj instanceof iUsuarioCfg)
      return (iUsuarioCfg)obj;
    else if (!obj._is_a (id ()))
      throw new org.omg.CORBA.BAD_PARAM ();
    else {
      // The delegate carries the connection to the remote object, so the new stub and obj reach
      // the same target.
      org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ();
      _iUsuarioCfgStub stub = new _iUsuarioCfgStub ();
      stub._set_delegate(delegate);
      return stub;
    }
  }
}
