package TorraNex;

/**
 * The remote iAlarmeCfg reference type; calls go through the stub.
 */
public interface iAlarmeCfg
	extends TorraNex.iAlarmeCfgOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
}
