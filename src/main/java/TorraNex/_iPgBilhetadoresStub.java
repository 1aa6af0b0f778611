/*
 * CORBA client stub for iPgBilhetadores, built like the other stubs: it writes the arguments in
 * order, invokes synchronously, decodes one result, maps application exceptions to MARSHAL,
 * resends on RemarshalException and releases the reply in finally. Its calls are smaller than
 * iPgAlarmesLog's: the filter is one string, and fnPegaProximos and fnPegaAnteriores send only a
 * count.
 */
package TorraNex;

/**
 * Client stub for interface iPgBilhetadores.
 */
public class _iPgBilhetadoresStub
	extends org.omg.CORBA.portable.ObjectImpl
	implements TorraNex.iPgBilhetadores
{

	/**
	 * The filter is one string, unlike the thirteen fields of the iPgAlarmesLog filter.
	 */
	public void fnSetFiltro (String filtro)
	{
		org.omg.CORBA.portable.InputStream _input = null;
		try {
			org.omg.CORBA.portable.OutputStream _output = _request ("fnSetFiltro", true);
			_output.write_string (filtro);
			_input = _invoke (_output);
			return;
		} catch (org.omg.CORBA.portable.ApplicationException _exception) {
			_input = _exception.getInputStream ();
			// The MARSHAL keeps the application exception's repository id; _input is assigned
			// first so finally releases that reply.
			throw new org.omg.CORBA.MARSHAL (_exception.getId ());
		} catch (org.omg.CORBA.portable.RemarshalException _exception) {
			// Repeats the call when the ORB asks for it; once the retry returns, this void method
			// returns normally.
			fnSetFiltro (filtro);
		} finally {
			_releaseReply (_input);
		}
	} // fnSetFiltro

	/**
	 * Two CDR longs go out and one comes back.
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
	 * Only quantidade is sent, with no last-read position or page size as in the iPgAlarmesLog
	 * version.
	 */
	public int fnPegaProximos (int quantidade)
	{
		org.omg.CORBA.portable.InputStream _input = null;
		try {
			org.omg.CORBA.portable.OutputStream _output = _request ("fnPegaProximos", true);
			_output.write_long (quantidade);
			_input = _invoke (_output);
			int _result = _input.read_long ();
			return _result;
		} catch (org.omg.CORBA.portable.ApplicationException _exception) {
			_input = _exception.getInputStream ();
			throw new org.omg.CORBA.MARSHAL (_exception.getId ());
		} catch (org.omg.CORBA.portable.RemarshalException _exception) {
			return fnPegaProximos (quantidade);
		} finally {
			_releaseReply (_input);
		}
	} // fnPegaProximos

	/**
	 * Same one-argument layout as fnPegaProximos.
	 */
	public int fnPegaAnteriores (int quantidade)
	{
		org.omg.CORBA.portable.InputStream _input = null;
		try {
			org.omg.CORBA.portable.OutputStream _output = _request ("fnPegaAnteriores", true);
			_output.write_long (quantidade);
			_input = _invoke (_output);
			int _result = _input.read_long ();
			return _result;
		} catch (org.omg.CORBA.portable.ApplicationException _exception) {
			_input = _exception.getInputStream ();
			throw new org.omg.CORBA.MARSHAL (_exception.getId ());
		} catch (org.omg.CORBA.portable.RemarshalException _exception) {
			return fnPegaAnteriores (quantidade);
		} finally {
			_releaseReply (_input);
		}
	} // fnPegaAnteriores

	/**
	 * The reply is decoded by iBilhetadorHelper.read.
	 */
	public iBilhetador fnGetLinha (int linha)
	{
		org.omg.CORBA.portable.InputStream _input = null;
		try {
			org.omg.CORBA.portable.OutputStream _output = _request ("fnGetLinha", true);
			_output.write_long (linha);
			_input = _invoke (_output);
			iBilhetador _result = iBilhetadorHelper.read (_input);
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
	 * ordenacao is sent as one boolean octet.
	 */
	public void fnSetOrdem (boolean ordenacao)
	{
		org.omg.CORBA.portable.InputStream _input = null;
		try {
			org.omg.CORBA.portable.OutputStream _output = _request ("fnSetOrdem", true);
			_output.write_boolean (ordenacao);
			_input = _invoke (_output);
			return;
		} catch (org.omg.CORBA.portable.ApplicationException _exception) {
			_input = _exception.getInputStream ();
			throw new org.omg.CORBA.MARSHAL (_exception.getId ());
		} catch (org.omg.CORBA.portable.RemarshalException _exception) {
			fnSetOrdem (ordenacao);
		} finally {
			_releaseReply (_input);
		}
	} // fnSetOrdem

	private static String[] __ids = { "IDL:iPgBilhetadores:1.0" };

	public String[] _ids ()
	{
		// A copy of the static id array, so the shared one stays unchanged.
		return (String[])__ids.clone ();
	}
} // class _iPgBilhetadoresStub
