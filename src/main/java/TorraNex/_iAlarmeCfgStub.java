/*
 * CORBA client stub for iAlarmeCfg: each method sends a request named after its operation, waits
 * for the reply, decodes the result and releases the reply stream in finally.
 */
package TorraNex;

/**
 * Client stub for interface iAlarmeCfg.
 */
public class _iAlarmeCfgStub
	extends org.omg.CORBA.portable.ObjectImpl
	implements TorraNex.iAlarmeCfg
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
			// The operation declares no user exceptions, so an application exception becomes a
			// MARSHAL with its repository id; _input is set first so finally releases that reply.
			throw new org.omg.CORBA.MARSHAL (_exception.getId ());
		} catch (org.omg.CORBA.portable.RemarshalException _exception) {
			// The ORB asked for the request to be sent again, so the method rebuilds and resends
			// it.
			return fnGetDescricao ();
		} finally {
			_releaseReply (_input);
		}
	} // fnGetDescricao

	public iClasse fnGetClasse ()
	{
		org.omg.CORBA.portable.InputStream _input = null;
		try {
			org.omg.CORBA.portable.OutputStream _output = _request ("fnGetClasse", true);
			_input = _invoke (_output);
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

	private static String[] __ids = { "IDL:iAlarmeCfg:1.0" };

	public String[] _ids ()
	{
		// Returns a clone so callers cannot alter the shared static id array.
		return (String[])__ids.clone ();
	}
} // class _iAlarmeCfgStub
