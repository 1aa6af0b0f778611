/*
 * Remote iPgAlarmesCfg reference type with the calls of iPgAlarmesCfgOperations.
 */
package TorraNex;

public interface iPgAlarmesCfg
	extends TorraNex.iPgAlarmesCfgOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
}
