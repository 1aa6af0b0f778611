/*
 * Remote iEstatistica reference type; its calls come from iEstatisticaOperations.
 */
package TorraNex;

public interface iEstatistica
	extends TorraNex.iEstatisticaOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
}
