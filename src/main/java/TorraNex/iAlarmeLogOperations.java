/*
 * Declares twelve no-argument operations of iAlarmeLog references: two return remote references,
 * two ints, one a boolean and seven strings.
 */
package TorraNex;

public interface iAlarmeLogOperations
{
	/* operations  */
	TorraNex.iRecurso fnGetRecurso ();
	TorraNex.iAlarmeCfg fnGetAlarmeCfg ();
	int fnGetGRAV ();
	java.lang.String fnGetDtPrimeiro ();
	java.lang.String fnGetDtUltimo ();
	int fnGetQtd ();
	java.lang.String fnGetAdicional ();
	java.lang.String fnGetDescricaoRecurso ();
	java.lang.String fnGetDescricaoClasse ();
	java.lang.String fnGetDescricaoBilhetador ();
	java.lang.String fnGetDescricaoAlarmeCfg ();
	boolean fnApagou ();
}
