/*
 * Client-side CORBA proxy for the iPgAlarmesCfg interface. Each method writes its arguments in
 * declared order into a request named after the operation, invokes it through the inherited
 * delegate and decodes the reply. It retries when the ORB asks for remarshalling and wraps user
 * exceptions in MARSHAL. The stub holds no state besides its delegate, so any state linking these
 * calls is not kept here. Java serialization stores the stub as a stringified object reference.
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

public class _iPgAlarmesCfgStub extends ObjectImpl implements iPgAlarmesCfg {
	public _iPgAlarmesCfgStub() {
	}

	/**
	 * Sends one string argument and expects an empty reply; returning right after _invoke still
	 * lets finally release the reply stream.
	 */
	public void fnSetFiltro(String p_Descricao) {
		while (true) {
			InputStream istream = null;
			try {
				OutputStream ostream = this._request("fnSetFiltro", true);
				ostream.write_string(p_Descricao);
				istream = this._invoke(ostream);
				return;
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
	 * Both arguments are marshalled as IDL long, a 32-bit value matching Java int, and must be
	 * written in the order the server unmarshals them: p_Inicio first, then p_Fim. The int result
	 * is read back the same way.
	 */
	public int fnPegaPagina(int p_Inicio, int p_Fim) {
		while (true) {
			InputStream istream = null;
			try {
				OutputStream ostream = this._request("fnPegaPagina", true);
				ostream.write_long(p_Inicio);
				ostream.write_long(p_Fim);
				istream = this._invoke(ostream);
				int _result = istream.read_long();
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
	 * Same pattern as fnPegaPagina with a single count argument; after a RemarshalException the
	 * partly built request is dropped and the loop writes p_Qtd again into a fresh one.
	 */
	public int fnPegaProximos(int p_Qtd) {
		while (true) {
			InputStream istream = null;
			try {
				OutputStream ostream = this._request("fnPegaProximos", true);
				ostream.write_long(p_Qtd);
				istream = this._invoke(ostream);
				int _result = istream.read_long();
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

	public int fnPegaAnteriores(int p_Qtd) {
		while (true) {
			InputStream istream = null;
			try {
				OutputStream ostream = this._request("fnPegaAnteriores", true);
				ostream.write_long(p_Qtd);
				istream = this._invoke(ostream);
				int _result = istream.read_long();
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
	 * The reply is decoded by iAlarmeCfgHelper.read rather than a primitive read, so the returned
	 * value is whatever that helper builds from the reply stream.
	 */
	public iAlarmeCfg fnGetLinha(int p_Linha) {
		while (true) {
			InputStream istream = null;
			try {
				OutputStream ostream = this._request("fnGetLinha", true);
				ostream.write_long(p_Linha);
				istream = this._invoke(ostream);
				iAlarmeCfg _result = iAlarmeCfgHelper.read(istream);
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
	 * The flag is sent as a single IDL boolean; like fnSetFiltro, the operation returns nothing.
	 */
	public void fnSetOrdem(boolean p_Ordem) {
		while (true) {
			InputStream istream = null;
			try {
				OutputStream ostream = this._request("fnSetOrdem", true);
				ostream.write_boolean(p_Ordem);
				istream = this._invoke(ostream);
				return;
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
	 * Single repository id for this interface; _ids returns a copy so the shared array stays
	 * unchanged.
	 */
	private static String[] ids = {
		"IDL:iPgAlarmesCfg:1.0"
	};

	public String[] _ids() {
		return ids.clone();
	}

	/**
	 * Restores the stub after Java deserialisation by resolving the stored reference string
	 * through a new ORB and taking over that object's delegate. The cast assumes string_to_object
	 * yields an ObjectImpl.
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
	 * Writes the stub as a stringified reference produced by a short-lived ORB, which is destroyed
	 * whether or not the write succeeds.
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
} // class _iPgAlarmesCfgStub
