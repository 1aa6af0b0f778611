/*
 * Declares the two no-argument operations of iAlarmeCfg references.
 */
package TorraNex;

public interface iAlarmeCfgOperations
{
	/* operations  */
	java.lang.String fnGetDescricao ();
	TorraNex.iClasse fnGetClasse ();
}
