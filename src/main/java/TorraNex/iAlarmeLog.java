package TorraNex;

/**
 * The remote iAlarmeLog reference type; calls go through the stub.
 */
public interface iAlarmeLog
	extends TorraNex.iAlarmeLogOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
}
