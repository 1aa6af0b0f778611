/*
 * Streamable holder for an iUsuarioCfg reference in out and inout parameters. value starts as
 * null, and _read, _write and _type all use iUsuarioCfgHelper.
 */
package TorraNex;

public final class iUsuarioCfgHolder implements org.omg.CORBA.portable.Streamable
{
  public iUsuarioCfg value = null;

  public iUsuarioCfgHolder ()
  {
  }

  public iUsuarioCfgHolder (iUsuarioCfg initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = iUsuarioCfgHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    iUsuarioCfgHelper.write (o,value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return iUsuarioCfgHelper.type ();
  }

}
