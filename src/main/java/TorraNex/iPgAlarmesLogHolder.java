package TorraNex;

/**
 * Streamable holder carrying one iPgAlarmesLog reference for out and inout parameters, with
 * reading, writing and type lookup left to iPgAlarmesLogHelper.
 */
public final class iPgAlarmesLogHolder
	implements org.omg.CORBA.portable.Streamable
{
	/**
	 * Left null by the no-argument constructor; _read overwrites it.
	 */
	public TorraNex.iPgAlarmesLog value;

	public iPgAlarmesLogHolder ()
	{
	}
	public iPgAlarmesLogHolder (final TorraNex.iPgAlarmesLog initial)
	{
		value = initial;
	}
	public void _read (final org.omg.CORBA.portable.InputStream i)
	{
		value = TorraNex.iPgAlarmesLogHelper.read (i);
	}
	public void _write (final org.omg.CORBA.portable.OutputStream o)
	{
		TorraNex.iPgAlarmesLogHelper.write (o,value);
	}
	public org.omg.CORBA.TypeCode _type ()
	{
		return TorraNex.iPgAlarmesLogHelper.type ();
	}
}
