package TorraNex;

/**
 * Streamable holder that lets one iPgAlarmesCfg reference travel as an out or inout parameter,
 * delegating marshalling to iPgAlarmesCfgHelper.
 */
public final class iPgAlarmesCfgHolder
	implements org.omg.CORBA.portable.Streamable
{
	/**
	 * Null unless given to the constructor or filled by _read.
	 */
	public TorraNex.iPgAlarmesCfg value;

	public iPgAlarmesCfgHolder ()
	{
	}
	public iPgAlarmesCfgHolder (final TorraNex.iPgAlarmesCfg initial)
	{
		value = initial;
	}
	public void _read (final org.omg.CORBA.portable.InputStream i)
	{
		value = TorraNex.iPgAlarmesCfgHelper.read (i);
	}
	public void _write (final org.omg.CORBA.portable.OutputStream o)
	{
		TorraNex.iPgAlarmesCfgHelper.write (o,value);
	}
	public org.omg.CORBA.TypeCode _type ()
	{
		return TorraNex.iPgAlarmesCfgHelper.type ();
	}
}
