/*
 * Declares iConexao's remote calls: fetch an alarm server, process a named file.
 */
package TorraNex;

public interface iConexaoOperations
{
	/* operations  */
	TorraNex.iServidorAlr fnGetServidorAlr ();
	int fnProcessaArquivo (java.lang.String nomeArquivo);
}
