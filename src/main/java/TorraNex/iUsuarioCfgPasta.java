/*
 * Joins iUsuarioCfgPastaOperations with CORBA Object and IDLEntity into one remote type.
 */
package TorraNex;

public interface iUsuarioCfgPasta extends iUsuarioCfgPastaOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
} // interface iUsuarioCfgPasta
