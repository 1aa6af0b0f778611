/*
 * Client-side CORBA proxy for the remote object with repository id IDL:iConexao:1.0. It has two
 * operations: one returns an iServidorAlr reference, the other sends a file-name string and gets
 * back an integer. Both use the same request, invoke, read and release sequence, and both resend
 * on RemarshalException. Serialization stores the stub as a stringified reference.
 */
package TorraNex;

import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.RemarshalException;

public class _iConexaoStub
        extends ObjectImpl
        implements iConexao {

    public iServidorAlr fnGetServidorAlr() {

        org.omg.CORBA.portable.InputStream _input = null;
        while (true) {
            org.omg.CORBA.portable.OutputStream _output = null;
            try {
                _output = _request("fnGetServidorAlr", true);
                _input = _invoke(_output);
                // iServidorAlrHelper reads the returned object reference from the reply.
                iServidorAlr _result = iServidorAlrHelper.read(_input);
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

    public int fnProcessaArquivo(String p_Arquivo) {

        org.omg.CORBA.portable.InputStream _input = null;
        while (true) {
            org.omg.CORBA.portable.OutputStream _output = null;
            try {
                _output = _request("fnProcessaArquivo", true);
                // The argument must be written after _request and before _invoke; on a retry a new
                // request is built, so the string is written again.
                _output.write_string(p_Arquivo);
                _input = _invoke(_output);
                // An IDL long is 32 bits, so it is read into a Java int.
                int _result = _input.read_long();
                return _result;
            } catch (ApplicationException _exception) {
                _input = _exception.getInputStream();
                String _exception_id = _exception.getId();
                // A server exception is reported as MARSHAL carrying its repository id instead of
                // being returned as a value.
                throw new MARSHAL(_exception_id);
            } catch (RemarshalException _exception) {
                continue;
            } finally {
                _releaseReply(_input);
            }
        }

    }

    private static String[] __ids = new String[] {"IDL:iConexao:1.0"};

    public String[] _ids() {
        // A clone is returned so that the static id array stays unchanged.
        return __ids.clone();
    }

    private void readObject(java.io.ObjectInputStream s) throws java.io.IOException {
        String str = s.readUTF();
        String[] args = null;
        java.util.Properties props = null;
        org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init(args, props);
        org.omg.CORBA.Object obj = orb.string_to_object(str);
        org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate();
        // The restored stub shares the delegate of the reference rebuilt from the string.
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
            // The ORB made just for stringifying is destroyed once the write has finished or
            // failed.
            orb.destroy();
        }
    }

}
