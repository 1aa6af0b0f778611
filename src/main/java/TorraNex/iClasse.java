package TorraNex;

/**
 * The remote iClasse reference type; calls go through the stub.
 */
public interface iClasse
	extends TorraNex.iClasseOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
}
