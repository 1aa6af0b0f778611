/*
 * Supplies CORBA marshalling for iUsuarioCfgPasta references. Incoming references, whether from a
 * stream or an Any, go through narrow before reaching the caller. Outgoing ones go straight to
 * write_Object. insert and the Holder's _type share the TypeCode created under _id.
 */
package TorraNex;

public abstract class iUsuarioCfgPastaHelper
{
  private static String  _id = "IDL:iUsuarioCfgPasta:1.0";

  public static void insert (org.omg.CORBA.Any a, iUsuarioCfgPasta that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static iUsuarioCfgPasta extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  /**
   * Null until the first type() call; after that it holds the one TypeCode that every later call
   * returns.
   */
  private static org.omg.CORBA.TypeCode __typeCode = null;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      __typeCode = org.omg.CORBA.ORB.init ().create_interface_tc (iUsuarioCfgPastaHelper.id (), "iUsuarioCfgPasta");
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static iUsuarioCfgPasta read (org.omg.CORBA.portable.InputStream istream)
  {
    return narrow (istream.read_Object (_iUsuarioCfgPastaStub.class));
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, iUsuarioCfgPasta value)
  {
    ostream.write_Object (value);
  }

  public static iUsuarioCfgPasta narrow (org.omg.CORBA.Object obj)
  {
    // A null reference yields null rather than BAD_PARAM, so a holder's empty value passes
    // through.
    if (obj == null)
      return null;
    else if (obj instanceof iUsuarioCfgPasta)
      return (iUsuarioCfgPasta)obj;
    else if (!obj._is_a (id ()))
      throw new org.omg.CORBA.BAD_PARAM ();
    else {
      org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ();
      _iUsuarioCfgPastaStub stub = new _iUsuarioCfgPastaStub ();
      stub._set_delegate(delegate);
      return stub;
    }
  }
}
