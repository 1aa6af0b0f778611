/*
 * Joins iUsuarioCfgOperations with CORBA Object and IDLEntity into one remote type.
 */
package TorraNex;

public interface iUsuarioCfg extends iUsuarioCfgOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
} // interface iUsuarioCfg
