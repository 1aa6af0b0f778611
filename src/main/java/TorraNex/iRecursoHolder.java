/*
 * Carries an iRecurso reference across CORBA out and inout parameters. Reading, writing and the
 * TypeCode all come from iRecursoHelper, and value starts as null.
 */
package TorraNex;

public final class iRecursoHolder implements org.omg.CORBA.portable.Streamable
{
  public iRecurso value = null;

  public iRecursoHolder ()
  {
  }

  public iRecursoHolder (iRecurso initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = iRecursoHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    iRecursoHelper.write (o,value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return iRecursoHelper.type ();
  }

}
