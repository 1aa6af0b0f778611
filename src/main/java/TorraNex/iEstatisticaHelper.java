/*
 * Marshals iEstatistica references for CORBA. read takes an object from a stream and hands it to
 * narrow, write puts the reference on a stream, and insert and extract pass values through an Any
 * using those two. narrow returns null for null, casts objects that already implement
 * iEstatistica, and otherwise wraps the delegate in an _iEstatisticaStub. type caches one
 * TypeCode.
 */
package TorraNex;

public abstract class iEstatisticaHelper
{
	private static String  _id = "IDL:iEstatistica:1.0";

	public static void insert (org.omg.CORBA.Any a, TorraNex.iEstatistica that)
	{
		org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
		a.type (type ());
		write (out, that);
		// The Any takes its value from the bytes just written, under the TypeCode assigned first.
		a.read_value (out.create_input_stream (), type ());
	}

	public static TorraNex.iEstatistica extract (org.omg.CORBA.Any a)
	{
		return read (a.create_input_stream ());
	}

	private static org.omg.CORBA.TypeCode __typeCode = null;
	/**
	 * Lazily built under the class lock, so ORB.init and create_interface_tc run only on the first
	 * call.
	 */
	synchronized public static org.omg.CORBA.TypeCode type ()
	{
		if (__typeCode == null)
		{
			__typeCode = org.omg.CORBA.ORB.init ().create_interface_tc (TorraNex.iEstatisticaHelper.id (), "iEstatistica");
		}
		return __typeCode;
	}

	public static String id ()
	{
		return _id;
	}

	public static TorraNex.iEstatistica read (org.omg.CORBA.portable.InputStream istream)
	{
		return narrow (istream.read_Object (_iEstatisticaStub.class));
	}

	public static void write (org.omg.CORBA.portable.OutputStream ostream, TorraNex.iEstatistica value)
	{
		ostream.write_Object (value);
	}

	public static TorraNex.iEstatistica narrow (org.omg.CORBA.Object obj)
	{
		if (obj == null)
			return null;
		else if (obj instanceof TorraNex.iEstatistica)
			return (TorraNex.iEstatistica)obj;
		else if (!obj._is_a (id ()))
			throw new org.omg.CORBA.BAD_PARAM ();
		else
		{
			 // The new stub shares the delegate, so no new connection is made.
			 org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ();
			 _iEstatisticaStub stub = new _iEstatisticaStub ();
			 stub._set_delegate(delegate);
			 return stub;
		}
	}

}
