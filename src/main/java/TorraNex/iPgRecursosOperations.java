/*
 * Remote paged access to iRecurso rows: filter and order setters, three int-returning fetch calls,
 * and fnGetLinha by index.
 */
package TorraNex;

public interface iPgRecursosOperations
{
  void fnSetFiltro (String filtro);
  int fnPegaPagina (int inicio, int tamanhoPagina);
  int fnPegaProximos (int quantidade);
  int fnPegaAnteriores (int quantidade);
  iRecurso fnGetLinha (int indice);
  void fnSetOrdem (boolean crescente);
} // interface iPgRecursosOperations
