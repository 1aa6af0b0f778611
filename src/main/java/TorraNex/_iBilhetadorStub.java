/*
 * Client-side CORBA proxy for the remote object with repository id IDL:iBilhetador:1.0. It exposes
 * three argument-less calls, and each one goes through the delegate inherited from ObjectImpl: it
 * builds a request by operation name, sends it with _invoke, reads one reply value, then releases
 * the reply. For Java serialization the proxy is written as a stringified object reference, so a
 * deserialized copy talks to the same remote object.
 */
package TorraNex;

import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.RemarshalException;

public class _iBilhetadorStub
        extends ObjectImpl
        implements iBilhetador {

    public String fnGetDescricao() {

        org.omg.CORBA.portable.InputStream _input = null;
        // The loop exists only so that a RemarshalException can resend the whole request; every
        // other path leaves by return or throw.
        while (true) {
            org.omg.CORBA.portable.OutputStream _output = null;
            try {
                // The true flag makes this a two-way call, so _invoke blocks and hands back the
                // reply stream.
                _output = _request("fnGetDescricao", true);
                _input = _invoke(_output);
                String _result = _input.read_string();
                return _result;
            } catch (ApplicationException _exception) {
                _input = _exception.getInputStream();
                String _exception_id = _exception.getId();
                // No user exceptions are declared here, so any exception the server raises comes
                // back as MARSHAL carrying that exception's repository id.
                throw new MARSHAL(_exception_id);
            } catch (RemarshalException _exception) {
                continue;
            } finally {
                // This runs on every pass, retries included, so the ORB gets back whatever reply
                // stream was obtained.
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
                // iPgRecursosHelper reads the object reference returned by the server from the
                // reply stream.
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

    public boolean fnApagou() {

        org.omg.CORBA.portable.InputStream _input = null;
        while (true) {
            org.omg.CORBA.portable.OutputStream _output = null;
            try {
                _output = _request("fnApagou", true);
                _input = _invoke(_output);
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

    private static String[] __ids = new String[] {"IDL:iBilhetador:1.0"};

    public String[] _ids() {
        // A copy is returned so that callers cannot change the shared id array.
        return __ids.clone();
    }

    private void readObject(java.io.ObjectInputStream s) throws java.io.IOException {
        String str = s.readUTF();
        String[] args = null;
        java.util.Properties props = null;
        // Null arguments and properties start an ORB with default settings, used here only to turn
        // the saved string back into a reference.
        org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init(args, props);
        org.omg.CORBA.Object obj = orb.string_to_object(str);
        org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate();
        // Taking over the rebuilt reference's delegate points this stub at the remote object it
        // was written from.
        _set_delegate(delegate);
    }

    private void writeObject(java.io.ObjectOutputStream s) throws java.io.IOException {
        String[] args = null;
        java.util.Properties props = null;
        org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init(args, props);
        try {
            String str = orb.object_to_string(this);
            s.writeUTF(str);
        } finally {
            // The temporary ORB is destroyed in finally, so it is released even when writing the
            // string fails.
            orb.destroy();
        }
    }

}
