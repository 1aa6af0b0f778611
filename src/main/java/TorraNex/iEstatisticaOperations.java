/*
 * Declares iEstatistica's remote getters: type code, class, description, and numeric value.
 */
package TorraNex;

public interface iEstatisticaOperations
{
	/* operations  */
	short fnGetTipo ();
	java.lang.String fnGetClasse ();
	java.lang.String fnGetDescricao ();
	double fnGetValor ();
}
