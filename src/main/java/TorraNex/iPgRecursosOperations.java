package TorraNex;

/**
 * Paging over resources; the int results come from the server and their meaning is not shown here.
 */
public interface iPgRecursosOperations
{
  void fnSetFiltro (String filtro);
  int fnPegaPagina (int indice, int qtdBytes);
  int fnPegaProximos (int qtdBytes);
  int fnPegaAnteriores (int qtdBytes);
  iRecurso fnGetLinha (int indice);
  void fnSetOrdem (boolean decrescente);
} // interface iPgRecursosOperations
