/*
 * Holds an iUsuarioCfgPasta reference for CORBA out and inout parameters, starting as null.
 * Marshalling and the TypeCode come from iUsuarioCfgPastaHelper.
 */
package TorraNex;

public final class iUsuarioCfgPastaHolder implements org.omg.CORBA.portable.Streamable
{
  public iUsuarioCfgPasta value = null;

  public iUsuarioCfgPastaHolder ()
  {
  }

  public iUsuarioCfgPastaHolder (iUsuarioCfgPasta initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    // Replaces value with the narrowed reference taken from the stream.
    value = iUsuarioCfgPastaHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    iUsuarioCfgPastaHelper.write (o,value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return iUsuarioCfgPastaHelper.type ();
  }

}
