/*
 * Client-side proxy for a remote iRecurso object, with six calls that each read one value. Each
 * method opens a request named after itself with no arguments and sends it through the delegate
 * set on this ObjectImpl. It then reads one result: a string, a boolean, or an iClasse or
 * iBilhetador reference rebuilt by that type's helper. The methods share one pattern and no state
 * besides the delegate and the static id list, so they can be called in any order.
 */
package TorraNex;

/**
 * Client stub for interface iRecurso.
 */
public class _iRecursoStub
	extends org.omg.CORBA.portable.ObjectImpl
	implements TorraNex.iRecurso
{

	public String fnGetDescricao ()
	{
		org.omg.CORBA.portable.InputStream _input = null;
		try {
			// Passing true asks for a reply; the name string must match the operation name the
			// server dispatches on.
			org.omg.CORBA.portable.OutputStream _output = _request ("fnGetDescricao", true);
			_input = _invoke (_output);
			String _result = _input.read_string ();
			return _result;
		} catch (org.omg.CORBA.portable.ApplicationException _exception) {
			// Keeping the exception's stream in _input lets the finally block release it; the user
			// exception itself is passed on only as a MARSHAL carrying its repository id.
			_input = _exception.getInputStream ();
			throw new org.omg.CORBA.MARSHAL (_exception.getId ());
		} catch (org.omg.CORBA.portable.RemarshalException _exception) {
			// The ORB asks for the request to be sent again, so the method calls itself and
			// returns that attempt's result.
			return fnGetDescricao ();
		} finally {
			// Runs on every path, including when _invoke threw and _input is still null.
			_releaseReply (_input);
		}
	} // fnGetDescricao

	public iClasse fnGetClasse ()
	{
		org.omg.CORBA.portable.InputStream _input = null;
		try {
			org.omg.CORBA.portable.OutputStream _output = _request ("fnGetClasse", true);
			_input = _invoke (_output);
			// iClasseHelper.read narrows the reference it reads; a nil reference comes back as
			// null.
			iClasse _result = iClasseHelper.read (_input);
			return _result;
		} catch (org.omg.CORBA.portable.ApplicationException _exception) {
			_input = _exception.getInputStream ();
			throw new org.omg.CORBA.MARSHAL (_exception.getId ());
		} catch (org.omg.CORBA.portable.RemarshalException _exception) {
			return fnGetClasse ();
		} finally {
			_releaseReply (_input);
		}
	} // fnGetClasse

	public iBilhetador fnGetBilhetador ()
	{
		org.omg.CORBA.portable.InputStream _input = null;
		try {
			org.omg.CORBA.portable.OutputStream _output = _request ("fnGetBilhetador", true);
			_input = _invoke (_output);
			iBilhetador _result = iBilhetadorHelper.read (_input);
			return _result;
		} catch (org.omg.CORBA.portable.ApplicationException _exception) {
			_input = _exception.getInputStream ();
			throw new org.omg.CORBA.MARSHAL (_exception.getId ());
		} catch (org.omg.CORBA.portable.RemarshalException _exception) {
			return fnGetBilhetador ();
		} finally {
			_releaseReply (_input);
		}
	} // fnGetBilhetador

	public String fnGetDescricaoClasse ()
	{
		org.omg.CORBA.portable.InputStream _input = null;
		try {
			org.omg.CORBA.portable.OutputStream _output = _request ("fnGetDescricaoClasse", true);
			_input = _invoke (_output);
			String _result = _input.read_string ();
			return _result;
		} catch (org.omg.CORBA.portable.ApplicationException _exception) {
			_input = _exception.getInputStream ();
			throw new org.omg.CORBA.MARSHAL (_exception.getId ());
		} catch (org.omg.CORBA.portable.RemarshalException _exception) {
			return fnGetDescricaoClasse ();
		} finally {
			_releaseReply (_input);
		}
	} // fnGetDescricaoClasse

	public String fnGetDescricaoBilhetador ()
	{
		org.omg.CORBA.portable.InputStream _input = null;
		try {
			org.omg.CORBA.portable.OutputStream _output = _request ("fnGetDescricaoBilhetador", true);
			_input = _invoke (_output);
			String _result = _input.read_string ();
			return _result;
		} catch (org.omg.CORBA.portable.ApplicationException _exception) {
			_input = _exception.getInputStream ();
			throw new org.omg.CORBA.MARSHAL (_exception.getId ());
		} catch (org.omg.CORBA.portable.RemarshalException _exception) {
			return fnGetDescricaoBilhetador ();
		} finally {
			_releaseReply (_input);
		}
	} // fnGetDescricaoBilhetador

	public boolean fnApagou ()
	{
		org.omg.CORBA.portable.InputStream _input = null;
		try {
			org.omg.CORBA.portable.OutputStream _output = _request ("fnApagou", true);
			_input = _invoke (_output);
			boolean _result = _input.read_boolean ();
			return _result;
		} catch (org.omg.CORBA.portable.ApplicationException _exception) {
			_input = _exception.getInputStream ();
			throw new org.omg.CORBA.MARSHAL (_exception.getId ());
		} catch (org.omg.CORBA.portable.RemarshalException _exception) {
			return fnApagou ();
		} finally {
			_releaseReply (_input);
		}
	} // fnApagou

	/**
	 * Repository ids this stub claims, handed out by _ids.
	 */
	private static String[] __ids = { "IDL:iRecurso:1.0" };

	public String[] _ids ()
	{
		// A copy, so a caller that changes the array cannot alter the static list shared by all
		// instances.
		return (String[])__ids.clone ();
	}
} // class _iRecursoStub
