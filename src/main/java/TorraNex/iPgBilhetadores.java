/*
 * Remote iPgBilhetadores reference type declared by iPgBilhetadoresOperations.
 */
package TorraNex;

public interface iPgBilhetadores
	extends TorraNex.iPgBilhetadoresOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
}
