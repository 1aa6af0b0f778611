package TorraNex;

/**
 * The remote iBilhetador reference type; calls go through the stub.
 */
public interface iBilhetador
	extends TorraNex.iBilhetadorOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
}
