/*
 * Streamable wrapper that carries one iClasse reference across CORBA streams, leaving all
 * marshalling and type lookup to iClasseHelper.
 */
package TorraNex;

public final class iClasseHolder
	implements org.omg.CORBA.portable.Streamable
{
	/**
	 * Null after the no-argument constructor; _read overwrites it.
	 */
	public TorraNex.iClasse value;

	public iClasseHolder ()
	{
	}
	public iClasseHolder (final TorraNex.iClasse initial)
	{
		value = initial;
	}
	public void _read (final org.omg.CORBA.portable.InputStream i)
	{
		value = TorraNex.iClasseHelper.read (i);
	}
	public void _write (final org.omg.CORBA.portable.OutputStream o)
	{
		TorraNex.iClasseHelper.write (o,value);
	}
	public org.omg.CORBA.TypeCode _type ()
	{
		return TorraNex.iClasseHelper.type ();
	}
}
