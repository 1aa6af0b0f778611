package TorraNex;

/**
 * Declares biller page calls: set a filter and sort flag, fetch rows by start and size or by count
 * forward or back, each returning an int, and read one row as an iBilhetador.
 */
public interface iPgBilhetadoresOperations
{
	/* operations  */
	void fnSetFiltro (java.lang.String filtro);
	int fnPegaPagina (int inicio, int tamanhoPagina);
	int fnPegaProximos (int quantidade);
	int fnPegaAnteriores (int quantidade);
	TorraNex.iBilhetador fnGetLinha (int linha);
	void fnSetOrdem (boolean ordenacao);
}
