/*
 * Streamable holder for an iServidorAlr reference, used for CORBA out and inout parameters. value
 * starts as null, and all marshalling goes through iServidorAlrHelper.
 */
package TorraNex;

public final class iServidorAlrHolder implements org.omg.CORBA.portable.Streamable
{
  public iServidorAlr value = null;

  public iServidorAlrHolder ()
  {
  }

  public iServidorAlrHolder (iServidorAlr initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = iServidorAlrHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    iServidorAlrHelper.write (o,value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return iServidorAlrHelper.type ();
  }

}
