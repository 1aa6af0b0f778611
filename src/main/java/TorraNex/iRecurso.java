/*
 * Joins iRecursoOperations with CORBA Object and IDLEntity into one remote type.
 */
package TorraNex;

public interface iRecurso extends iRecursoOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
} // interface iRecurso
