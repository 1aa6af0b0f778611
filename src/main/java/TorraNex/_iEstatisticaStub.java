/*
 * Client-side CORBA proxy for the iEstatistica interface: each getter sends a named request with
 * no arguments through the delegate inherited from ObjectImpl and decodes one typed value from the
 * reply. All four getters share the same retry loop and error mapping. readObject and writeObject
 * let the stub pass through Java serialization as a stringified object reference.
 */
package TorraNex;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Properties;

import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ORB;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.Delegate;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;

public class _iEstatisticaStub extends ObjectImpl implements iEstatistica {
	public _iEstatisticaStub() {
	}

	/**
	 * The loop repeats only when the ORB throws RemarshalException, which asks for the request to
	 * be rebuilt and resent; any other outcome returns or throws on the first pass. The true flag
	 * on _request marks the call as expecting a reply.
	 */
	public short fnGetTipo() {
		while (true) {
			InputStream istream = null;
			try {
				OutputStream ostream = this._request("fnGetTipo", true);
				istream = this._invoke(ostream);
				short _result = istream.read_short();
				return _result;
			} catch (ApplicationException aex) {
				// No user exceptions are declared for this operation, so the server exception's
				// repository id is rethrown wrapped in a MARSHAL system exception.
				istream = aex.getInputStream();
				String _id = aex.getId();
				throw new MARSHAL(_id);
			} catch (RemarshalException rmex) {
				continue;
			} finally {
				// istream is still null when _request or _invoke throws before a reply exists;
				// otherwise this releases the reply stream, including one taken from an
				// ApplicationException.
				this._releaseReply(istream);
			}
		}
	}

	public String fnGetClasse() {
		while (true) {
			InputStream istream = null;
			try {
				OutputStream ostream = this._request("fnGetClasse", true);
				istream = this._invoke(ostream);
				String _result = istream.read_string();
				return _result;
			} catch (ApplicationException aex) {
				istream = aex.getInputStream();
				String _id = aex.getId();
				throw new MARSHAL(_id);
			} catch (RemarshalException rmex) {
				continue;
			} finally {
				this._releaseReply(istream);
			}
		}
	}

	public String fnGetDescricao() {
		while (true) {
			InputStream istream = null;
			try {
				OutputStream ostream = this._request("fnGetDescricao", true);
				istream = this._invoke(ostream);
				String _result = istream.read_string();
				return _result;
			} catch (ApplicationException aex) {
				istream = aex.getInputStream();
				String _id = aex.getId();
				throw new MARSHAL(_id);
			} catch (RemarshalException rmex) {
				continue;
			} finally {
				this._releaseReply(istream);
			}
		}
	}

	public double fnGetValor() {
		while (true) {
			InputStream istream = null;
			try {
				OutputStream ostream = this._request("fnGetValor", true);
				istream = this._invoke(ostream);
				double _result = istream.read_double();
				return _result;
			} catch (ApplicationException aex) {
				istream = aex.getInputStream();
				String _id = aex.getId();
				throw new MARSHAL(_id);
			} catch (RemarshalException rmex) {
				continue;
			} finally {
				this._releaseReply(istream);
			}
		}
	}

	/**
	 * Repository id list reported by _ids for type checks; _ids hands out a clone so callers
	 * cannot alter this shared static array.
	 */
	private static String[] ids = {
		"IDL:iEstatistica:1.0"
	};

	public String[] _ids() {
		return ids.clone();
	}

	/**
	 * Rebuilds the stub from the string written by writeObject, resolving it through a freshly
	 * initialised ORB and adopting the resulting object's delegate so remote calls work again
	 * after deserialisation.
	 */
	private void readObject(ObjectInputStream s) throws IOException {
		String str = s.readUTF();
		String[] args = null;
		Properties props = null;
		org.omg.CORBA.Object obj = ORB.init(args, props).string_to_object(str);
		Delegate delegate = ((ObjectImpl) obj)._get_delegate();
		_set_delegate(delegate);
	}

	/**
	 * Only the stringified object reference is serialised, not the delegate; the temporary ORB is
	 * destroyed in the finally block even if writeUTF fails.
	 */
	private void writeObject(ObjectOutputStream s) throws IOException {
		String[] args = null;
		Properties props = null;
		ORB orb = ORB.init(args, props);
		try {
			String str = orb.object_to_string(this);
			s.writeUTF(str);
		} finally {
			orb.destroy();
		}
	}
} // class _iEstatisticaStub
