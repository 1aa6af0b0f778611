/*
 * Remote iPgClasses reference type with the calls of iPgClassesOperations.
 */
package TorraNex;

public interface iPgClasses
	extends TorraNex.iPgClassesOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
}
