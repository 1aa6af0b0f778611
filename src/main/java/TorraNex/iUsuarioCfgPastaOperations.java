/*
 * Provides a String stDescricao getter and setter, three calls that return further
 * iUsuarioCfgPasta nodes, and fnRemoveFilho, which takes a String.
 */
package TorraNex;

public interface iUsuarioCfgPastaOperations
{
  String fnGetDescricao ();
  void fnSetDescricao (String stDescricao);
  iUsuarioCfgPasta fnGetPrimeiroFilho ();
  iUsuarioCfgPasta fnGetProximoFilho ();
  iUsuarioCfgPasta fnAdicionaFilho (String stDescricao);
  void fnRemoveFilho (String stDescricao);
} // interface iUsuarioCfgPastaOperations
