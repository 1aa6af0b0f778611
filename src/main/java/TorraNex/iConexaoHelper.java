/*
 * Marshals iConexao references for CORBA. write puts the reference on an output stream, and read
 * takes it back through narrow, which returns an iConexao directly or wraps the object's delegate
 * in an _iConexaoStub. insert and extract move a reference into and out of an Any with the same
 * calls. type builds the interface TypeCode once from the repository id.
 */
package TorraNex;

public abstract class iConexaoHelper
{
	private static String  _id = "IDL:iConexao:1.0";

	public static void insert (org.omg.CORBA.Any a, TorraNex.iConexao that)
	{
		org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
		a.type (type ());
		write (out, that);
		// The written bytes are copied back into the Any so it holds the value together with the
		// TypeCode set above.
		a.read_value (out.create_input_stream (), type ());
	}

	public static TorraNex.iConexao extract (org.omg.CORBA.Any a)
	{
		return read (a.create_input_stream ());
	}

	private static org.omg.CORBA.TypeCode __typeCode = null;
	/**
	 * Synchronized so that concurrent first calls create the TypeCode only once; later calls
	 * return the cached instance.
	 */
	synchronized public static org.omg.CORBA.TypeCode type ()
	{
		if (__typeCode == null)
		{
			__typeCode = org.omg.CORBA.ORB.init ().create_interface_tc (TorraNex.iConexaoHelper.id (), "iConexao");
		}
		return __typeCode;
	}

	public static String id ()
	{
		return _id;
	}

	public static TorraNex.iConexao read (org.omg.CORBA.portable.InputStream istream)
	{
		return narrow (istream.read_Object (_iConexaoStub.class));
	}

	public static void write (org.omg.CORBA.portable.OutputStream ostream, TorraNex.iConexao value)
	{
		ostream.write_Object (value);
	}

	public static TorraNex.iConexao narrow (org.omg.CORBA.Object obj)
	{
		if (obj == null)
			return null;
		else if (obj instanceof TorraNex.iConexao)
			return (TorraNex.iConexao)obj;
		else if (!obj._is_a (id ()))
			throw new org.omg.CORBA.BAD_PARAM ();
		else
		{
			 // A fresh stub reuses the existing delegate, so calls on it go to the same remote
			 // object.
			 org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ();
			 _iConexaoStub stub = new _iConexaoStub ();
			 stub._set_delegate(delegate);
			 return stub;
		}
	}

}
