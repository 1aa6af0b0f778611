package TorraNex;

public interface iPgAlarmesLogOperations
{
	/* operations  */
	void fnSetFiltro (java.lang.String data, java.lang.String classe, java.lang.String recurso, java.lang.String usuario, int prioridade, java.lang.String origem, java.lang.String evento, int duracao, boolean reconhecido, int intervaloDatas, boolean semFiltro, int visibilidade, short tipo);
	int fnPegaPagina (int numeroPagina, int tamanhoPagina);
	void fnLimpaLista ();
	/**
	 * Takes two row values plus a count, unlike the single-count form in the other page
	 * interfaces.
	 */
	int fnPegaProximos (int linha1, int linha2, int quantidade);
	int fnPegaAnteriores (int linha1, int linha2, int quantidade);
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
	 * Entries are addressed by date, time, resource and user strings, and a boolean result is
	 * returned.
	 */
	boolean fnReconhece (java.lang.String data, java.lang.String hora, java.lang.String recurso, java.lang.String usuario, java.lang.String observacao);
	java.lang.String fnQuemReconheceu (java.lang.String data, java.lang.String hora, java.lang.String recurso, java.lang.String usuario);
	/**
	 * Messages are addressed by date, time, resource and a line index, not by user.
	 */
	java.lang.String fnLeMsg (java.lang.String data, java.lang.String hora, java.lang.String recurso, int linha);
	void fnAlteraMsg (java.lang.String data, java.lang.String hora, java.lang.String recurso, int linha, java.lang.String mensagem);
	/**
	 * Adding a message takes user and category, which the other message calls do not.
	 */
	void fnIncluiMsg (java.lang.String data, java.lang.String hora, java.lang.String recurso, java.lang.String usuario, java.lang.String categoria, java.lang.String mensagem);
	void fnExcluiMsg (java.lang.String data, java.lang.String hora, java.lang.String recurso, int linha);
	/**
	 * Applies to one entry, identified by date, time and resource only.
	 */
	void fnLimpaMsg (java.lang.String data, java.lang.String hora, java.lang.String recurso);
}
