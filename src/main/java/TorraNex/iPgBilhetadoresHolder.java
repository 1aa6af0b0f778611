package TorraNex;

/**
 * Streamable holder that carries one iPgBilhetadores reference for out and inout parameters;
 * iPgBilhetadoresHelper performs its marshalling and type lookup.
 */
public final class iPgBilhetadoresHolder
	implements org.omg.CORBA.portable.Streamable
{
	/**
	 * Null unless passed to the constructor or filled by _read.
	 */
	public TorraNex.iPgBilhetadores value;

	public iPgBilhetadoresHolder ()
	{
	}
	public iPgBilhetadoresHolder (final TorraNex.iPgBilhetadores initial)
	{
		value = initial;
	}
	public void _read (final org.omg.CORBA.portable.InputStream i)
	{
		value = TorraNex.iPgBilhetadoresHelper.read (i);
	}
	public void _write (final org.omg.CORBA.portable.OutputStream o)
	{
		TorraNex.iPgBilhetadoresHelper.write (o,value);
	}
	public org.omg.CORBA.TypeCode _type ()
	{
		return TorraNex.iPgBilhetadoresHelper.type ();
	}
}
