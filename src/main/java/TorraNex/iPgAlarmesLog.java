/*
 * Remote iPgAlarmesLog reference type defined by iPgAlarmesLogOperations.
 */
package TorraNex;

public interface iPgAlarmesLog
	extends TorraNex.iPgAlarmesLogOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
}
