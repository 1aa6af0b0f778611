package TorraNex;

/**
 * Declares class page calls: filter by description, set a sort flag, fetch rows by start and size
 * or by count forward or back, each returning an int, and read one row as an iClasse.
 */
public interface iPgClassesOperations
{
	/* operations  */
	void fnSetFiltro (java.lang.String descricao);
	int fnPegaPagina (int inicio, int tamanhoPagina);
	int fnPegaProximos (int quantidade);
	int fnPegaAnteriores (int quantidade);
	TorraNex.iClasse fnGetLinha (int linha);
	void fnSetOrdem (boolean ordenacao);
}
