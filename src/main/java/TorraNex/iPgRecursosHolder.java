/*
 * Wraps an iPgRecursos reference as a CORBA Streamable for out and inout parameters. _read, _write
 * and _type all defer to iPgRecursosHelper, and value starts as null.
 */
package TorraNex;

public final class iPgRecursosHolder implements org.omg.CORBA.portable.Streamable
{
  public iPgRecursos value = null;

  public iPgRecursosHolder ()
  {
  }

  public iPgRecursosHolder (iPgRecursos initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = iPgRecursosHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    iPgRecursosHelper.write (o,value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return iPgRecursosHelper.type ();
  }

}
