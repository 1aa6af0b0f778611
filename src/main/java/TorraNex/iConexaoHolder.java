package TorraNex;

/**
 * Streamable holder for one iConexao reference, used where CORBA needs an out or inout parameter;
 * iConexaoHelper does the reading, writing and type lookup.
 */
public final class iConexaoHolder
	implements org.omg.CORBA.portable.Streamable
{
	/**
	 * Starts null with the no-argument constructor.
	 */
	public TorraNex.iConexao value;

	public iConexaoHolder ()
	{
	}
	public iConexaoHolder (final TorraNex.iConexao initial)
	{
		value = initial;
	}
	public void _read (final org.omg.CORBA.portable.InputStream i)
	{
		value = TorraNex.iConexaoHelper.read (i);
	}
	public void _write (final org.omg.CORBA.portable.OutputStream o)
	{
		TorraNex.iConexaoHelper.write (o,value);
	}
	public org.omg.CORBA.TypeCode _type ()
	{
		return TorraNex.iConexaoHelper.type ();
	}
}
