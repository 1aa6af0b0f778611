/*
 * Client-side proxy for a remote iUsuarioCfgPasta folder node: calls read and set its description
 * and fetch, add and remove child folders. Each method sends a request named after itself and
 * writes at most one string argument. It reads back nothing, or another iUsuarioCfgPasta reference
 * built by iUsuarioCfgPastaHelper.read, or, for fnGetDescricao, a string. fnGetProximoFilho sends
 * no argument, so what it returns depends on server-side state alone. The only state here is the
 * delegate and the static id list.
 */
package TorraNex;

/**
 * Client stub for interface iUsuarioCfgPasta.
 */
public class _iUsuarioCfgPastaStub
	extends org.omg.CORBA.portable.ObjectImpl
	implements TorraNex.iUsuarioCfgPasta
{

	public String fnGetDescricao ()
	{
		org.omg.CORBA.portable.InputStream _input = null;
		try {
			org.omg.CORBA.portable.OutputStream _output = _request ("fnGetDescricao", true);
			_input = _invoke (_output);
			String _result = _input.read_string ();
			return _result;
		} catch (org.omg.CORBA.portable.ApplicationException _exception) {
			_input = _exception.getInputStream ();
			throw new org.omg.CORBA.MARSHAL (_exception.getId ());
		} catch (org.omg.CORBA.portable.RemarshalException _exception) {
			return fnGetDescricao ();
		} finally {
			_releaseReply (_input);
		}
	} // fnGetDescricao

	public void fnSetDescricao (String stDescricao)
	{
		org.omg.CORBA.portable.InputStream _input = null;
		try {
			org.omg.CORBA.portable.OutputStream _output = _request ("fnSetDescricao", true);
			// The argument goes into the request after _request and before _invoke; arguments
			// follow the IDL order, here one string.
			_output.write_string (stDescricao);
			_input = _invoke (_output);
			// A void call has nothing to read; returning here still passes through finally, which
			// releases the reply.
			return;
		} catch (org.omg.CORBA.portable.ApplicationException _exception) {
			_input = _exception.getInputStream ();
			throw new org.omg.CORBA.MARSHAL (_exception.getId ());
		} catch (org.omg.CORBA.portable.RemarshalException _exception) {
			// The retry releases its own reply; after it returns, control falls to the end of this
			// void method.
			fnSetDescricao (stDescricao);
		} finally {
			_releaseReply (_input);
		}
	} // fnSetDescricao

	public iUsuarioCfgPasta fnGetPrimeiroFilho ()
	{
		org.omg.CORBA.portable.InputStream _input = null;
		try {
			org.omg.CORBA.portable.OutputStream _output = _request ("fnGetPrimeiroFilho", true);
			_input = _invoke (_output);
			// A nil child reference is turned into null by the helper's narrow, so callers get
			// null rather than a stub.
			iUsuarioCfgPasta _result = iUsuarioCfgPastaHelper.read (_input);
			return _result;
		} catch (org.omg.CORBA.portable.ApplicationException _exception) {
			_input = _exception.getInputStream ();
			throw new org.omg.CORBA.MARSHAL (_exception.getId ());
		} catch (org.omg.CORBA.portable.RemarshalException _exception) {
			return fnGetPrimeiroFilho ();
		} finally {
			_releaseReply (_input);
		}
	} // fnGetPrimeiroFilho

	public iUsuarioCfgPasta fnGetProximoFilho ()
	{
		org.omg.CORBA.portable.InputStream _input = null;
		try {
			org.omg.CORBA.portable.OutputStream _output = _request ("fnGetProximoFilho", true);
			_input = _invoke (_output);
			iUsuarioCfgPasta _result = iUsuarioCfgPastaHelper.read (_input);
			return _result;
		} catch (org.omg.CORBA.portable.ApplicationException _exception) {
			_input = _exception.getInputStream ();
			throw new org.omg.CORBA.MARSHAL (_exception.getId ());
		} catch (org.omg.CORBA.portable.RemarshalException _exception) {
			return fnGetProximoFilho ();
		} finally {
			_releaseReply (_input);
		}
	} // fnGetProximoFilho

	public iUsuarioCfgPasta fnAdicionaFilho (String stDescricao)
	{
		org.omg.CORBA.portable.InputStream _input = null;
		try {
			org.omg.CORBA.portable.OutputStream _output = _request ("fnAdicionaFilho", true);
			// The description is the only argument written.
			_output.write_string (stDescricao);
			_input = _invoke (_output);
			// The reply is read as the iUsuarioCfgPasta reference the server returns for this
			// call.
			iUsuarioCfgPasta _result = iUsuarioCfgPastaHelper.read (_input);
			return _result;
		} catch (org.omg.CORBA.portable.ApplicationException _exception) {
			_input = _exception.getInputStream ();
			throw new org.omg.CORBA.MARSHAL (_exception.getId ());
		} catch (org.omg.CORBA.portable.RemarshalException _exception) {
			return fnAdicionaFilho (stDescricao);
		} finally {
			_releaseReply (_input);
		}
	} // fnAdicionaFilho

	public void fnRemoveFilho (String stDescricao)
	{
		org.omg.CORBA.portable.InputStream _input = null;
		try {
			org.omg.CORBA.portable.OutputStream _output = _request ("fnRemoveFilho", true);
			_output.write_string (stDescricao);
			_input = _invoke (_output);
			return;
		} catch (org.omg.CORBA.portable.ApplicationException _exception) {
			_input = _exception.getInputStream ();
			throw new org.omg.CORBA.MARSHAL (_exception.getId ());
		} catch (org.omg.CORBA.portable.RemarshalException _exception) {
			fnRemoveFilho (stDescricao);
		} finally {
			_releaseReply (_input);
		}
	} // fnRemoveFilho

	/**
	 * Repository id for this interface; _ids hands out a copy.
	 */
	private static String[] __ids = { "IDL:iUsuarioCfgPasta:1.0" };

	public String[] _ids ()
	{
		return (String[])__ids.clone ();
	}
} // class _iUsuarioCfgPastaStub
