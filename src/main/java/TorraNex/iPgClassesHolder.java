package TorraNex;

/**
 * Streamable holder for one iPgClasses reference, used as an out or inout parameter, with
 * marshalling delegated to iPgClassesHelper.
 */
public final class iPgClassesHolder
	implements org.omg.CORBA.portable.Streamable
{
	/**
	 * Null after the no-argument constructor until _read sets it.
	 */
	public TorraNex.iPgClasses value;

	public iPgClassesHolder ()
	{
	}
	public iPgClassesHolder (final TorraNex.iPgClasses initial)
	{
		value = initial;
	}
	public void _read (final org.omg.CORBA.portable.InputStream i)
	{
		value = TorraNex.iPgClassesHelper.read (i);
	}
	public void _write (final org.omg.CORBA.portable.OutputStream o)
	{
		TorraNex.iPgClassesHelper.write (o,value);
	}
	public org.omg.CORBA.TypeCode _type ()
	{
		return TorraNex.iPgClassesHelper.type ();
	}
}
