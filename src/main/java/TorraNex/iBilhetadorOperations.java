/*
 * Declares three no-argument operations: a string, an iPgRecursos reference and a boolean.
 */
package TorraNex;

public interface iBilhetadorOperations
{
	/* operations  */
	java.lang.String fnGetDescricao ();
	TorraNex.iPgRecursos fnGetPgRecursos ();
	boolean fnApagou ();
}
