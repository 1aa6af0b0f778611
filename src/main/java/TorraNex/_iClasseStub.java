/*
 * Client-side CORBA proxy for the remote object with repository id IDL:iClasse:1.0. It offers four
 * argument-less operations: a description string, two object references read through their
 * helpers, and a boolean. Each operation sends a two-way request named after the method, decodes
 * one reply value and always releases the reply stream. The ids array backs _ids, and the private
 * readObject/writeObject pair lets the stub pass through Java serialization as a stringified
 * reference.
 */
package TorraNex;

import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.RemarshalException;

public class _iClasseStub
        extends ObjectImpl
        implements iClasse {

    public String fnGetDescricao() {

        org.omg.CORBA.portable.InputStream _input = null;
        // If the ORB throws RemarshalException, control goes back here and a fresh request is
        // built and sent again; there is no retry limit.
        while (true) {
            org.omg.CORBA.portable.OutputStream _output = null;
            try {
                _output = _request("fnGetDescricao", true);
                _input = _invoke(_output);
                // The reply body is a single string, which is the method's whole result.
                String _result = _input.read_string();
                return _result;
            } catch (ApplicationException _exception) {
                _input = _exception.getInputStream();
                String _exception_id = _exception.getId();
                // Server-raised exceptions are not mapped to declared types but turned into the
                // system exception MARSHAL, with the original id as its message.
                throw new MARSHAL(_exception_id);
            } catch (RemarshalException _exception) {
                continue;
            } finally {
                _releaseReply(_input);
            }
        }

    }

    public iPgRecursos fnGetPgRecursos() {

        org.omg.CORBA.portable.InputStream _input = null;
        while (true) {
            org.omg.CORBA.portable.OutputStream _output = null;
            try {
                _output = _request("fnGetPgRecursos", true);
                _input = _invoke(_output);
                // The result is a remote reference, so later calls on it are again remote calls.
                iPgRecursos _result = iPgRecursosHelper.read(_input);
                return _result;
            } catch (ApplicationException _exception) {
                _input = _exception.getInputStream();
                String _exception_id = _exception.getId();
                throw new MARSHAL(_exception_id);
            } catch (RemarshalException _exception) {
                continue;
            } finally {
                _releaseReply(_input);
            }
        }

    }

    public iPgAlarmesCfg fnGetPgAlarmesCfg() {

        org.omg.CORBA.portable.InputStream _input = null;
        while (true) {
            org.omg.CORBA.portable.OutputStream _output = null;
            try {
                _output = _request("fnGetPgAlarmesCfg", true);
                _input = _invoke(_output);
                // Same pattern as the other reference getters, except that iPgAlarmesCfgHelper
                // decodes the reply.
                iPgAlarmesCfg _result = iPgAlarmesCfgHelper.read(_input);
                return _result;
            } catch (ApplicationException _exception) {
                _input = _exception.getInputStream();
                String _exception_id = _exception.getId();
                throw new MARSHAL(_exception_id);
            } catch (RemarshalException _exception) {
                continue;
            } finally {
                _releaseReply(_input);
            }
        }

    }

    public boolean fnApagou() {

        org.omg.CORBA.portable.InputStream _input = null;
        while (true) {
            org.omg.CORBA.portable.OutputStream _output = null;
            try {
                _output = _request("fnApagou", true);
                _input = _invoke(_output);
                // The reply holds one boolean, read straight from the stream.
                boolean _result = _input.read_boolean();
                return _result;
            } catch (ApplicationException _exception) {
                _input = _exception.getInputStream();
                String _exception_id = _exception.getId();
                throw new MARSHAL(_exception_id);
            } catch (RemarshalException _exception) {
                continue;
            } finally {
                _releaseReply(_input);
            }
        }

    }

    /**
     * The single repository id the ORB uses to identify this stub's interface type.
     */
    private static String[] __ids = new String[] {"IDL:iClasse:1.0"};

    public String[] _ids() {
        return __ids.clone();
    }

    private void readObject(java.io.ObjectInputStream s) throws java.io.IOException {
        // The stream holds only the stringified reference that writeObject wrote.
        String str = s.readUTF();
        String[] args = null;
        java.util.Properties props = null;
        org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init(args, props);
        org.omg.CORBA.Object obj = orb.string_to_object(str);
        org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate();
        // After this call the stub has a working delegate again and the remote methods can be
        // used.
        _set_delegate(delegate);
    }

    private void writeObject(java.io.ObjectOutputStream s) throws java.io.IOException {
        String[] args = null;
        java.util.Properties props = null;
        org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init(args, props);
        try {
            // object_to_string yields the portable string form of this reference; that string is
            // all that is serialized.
            String str = orb.object_to_string(this);
            s.writeUTF(str);
        } finally {
            orb.destroy();
        }
    }

}
