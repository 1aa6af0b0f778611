package TorraNex;

public interface iPgBilhetadoresOperations
{
	/* operations  */
	void fnSetFiltro (java.lang.String id);
	/**
	 * Takes a page number and page size and returns an int result.
	 */
	int fnPegaPagina (int numeroPagina, int tamanhoPagina);
	int fnPegaProximos (int quantidade);
	int fnPegaAnteriores (int quantidade);
	TorraNex.iBilhetador fnGetLinha (int linha);
	void fnSetOrdem (boolean ordenacao);
}
