/*
 * CORBA client stub for iPgAlarmesLog. Each method writes its arguments into a request named after
 * the operation, in exactly the order the server reads them, invokes it synchronously and decodes
 * at most one reply value. An application exception becomes MARSHAL, and a RemarshalException
 * makes the method call itself again with the same arguments. The reply stream is released in
 * finally on every path, and the stub has no fields besides the static id list, so nothing is kept
 * between calls on this side.
 */
package TorraNex;

/**
 * Client stub for interface iPgAlarmesLog.
 */
public class _iPgAlarmesLogStub
	extends org.omg.CORBA.portable.ObjectImpl
	implements TorraNex.iPgAlarmesLog
{

	/**
	 * Writes the 13 arguments in declaration order: each int goes out as a 4-byte CDR long, each
	 * boolean as one octet and reconhecido as a 2-byte short; swapping any two writes would
	 * misalign every later field on the server.
	 */
	public void fnSetFiltro (String classe, String bilhetador, String alarmeCfg, String recurso, int gravMin, String dtPrimeiro, String dtUltimo, int qtdMin, boolean qtdChamMaiorIgual, int qtdCham, boolean taxaOkMaiorIgual, int taxaOk, short reconhecido)
	{
		org.omg.CORBA.portable.InputStream _input = null;
		try {
			org.omg.CORBA.portable.OutputStream _output = _request ("fnSetFiltro", true);
			_output.write_string (classe);
			_output.write_string (bilhetador);
			_output.write_string (alarmeCfg);
			_output.write_string (recurso);
			_output.write_long (gravMin);
			_output.write_string (dtPrimeiro);
			_output.write_string (dtUltimo);
			_output.write_long (qtdMin);
			_output.write_boolean (qtdChamMaiorIgual);
			_output.write_long (qtdCham);
			_output.write_boolean (taxaOkMaiorIgual);
			_output.write_long (taxaOk);
			_output.write_short (reconhecido);
			_input = _invoke (_output);
			return;
		} catch (org.omg.CORBA.portable.ApplicationException _exception) {
			_input = _exception.getInputStream ();
			// Reported as MARSHAL with the exception's repository id, after _input is pointed at
			// the exception's reply so that finally releases it.
			throw new org.omg.CORBA.MARSHAL (_exception.getId ());
		} catch (org.omg.CORBA.portable.RemarshalException _exception) {
			// The whole call is repeated with a fresh request; since the method is void, it then
			// passes through finally and returns normally.
			fnSetFiltro (classe, bilhetador, alarmeCfg, recurso, gravMin, dtPrimeiro, dtUltimo, qtdMin, qtdChamMaiorIgual, qtdCham, taxaOkMaiorIgual, taxaOk, reconhecido);
		} finally {
			_releaseReply (_input);
		}
	} // fnSetFiltro

	/**
	 * Sends inicio and tamanhoPagina as CDR longs and returns the single long the server replies
	 * with.
	 */
	public int fnPegaPagina (int inicio, int tamanhoPagina)
	{
		org.omg.CORBA.portable.InputStream _input = null;
		try {
			org.omg.CORBA.portable.OutputStream _output = _request ("fnPegaPagina", true);
			_output.write_long (inicio);
			_output.write_long (tamanhoPagina);
			_input = _invoke (_output);
			int _result = _input.read_long ();
			return _result;
		} catch (org.omg.CORBA.portable.ApplicationException _exception) {
			_input = _exception.getInputStream ();
			throw new org.omg.CORBA.MARSHAL (_exception.getId ());
		} catch (org.omg.CORBA.portable.RemarshalException _exception) {
			return fnPegaPagina (inicio, tamanhoPagina);
		} finally {
			_releaseReply (_input);
		}
	} // fnPegaPagina

	/**
	 * No arguments and no result, yet the call still blocks until the server replies, because the
	 * request is made with a response expected.
	 */
	public void fnLimpaLista ()
	{
		org.omg.CORBA.portable.InputStream _input = null;
		try {
			org.omg.CORBA.portable.OutputStream _output = _request ("fnLimpaLista", true);
			_input = _invoke (_output);
			return;
		} catch (org.omg.CORBA.portable.ApplicationException _exception) {
			_input = _exception.getInputStream ();
			throw new org.omg.CORBA.MARSHAL (_exception.getId ());
		} catch (org.omg.CORBA.portable.RemarshalException _exception) {
			fnLimpaLista ();
		} finally {
			_releaseReply (_input);
		}
	} // fnLimpaLista

	/**
	 * Arguments go out in the order quantidade, ultimoLido, tamanhoPagina; fnPegaAnteriores below
	 * uses the same layout and result type.
	 */
	public int fnPegaProximos (int quantidade, int ultimoLido, int tamanhoPagina)
	{
		org.omg.CORBA.portable.InputStream _input = null;
		try {
			org.omg.CORBA.portable.OutputStream _output = _request ("fnPegaProximos", true);
			_output.write_long (quantidade);
			_output.write_long (ultimoLido);
			_output.write_long (tamanhoPagina);
			_input = _invoke (_output);
			int _result = _input.read_long ();
			return _result;
		} catch (org.omg.CORBA.portable.ApplicationException _exception) {
			_input = _exception.getInputStream ();
			throw new org.omg.CORBA.MARSHAL (_exception.getId ());
		} catch (org.omg.CORBA.portable.RemarshalException _exception) {
			return fnPegaProximos (quantidade, ultimoLido, tamanhoPagina);
		} finally {
			_releaseReply (_input);
		}
	} // fnPegaProximos

	public int fnPegaAnteriores (int quantidade, int ultimoLido, int tamanhoPagina)
	{
		org.omg.CORBA.portable.InputStream _input = null;
		try {
			org.omg.CORBA.portable.OutputStream _output = _request ("fnPegaAnteriores", true);
			_output.write_long (quantidade);
			_output.write_long (ultimoLido);
			_output.write_long (tamanhoPagina);
			_input = _invoke (_output);
			int _result = _input.read_long ();
			return _result;
		} catch (org.omg.CORBA.portable.ApplicationException _exception) {
			_input = _exception.getInputStream ();
			throw new org.omg.CORBA.MARSHAL (_exception.getId ());
		} catch (org.omg.CORBA.portable.RemarshalException _exception) {
			return fnPegaAnteriores (quantidade, ultimoLido, tamanhoPagina);
		} finally {
			_releaseReply (_input);
		}
	} // fnPegaAnteriores

	/**
	 * The reply is decoded by iAlarmeLogHelper.read, which must read exactly what the server
	 * writes for this result.
	 */
	public iAlarmeLog fnGetLinha (int linha)
	{
		org.omg.CORBA.portable.InputStream _input = null;
		try {
			org.omg.CORBA.portable.OutputStream _output = _request ("fnGetLinha", true);
			_output.write_long (linha);
			_input = _invoke (_output);
			iAlarmeLog _result = iAlarmeLogHelper.read (_input);
			return _result;
		} catch (org.omg.CORBA.portable.ApplicationException _exception) {
			_input = _exception.getInputStream ();
			throw new org.omg.CORBA.MARSHAL (_exception.getId ());
		} catch (org.omg.CORBA.portable.RemarshalException _exception) {
			return fnGetLinha (linha);
		} finally {
			_releaseReply (_input);
		}
	} // fnGetLinha

	/**
	 * Same request as fnGetLinha, but the reply is read as one string instead of through the
	 * helper.
	 */
	public String fnGetLinhaStr (int linha)
	{
		org.omg.CORBA.portable.InputStream _input = null;
		try {
			org.omg.CORBA.portable.OutputStream _output = _request ("fnGetLinhaStr", true);
			_output.write_long (linha);
			_input = _invoke (_output);
			String _result = _input.read_string ();
			return _result;
		} catch (org.omg.CORBA.portable.ApplicationException _exception) {
			_input = _exception.getInputStream ();
			throw new org.omg.CORBA.MARSHAL (_exception.getId ());
		} catch (org.omg.CORBA.portable.RemarshalException _exception) {
			return fnGetLinhaStr (linha);
		} finally {
			_releaseReply (_input);
		}
	} // fnGetLinhaStr

	/**
	 * indice travels as a 2-byte short, so only values from -32768 to 32767 can be sent.
	 */
	public void fnSetIndice (short indice)
	{
		org.omg.CORBA.portable.InputStream _input = null;
		try {
			org.omg.CORBA.portable.OutputStream _output = _request ("fnSetIndice", true);
			_output.write_short (indice);
			_input = _invoke (_output);
			return;
		} catch (org.omg.CORBA.portable.ApplicationException _exception) {
			_input = _exception.getInputStream ();
			throw new org.omg.CORBA.MARSHAL (_exception.getId ());
		} catch (org.omg.CORBA.portable.RemarshalException _exception) {
			fnSetIndice (indice);
		} finally {
			_releaseReply (_input);
		}
	} // fnSetIndice

	/**
	 * The flag goes out as a single boolean octet.
	 */
	public void fnSetOrdem (boolean crescente)
	{
		org.omg.CORBA.portable.InputStream _input = null;
		try {
			org.omg.CORBA.portable.OutputStream _output = _request ("fnSetOrdem", true);
			_output.write_boolean (crescente);
			_input = _invoke (_output);
			return;
		} catch (org.omg.CORBA.portable.ApplicationException _exception) {
			_input = _exception.getInputStream ();
			throw new org.omg.CORBA.MARSHAL (_exception.getId ());
		} catch (org.omg.CORBA.portable.RemarshalException _exception) {
			fnSetOrdem (crescente);
		} finally {
			_releaseReply (_input);
		}
	} // fnSetOrdem

	/**
	 * The reply is read as an 8-byte IEEE double.
	 */
	public double fnGetPercentual ()
	{
		org.omg.CORBA.portable.InputStream _input = null;
		try {
			org.omg.CORBA.portable.OutputStream _output = _request ("fnGetPercentual", true);
			_input = _invoke (_output);
			double _result = _input.read_double ();
			return _result;
		} catch (org.omg.CORBA.portable.ApplicationException _exception) {
			_input = _exception.getInputStream ();
			throw new org.omg.CORBA.MARSHAL (_exception.getId ());
		} catch (org.omg.CORBA.portable.RemarshalException _exception) {
			return fnGetPercentual ();
		} finally {
			_releaseReply (_input);
		}
	} // fnGetPercentual

	/**
	 * read_long gives a Java int for the IDL long result.
	 */
	public int fnPegaEstimativa ()
	{
		org.omg.CORBA.portable.InputStream _input = null;
		try {
			org.omg.CORBA.portable.OutputStream _output = _request ("fnPegaEstimativa", true);
			_input = _invoke (_output);
			int _result = _input.read_long ();
			return _result;
		} catch (org.omg.CORBA.portable.ApplicationException _exception) {
			_input = _exception.getInputStream ();
			throw new org.omg.CORBA.MARSHAL (_exception.getId ());
		} catch (org.omg.CORBA.portable.RemarshalException _exception) {
			return fnPegaEstimativa ();
		} finally {
			_releaseReply (_input);
		}
	} // fnPegaEstimativa

	/**
	 * fnBloqueia and fnDesbloqueia carry no data in either direction; each is one blocking round
	 * trip.
	 */
	public void fnBloqueia ()
	{
		org.omg.CORBA.portable.InputStream _input = null;
		try {
			org.omg.CORBA.portable.OutputStream _output = _request ("fnBloqueia", true);
			_input = _invoke (_output);
			return;
		} catch (org.omg.CORBA.portable.ApplicationException _exception) {
			_input = _exception.getInputStream ();
			throw new org.omg.CORBA.MARSHAL (_exception.getId ());
		} catch (org.omg.CORBA.portable.RemarshalException _exception) {
			fnBloqueia ();
		} finally {
			_releaseReply (_input);
		}
	} // fnBloqueia

	public void fnDesbloqueia ()
	{
		org.omg.CORBA.portable.InputStream _input = null;
		try {
			org.omg.CORBA.portable.OutputStream _output = _request ("fnDesbloqueia", true);
			_input = _invoke (_output);
			return;
		} catch (org.omg.CORBA.portable.ApplicationException _exception) {
			_input = _exception.getInputStream ();
			throw new org.omg.CORBA.MARSHAL (_exception.getId ());
		} catch (org.omg.CORBA.portable.RemarshalException _exception) {
			fnDesbloqueia ();
		} finally {
			_releaseReply (_input);
		}
	} // fnDesbloqueia

	/**
	 * Writes recurso before alarmeCfg, the reverse of fnSetFiltro's order; fnQuemReconheceu uses
	 * this same order, and the boolean reply is read as one octet.
	 */
	public boolean fnReconhece (String classe, String bilhetador, String recurso, String alarmeCfg, String usuario)
	{
		org.omg.CORBA.portable.InputStream _input = null;
		try {
			org.omg.CORBA.portable.OutputStream _output = _request ("fnReconhece", true);
			_output.write_string (classe);
			_output.write_string (bilhetador);
			_output.write_string (recurso);
			_output.write_string (alarmeCfg);
			_output.write_string (usuario);
			_input = _invoke (_output);
			boolean _result = _input.read_boolean ();
			return _result;
		} catch (org.omg.CORBA.portable.ApplicationException _exception) {
			_input = _exception.getInputStream ();
			throw new org.omg.CORBA.MARSHAL (_exception.getId ());
		} catch (org.omg.CORBA.portable.RemarshalException _exception) {
			return fnReconhece (classe, bilhetador, recurso, alarmeCfg, usuario);
		} finally {
			_releaseReply (_input);
		}
	} // fnReconhece

	/**
	 * Same four key strings as fnReconhece without usuario; the reply is one string.
	 */
	public String fnQuemReconheceu (String classe, String bilhetador, String recurso, String alarmeCfg)
	{
		org.omg.CORBA.portable.InputStream _input = null;
		try {
			org.omg.CORBA.portable.OutputStream _output = _request ("fnQuemReconheceu", true);
			_output.write_string (classe);
			_output.write_string (bilhetador);
			_output.write_string (recurso);
			_output.write_string (alarmeCfg);
			_input = _invoke (_output);
			String _result = _input.read_string ();
			return _result;
		} catch (org.omg.CORBA.portable.ApplicationException _exception) {
			_input = _exception.getInputStream ();
			throw new org.omg.CORBA.MARSHAL (_exception.getId ());
		} catch (org.omg.CORBA.portable.RemarshalException _exception) {
			return fnQuemReconheceu (classe, bilhetador, recurso, alarmeCfg);
		} finally {
			_releaseReply (_input);
		}
	} // fnQuemReconheceu

	/**
	 * Sends classe, bilhetador and recurso, then the line number as a CDR long.
	 */
	public String fnLeMsg (String classe, String bilhetador, String recurso, int linha)
	{
		org.omg.CORBA.portable.InputStream _input = null;
		try {
			org.omg.CORBA.portable.OutputStream _output = _request ("fnLeMsg", true);
			_output.write_string (classe);
			_output.write_string (bilhetador);
			_output.write_string (recurso);
			_output.write_long (linha);
			_input = _invoke (_output);
			String _result = _input.read_string ();
			return _result;
		} catch (org.omg.CORBA.portable.ApplicationException _exception) {
			_input = _exception.getInputStream ();
			throw new org.omg.CORBA.MARSHAL (_exception.getId ());
		} catch (org.omg.CORBA.portable.RemarshalException _exception) {
			return fnLeMsg (classe, bilhetador, recurso, linha);
		} finally {
			_releaseReply (_input);
		}
	} // fnLeMsg

	/**
	 * Same keys and line number as fnLeMsg, with mensagem appended as the fifth field.
	 */
	public void fnAlteraMsg (String classe, String bilhetador, String recurso, int linha, String mensagem)
	{
		org.omg.CORBA.portable.InputStream _input = null;
		try {
			org.omg.CORBA.portable.OutputStream _output = _request ("fnAlteraMsg", true);
			_output.write_string (classe);
			_output.write_string (bilhetador);
			_output.write_string (recurso);
			_output.write_long (linha);
			_output.write_string (mensagem);
			_input = _invoke (_output);
			return;
		} catch (org.omg.CORBA.portable.ApplicationException _exception) {
			_input = _exception.getInputStream ();
			throw new org.omg.CORBA.MARSHAL (_exception.getId ());
		} catch (org.omg.CORBA.portable.RemarshalException _exception) {
			fnAlteraMsg (classe, bilhetador, recurso, linha, mensagem);
		} finally {
			_releaseReply (_input);
		}
	} // fnAlteraMsg

	/**
	 * Unlike the other message calls, usuario is written first and alarme comes between recurso
	 * and mensagem; no line number is sent.
	 */
	public void fnIncluiMsg (String usuario, String classe, String bilhetador, String recurso, String alarme, String mensagem)
	{
		org.omg.CORBA.portable.InputStream _input = null;
		try {
			org.omg.CORBA.portable.OutputStream _output = _request ("fnIncluiMsg", true);
			_output.write_string (usuario);
			_output.write_string (classe);
			_output.write_string (bilhetador);
			_output.write_string (recurso);
			_output.write_string (alarme);
			_output.write_string (mensagem);
			_input = _invoke (_output);
			return;
		} catch (org.omg.CORBA.portable.ApplicationException _exception) {
			_input = _exception.getInputStream ();
			throw new org.omg.CORBA.MARSHAL (_exception.getId ());
		} catch (org.omg.CORBA.portable.RemarshalException _exception) {
			fnIncluiMsg (usuario, classe, bilhetador, recurso, alarme, mensagem);
		} finally {
			_releaseReply (_input);
		}
	} // fnIncluiMsg

	/**
	 * Same layout as fnLeMsg, but nothing is read back.
	 */
	public void fnExcluiMsg (String classe, String bilhetador, String recurso, int linha)
	{
		org.omg.CORBA.portable.InputStream _input = null;
		try {
			org.omg.CORBA.portable.OutputStream _output = _request ("fnExcluiMsg", true);
			_output.write_string (classe);
			_output.write_string (bilhetador);
			_output.write_string (recurso);
			_output.write_long (linha);
			_input = _invoke (_output);
			return;
		} catch (org.omg.CORBA.portable.ApplicationException _exception) {
			_input = _exception.getInputStream ();
			throw new org.omg.CORBA.MARSHAL (_exception.getId ());
		} catch (org.omg.CORBA.portable.RemarshalException _exception) {
			fnExcluiMsg (classe, bilhetador, recurso, linha);
		} finally {
			_releaseReply (_input);
		}
	} // fnExcluiMsg

	/**
	 * Only the three key strings are sent.
	 */
	public void fnLimpaMsg (String classe, String bilhetador, String recurso)
	{
		org.omg.CORBA.portable.InputStream _input = null;
		try {
			org.omg.CORBA.portable.OutputStream _output = _request ("fnLimpaMsg", true);
			_output.write_string (classe);
			_output.write_string (bilhetador);
			_output.write_string (recurso);
			_input = _invoke (_output);
			return;
		} catch (org.omg.CORBA.portable.ApplicationException _exception) {
			_input = _exception.getInputStream ();
			throw new org.omg.CORBA.MARSHAL (_exception.getId ());
		} catch (org.omg.CORBA.portable.RemarshalException _exception) {
			fnLimpaMsg (classe, bilhetador, recurso);
		} finally {
			_releaseReply (_input);
		}
	} // fnLimpaMsg

	/**
	 * The single repository id this stub reports through _ids.
	 */
	private static String[] __ids = { "IDL:iPgAlarmesLog:1.0" };

	public String[] _ids ()
	{
		// Cloned so callers cannot change the shared static array.
		return (String[])__ids.clone ();
	}
} // class _iPgAlarmesLogStub
