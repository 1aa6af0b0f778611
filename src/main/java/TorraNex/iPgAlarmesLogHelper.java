/*
 * Marshals iPgAlarmesLog references for CORBA. read narrows the object taken from a stream and
 * write puts the reference on a stream, and insert and extract pass a value through an Any using
 * them. narrow returns null for null, casts an object that is already an iPgAlarmesLog, rejects
 * one without the repository id and otherwise wraps its delegate in an _iPgAlarmesLogStub. type
 * creates and caches one interface TypeCode.
 */
package TorraNex;

public abstract class iPgAlarmesLogHelper
{
	private static String  _id = "IDL:iPgAlarmesLog:1.0";

	public static void insert (org.omg.CORBA.Any a, TorraNex.iPgAlarmesLog that)
	{
		org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
		a.type (type ());
		write (out, that);
		// The Any is loaded from the bytes just written, so it holds the reference with the
		// TypeCode set above.
		a.read_value (out.create_input_stream (), type ());
	}

	public static TorraNex.iPgAlarmesLog extract (org.omg.CORBA.Any a)
	{
		return read (a.create_input_stream ());
	}

	private static org.omg.CORBA.TypeCode __typeCode = null;
	/**
	 * The first call builds the TypeCode under the class lock; every later call returns that same
	 * object.
	 */
	synchronized public static org.omg.CORBA.TypeCode type ()
	{
		if (__typeCode == null)
		{
			__typeCode = org.omg.CORBA.ORB.init ().create_interface_tc (TorraNex.iPgAlarmesLogHelper.id (), "iPgAlarmesLog");
		}
		return __typeCode;
	}

	public static String id ()
	{
		return _id;
	}

	public static TorraNex.iPgAlarmesLog read (org.omg.CORBA.portable.InputStream istream)
	{
		return narrow (istream.read_Object (_iPgAlarmesLogStub.class));
	}

	public static void write (org.omg.CORBA.portable.OutputStream ostream, TorraNex.iPgAlarmesLog value)
	{
		ostream.write_Object (value);
	}

	public static TorraNex.iPgAlarmesLog narrow (org.omg.CORBA.Object obj)
	{
		if (obj == null)
			return null;
		else if (obj instanceof TorraNex.iPgAlarmesLog)
			return (TorraNex.iPgAlarmesLog)obj;
		else if (!obj._is_a (id ()))
			throw new org.omg.CORBA.BAD_PARAM ();
		else
		{
			 // The new stub takes over the object's delegate, so it targets the same remote
			 // object.
			 org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ();
			 _iPgAlarmesLogStub stub = new _iPgAlarmesLogStub ();
			 stub._set_delegate(delegate);
			 return stub;
		}
	}

}
