/*
 * Declares iRecurso's six no-argument remote calls, returning Strings, iClasse and iBilhetador
 * references, and a boolean.
 */
package TorraNex;

public interface iRecursoOperations
{
  String fnGetDescricao ();
  iClasse fnGetClasse ();
  iBilhetador fnGetBilhetador ();
  String fnGetDescricaoClasse ();
  String fnGetDescricaoBilhetador ();
  boolean fnApagou ();
} // interface iRecursoOperations
