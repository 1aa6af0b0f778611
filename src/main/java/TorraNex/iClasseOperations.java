/*
 * Declares the remote calls of a class object: description, pages, and deletion flag.
 */
package TorraNex;

public interface iClasseOperations
{
	/* operations  */
	java.lang.String fnGetDescricao ();
	TorraNex.iPgRecursos fnGetPgRecursos ();
	TorraNex.iPgAlarmesCfg fnGetPgAlarmesCfg ();
	boolean fnApagou ();
}
