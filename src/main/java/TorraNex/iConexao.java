/*
 * Remote iConexao reference type whose calls are declared in iConexaoOperations.
 */
package TorraNex;

public interface iConexao
	extends TorraNex.iConexaoOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
}
