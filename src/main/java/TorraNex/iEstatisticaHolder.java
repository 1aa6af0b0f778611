package TorraNex;

/**
 * Streamable holder carrying a single iEstatistica reference; _read, _write and _type all delegate
 * to iEstatisticaHelper.
 */
public final class iEstatisticaHolder
	implements org.omg.CORBA.portable.Streamable
{
	/**
	 * Null until set by the constructor or _read.
	 */
	public TorraNex.iEstatistica value;

	public iEstatisticaHolder ()
	{
	}
	public iEstatisticaHolder (final TorraNex.iEstatistica initial)
	{
		value = initial;
	}
	public void _read (final org.omg.CORBA.portable.InputStream i)
	{
		value = TorraNex.iEstatisticaHelper.read (i);
	}
	public void _write (final org.omg.CORBA.portable.OutputStream o)
	{
		TorraNex.iEstatisticaHelper.write (o,value);
	}
	public org.omg.CORBA.TypeCode _type ()
	{
		return TorraNex.iEstatisticaHelper.type ();
	}
}
