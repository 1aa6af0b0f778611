/*
 * Remote iPgRecursos reference type with its calls in iPgRecursosOperations.
 */
package TorraNex;

public interface iPgRecursos
	extends TorraNex.iPgRecursosOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
}
