/*
 * Joins iServidorAlrOperations with CORBA Object and IDLEntity into one remote type.
 */
package TorraNex;

public interface iServidorAlr extends iServidorAlrOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
} // interface iServidorAlr
