package TorraNex;

public interface iPgAlarmesLogOperations
{
	/* operations  */
	void fnSetFiltro (java.lang.String classe, java.lang.String bilhetador, java.lang.String alarmeCfg, java.lang.String recurso, int gravMin, java.lang.String dtPrimeiro, java.lang.String dtUltimo, int qtdMin, boolean qtdChamMaiorIgual, int qtdCham, boolean taxaOkMaiorIgual, int taxaOk, short reconhecido);
	int fnPegaPagina (int inicio, int tamanhoPagina);
	void fnLimpaLista ();
	/**
	 * Takes the count, the last row read and the page size, unlike the single-count form in the
	 * other page interfaces.
	 */
	int fnPegaProximos (int quantidade, int ultimoLido, int tamanhoPagina);
	int fnPegaAnteriores (int quantidade, int ultimoLido, int tamanhoPagina);
	TorraNex.iAlarmeLog fnGetLinha (int linha);
	java.lang.String fnGetLinhaStr (int linha);
	void fnSetIndice (short indice);
	void fnSetOrdem (boolean crescente);
	double fnGetPercentual ();
	int fnPegaEstimativa ();
	/**
	 * Paired with fnDesbloqueia; each call on the remote object takes its own round trip.
	 */
	void fnBloqueia ();
	void fnDesbloqueia ();
	/**
	 * Alarms are addressed by class, biller, resource and alarm type strings, and a boolean result
	 * is returned.
	 */
	boolean fnReconhece (java.lang.String classe, java.lang.String bilhetador, java.lang.String recurso, java.lang.String alarmeCfg, java.lang.String usuario);
	java.lang.String fnQuemReconheceu (java.lang.String classe, java.lang.String bilhetador, java.lang.String recurso, java.lang.String alarmeCfg);
	/**
	 * Messages are addressed by class, biller, resource and a line index, not by user.
	 */
	java.lang.String fnLeMsg (java.lang.String classe, java.lang.String bilhetador, java.lang.String recurso, int linha);
	void fnAlteraMsg (java.lang.String classe, java.lang.String bilhetador, java.lang.String recurso, int linha, java.lang.String mensagem);
	/**
	 * Adding a message takes user and alarm, which the other message calls do not.
	 */
	void fnIncluiMsg (java.lang.String usuario, java.lang.String classe, java.lang.String bilhetador, java.lang.String recurso, java.lang.String alarme, java.lang.String mensagem);
	void fnExcluiMsg (java.lang.String classe, java.lang.String bilhetador, java.lang.String recurso, int linha);
	/**
	 * Applies to one resource, identified by class, biller and resource only.
	 */
	void fnLimpaMsg (java.lang.String classe, java.lang.String bilhetador, java.lang.String recurso);
}
