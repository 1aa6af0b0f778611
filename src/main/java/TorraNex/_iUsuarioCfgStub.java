/*
 * Client-side proxy that forwards each call to a remote iUsuarioCfg object over CORBA. Each method
 * opens a request named after its operation, writes any arguments in parameter order, sends it
 * with _invoke, decodes the typed reply and releases the reply stream in a finally block. A remote
 * user exception comes back as MARSHAL carrying its repository id, and a RemarshalException makes
 * the method call itself again with the same arguments. The class has no instance fields; the
 * connection lives in the delegate inherited from ObjectImpl, which readObject rebuilds from a
 * stringified reference.
 */
package TorraNex;

import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;

/**
 * Extending ObjectImpl supplies _request, _invoke and _releaseReply, which all go through the
 * delegate set on this instance, so a stub must have a delegate before any method below is called.
 */
public class _iUsuarioCfgStub extends ObjectImpl implements iUsuarioCfg 
{
    /**
     * Takes no arguments, so the request carries only the operation name; the reply holds one IDL
     * string that is returned unchanged.
     */
    public java.lang.String fnGetNome () 
    {
        InputStream     _in   = null;
        String          _rtn  = null;
        
        try 
        {
            // The second argument true asks the ORB to wait for a reply; arguments must be written
            // to this stream before _invoke sends it.
            OutputStream    _out  = _request ("fnGetNome", true);
            // _invoke blocks until the reply arrives and returns a stream positioned at the
            // result; storing it in _in before reading lets finally release it even if decoding
            // fails.
            _in   = _invoke (_out);
            // Reads exactly one string, so the server must reply to this operation with a single
            // string value or decoding goes out of step.
            _rtn  = _in.read_string ( );
            return _rtn;
        } 
        catch( ApplicationException _ex) 
        {
            // Taking the exception's reply stream into _in lets finally return it to the ORB; the
            // exception body is never decoded.
            _in  = _ex.getInputStream ( );
            String _id = _ex.getId ( );
            // The stub has no typed exception to decode the remote one into, so only its
            // repository id reaches the caller, as the MARSHAL message.
            throw new MARSHAL (_id);
        } 
        catch( RemarshalException _rm) 
        {
            // The ORB raises this when a request has to be sent again, such as after a location
            // forward; the recursive call opens a fresh request and releases its own reply in its
            // own finally.
            return fnGetNome ( );
        } 
        finally 
        {
            // Runs after a return, a throw and a retry alike; _in can still be null here when
            // _request or _invoke threw before any reply stream existed.
            _releaseReply (_in);
        } 
    } 
    
    /**
     * Same round trip as fnGetNome under the operation name fnGetFiltroClasse, returning the
     * server's string as read.
     */
    public java.lang.String fnGetFiltroClasse () 
    {
        InputStream _in = null;
        String        _rtn = null;
            
        try 
        {
            OutputStream    _out = _request ("fnGetFiltroClasse", true);
              
            _in      = _invoke (_out);
            _rtn = _in.read_string ( );
            return _rtn;
        } 
        catch( ApplicationException _ex) 
        {
            _in  = _ex.getInputStream ( );
            String _id = _ex.getId ( );
            throw new MARSHAL (_id);
        } 
        catch( RemarshalException _rm) 
        {
            return fnGetFiltroClasse ( );
        } 
        finally 
        {
            _releaseReply (_in);
        } 
    } 

    /**
     * Sends pClasse as the only argument and waits for an empty reply; _in is kept only so finally
     * can release it.
     */
    public void fnSetFiltroClasse (java.lang.String pClasse) 
    {
        InputStream _in = null;
        
        try 
        {
            OutputStream    _out = _request ("fnSetFiltroClasse", true);

            // Must come after _request and before _invoke, because _invoke sends exactly what has
            // been written to _out by then.
            _out.write_string (pClasse);
            _in      = _invoke (_out);
        } 
        catch( ApplicationException _ex) 
        {
            _in  = _ex.getInputStream ( );
            String _id = _ex.getId ( );
            throw new MARSHAL (_id);
        } 
        catch( RemarshalException _rm) 
        {
            // A setter returns nothing, so the retry simply resends the same pClasse and then
            // falls through to finally.
            fnSetFiltroClasse (pClasse);
        } 
        finally 
        {
            _releaseReply (_in);
        } 
    } 

    /**
     * Parameterless string getter for the operation fnGetFiltroBilhetador, built exactly like
     * fnGetFiltroClasse.
     */
    public java.lang.String fnGetFiltroBilhetador () 
    {
        InputStream _in = null;
        String        _rtn = null;
            
        try 
        {
            OutputStream    _out = _request ("fnGetFiltroBilhetador", true);
              
            _in      = _invoke (_out);
            _rtn = _in.read_string ( );
            return _rtn;
        } 
        catch( ApplicationException _ex) 
        {
            _in  = _ex.getInputStream ( );
            String _id = _ex.getId ( );
            throw new MARSHAL (_id);
        } 
        catch( RemarshalException _rm) 
        {
            return fnGetFiltroBilhetador ( );
        } 
        finally 
        {
            _releaseReply (_in);
        } 
    } 

    /**
     * Writes pBilhetador as a single IDL string and waits for the server's reply before returning.
     */
    public void fnSetFiltroBilhetador (java.lang.String pBilhetador) 
    {
        InputStream _in = null;
        
        try 
        {
            OutputStream    _out = _request ("fnSetFiltroBilhetador", true);

            _out.write_string (pBilhetador);
            _in      = _invoke (_out);
        } 
        catch( ApplicationException _ex) 
        {
            _in  = _ex.getInputStream ( );
            String _id = _ex.getId ( );
            throw new MARSHAL (_id);
        } 
        catch( RemarshalException _rm) 
        {
            fnSetFiltroBilhetador (pBilhetador);
        } 
        finally 
        {
            _releaseReply (_in);
        } 
    } 

    /**
     * Reads one string as the result of fnGetFiltroAlarmeCfg; no arguments precede _invoke.
     */
    public java.lang.String fnGetFiltroAlarmeCfg () 
    {
        InputStream _in = null;
        String        _rtn = null;
            
        try 
        {
            OutputStream    _out = _request ("fnGetFiltroAlarmeCfg", true);
              
            _in      = _invoke (_out);
            _rtn = _in.read_string ( );
            return _rtn;
        } 
        catch( ApplicationException _ex) 
        {
            _in  = _ex.getInputStream ( );
            String _id = _ex.getId ( );
            throw new MARSHAL (_id);
        } 
        catch( RemarshalException _rm) 
        {
            return fnGetFiltroAlarmeCfg ( );
        } 
        finally 
        {
            _releaseReply (_in);
        } 
    } 

    /**
     * Writes pAlarmeCfg as the single argument; the retry path resends the same value.
     */
    public void fnSetFiltroAlarmeCfg (java.lang.String pAlarmeCfg) 
    {
        InputStream _in = null;
        
        try 
        {
            OutputStream    _out = _request ("fnSetFiltroAlarmeCfg", true);

            _out.write_string (pAlarmeCfg);
            _in      = _invoke (_out);
        } 
        catch( ApplicationException _ex) 
        {
            _in  = _ex.getInputStream ( );
            String _id = _ex.getId ( );
            throw new MARSHAL (_id);
        } 
        catch( RemarshalException _rm) 
        {
            fnSetFiltroAlarmeCfg (pAlarmeCfg);
        } 
        finally 
        {
            _releaseReply (_in);
        } 
    } 

    /**
     * String getter for fnGetFiltroRecurso with the same request, release and error path as the
     * other string getters.
     */
    public java.lang.String fnGetFiltroRecurso () 
    {
        InputStream _in = null;
        String        _rtn = null;
            
        try 
        {
            OutputStream    _out = _request ("fnGetFiltroRecurso", true);
              
            _in      = _invoke (_out);
            _rtn = _in.read_string ( );
            return _rtn;
        } 
        catch( ApplicationException _ex) 
        {
            _in  = _ex.getInputStream ( );
            String _id = _ex.getId ( );
            throw new MARSHAL (_id);
        } 
        catch( RemarshalException _rm) 
        {
            return fnGetFiltroRecurso ( );
        } 
        finally 
        {
            _releaseReply (_in);
        } 
    } 

    /**
     * Sends pRecurso as one IDL string and reads nothing back.
     */
    public void fnSetFiltroRecurso (java.lang.String pRecurso) 
    {
        InputStream _in = null;
        
        try 
        {
            OutputStream    _out = _request ("fnSetFiltroRecurso", true);

            _out.write_string (pRecurso);
            _in      = _invoke (_out);
        } 
        catch( ApplicationException _ex) 
        {
            _in  = _ex.getInputStream ( );
            String _id = _ex.getId ( );
            throw new MARSHAL (_id);
        } 
        catch( RemarshalException _rm) 
        {
            fnSetFiltroRecurso (pRecurso);
        } 
        finally 
        {
            _releaseReply (_in);
        } 
    } 

    /**
     * An IDL long is 32 bits and maps to a Java int, so read_long yields the result without any
     * narrowing; _rtn starts at 0 but is only returned after a successful read.
     */
    public int fnGetFiltroGRAVMin () 
    {
        InputStream _in = null;
        int           _rtn = 0;
            
        try 
        {
            OutputStream    _out = _request ("fnGetFiltroGRAVMin", true);                
            
            _in      = _invoke (_out);
             _rtn = _in.read_long ( );
            return _rtn;
        } 
        catch( ApplicationException _ex) 
        {
            _in  = _ex.getInputStream ( );
            String _id = _ex.getId ( );
            throw new MARSHAL (_id);
        } 
        catch( RemarshalException _rm) 
        {
            return fnGetFiltroGRAVMin ( );
        } 
        finally 
        {
            _releaseReply (_in);
        } 
    } 

    /**
     * write_long sends all 32 bits of pGRAVMin, the same width that fnGetFiltroGRAVMin reads back
     * with read_long.
     */
    public void fnSetFiltroGRAVMin (int pGRAVMin) 
    {
        InputStream _in = null;
        
        try 
        {
            OutputStream    _out = _request ("fnSetFiltroGRAVMin", true);

            _out.write_long (pGRAVMin);
            _in      = _invoke (_out);
        } 
        catch( ApplicationException _ex) 
        {
            _in  = _ex.getInputStream ( );
            String _id = _ex.getId ( );
            throw new MARSHAL (_id);
        } 
        catch( RemarshalException _rm) 
        {
            fnSetFiltroGRAVMin (pGRAVMin);
        } 
        finally 
        {
            _releaseReply (_in);
        } 
    } 

    /**
     * String getter for fnGetFiltroDtPrimeiroMin; the value is returned as text exactly as the
     * server sent it, with no parsing here.
     */
    public java.lang.String fnGetFiltroDtPrimeiroMin () 
    {
        InputStream _in = null;
        String        _rtn = null;
            
        try 
        {
            OutputStream    _out = _request ("fnGetFiltroDtPrimeiroMin", true);
              
            _in      = _invoke (_out);
            _rtn = _in.read_string ( );
            return _rtn;
        } 
        catch( ApplicationException _ex) 
        {
            _in  = _ex.getInputStream ( );
            String _id = _ex.getId ( );
            throw new MARSHAL (_id);
        } 
        catch( RemarshalException _rm) 
        {
            return fnGetFiltroDtPrimeiroMin ( );
        } 
        finally 
        {
            _releaseReply (_in);
        } 
    } 

    /**
     * Sends pDtPrimeiroMin as a plain IDL string; any format it must follow is up to the server.
     */
    public void fnSetFiltroDtPrimeiroMin (java.lang.String pDtPrimeiroMin) 
    {
        InputStream _in = null;
        
        try 
        {
            OutputStream    _out = _request ("fnSetFiltroDtPrimeiroMin", true);

            _out.write_string (pDtPrimeiroMin);
            _in      = _invoke (_out);
        } 
        catch( ApplicationException _ex) 
        {
            _in  = _ex.getInputStream ( );
            String _id = _ex.getId ( );
            throw new MARSHAL (_id);
        } 
        catch( RemarshalException _rm) 
        {
            fnSetFiltroDtPrimeiroMin (pDtPrimeiroMin);
        } 
        finally 
        {
            _releaseReply (_in);
        } 
    } 

    /**
     * String getter for fnGetFiltroDtUltimoMin, with no arguments and one string in the reply.
     */
    public java.lang.String fnGetFiltroDtUltimoMin () 
    {
        InputStream _in = null;
        String        _rtn = null;
            
        try 
        {
            OutputStream    _out = _request ("fnGetFiltroDtUltimoMin", true);
              
            _in      = _invoke (_out);
            _rtn = _in.read_string ( );
            return _rtn;
        } 
        catch( ApplicationException _ex) 
        {
            _in  = _ex.getInputStream ( );
            String _id = _ex.getId ( );
            throw new MARSHAL (_id);
        } 
        catch( RemarshalException _rm) 
        {
            return fnGetFiltroDtUltimoMin ( );
        } 
        finally 
        {
            _releaseReply (_in);
        } 
    } 

    /**
     * Writes pDtUltimoMin as a single string argument and waits for the reply.
     */
    public void fnSetFiltroDtUltimoMin (java.lang.String pDtUltimoMin) 
    {
        InputStream _in = null;
        
        try 
        {
            OutputStream    _out = _request ("fnSetFiltroDtUltimoMin", true);

            _out.write_string (pDtUltimoMin);
            _in      = _invoke (_out);
        } 
        catch( ApplicationException _ex) 
        {
            _in  = _ex.getInputStream ( );
            String _id = _ex.getId ( );
            throw new MARSHAL (_id);
        } 
        catch( RemarshalException _rm) 
        {
            fnSetFiltroDtUltimoMin (pDtUltimoMin);
        } 
        finally 
        {
            _releaseReply (_in);
        } 
    } 

    /**
     * Reads a 32-bit IDL long into an int as the result of fnGetFiltroQtdMin.
     */
    public int fnGetFiltroQtdMin () 
    {
        InputStream _in = null;
        int           _rtn = 0;
            
        try 
        {
            OutputStream    _out = _request ("fnGetFiltroQtdMin", true);                
            
            _in      = _invoke (_out);
             _rtn = _in.read_long ( );
            return _rtn;
        } 
        catch( ApplicationException _ex) 
        {
            _in  = _ex.getInputStream ( );
            String _id = _ex.getId ( );
            throw new MARSHAL (_id);
        } 
        catch( RemarshalException _rm) 
        {
            return fnGetFiltroQtdMin ( );
        } 
        finally 
        {
            _releaseReply (_in);
        } 
    } 

    /**
     * Sends pDtQtdMin as a 32-bit IDL long; a negative int goes out with the same bits, since no
     * range check is made here.
     */
    public void fnSetFiltroQtdMin (int pDtQtdMin) 
    {
        InputStream _in = null;
        
        try 
        {
            OutputStream    _out = _request ("fnSetFiltroQtdMin", true);

            _out.write_long (pDtQtdMin);
            _in      = _invoke (_out);
        } 
        catch( ApplicationException _ex) 
        {
            _in  = _ex.getInputStream ( );
            String _id = _ex.getId ( );
            throw new MARSHAL (_id);
        } 
        catch( RemarshalException _rm) 
        {
            fnSetFiltroQtdMin (pDtQtdMin);
        } 
        finally 
        {
            _releaseReply (_in);
        } 
    } 

    /**
     * Reads one IDL short, 16 bits, matching the Java short return type.
     */
    public short fnGetFiltroReconhecido () 
    {
        InputStream _in = null;
        short           _rtn = 0;
            
        try 
        {
            OutputStream    _out = _request ("fnGetFiltroReconhecido", true);                
            
            _in      = _invoke (_out);
             _rtn = _in.read_short ( );
            return _rtn;
        } 
        catch( ApplicationException _ex) 
        {
            _in  = _ex.getInputStream ( );
            String _id = _ex.getId ( );
            throw new MARSHAL (_id);
        } 
        catch( RemarshalException _rm) 
        {
            return fnGetFiltroReconhecido ( );
        } 
        finally 
        {
            _releaseReply (_in);
        } 
    } 

    /**
     * write_short sends the 16-bit pReconhecido; values outside the short range cannot reach here
     * because the parameter is already a short.
     */
    public void fnSetFiltroReconhecido (short pReconhecido) 
    {
        InputStream _in = null;
        
        try 
        {
            OutputStream    _out = _request ("fnSetFiltroReconhecido", true);

            _out.write_short (pReconhecido);
            _in      = _invoke (_out);
        } 
        catch( ApplicationException _ex) 
        {
            _in  = _ex.getInputStream ( );
            String _id = _ex.getId ( );
            throw new MARSHAL (_id);
        } 
        catch( RemarshalException _rm) 
        {
            fnSetFiltroReconhecido (pReconhecido);
        } 
        finally 
        {
            _releaseReply (_in);
        } 
    } 

    /**
     * Unlike the parameterless getters, this one writes the short p_Posicao before _invoke and
     * then reads a 32-bit long as the result.
     */
    public int fnGetCor (short p_Posicao) 
    {
        InputStream _in = null;
        int           _rtn = 0;
            
        try 
        {
            OutputStream    _out = _request ("fnGetCor", true);                
            
            // The argument has to be on _out before _invoke; written afterwards it would never
            // reach the server.
            _out.write_short (p_Posicao);
            _in       = _invoke (_out);
            _rtn  = _in.read_long ( );
            return _rtn;
        } 
        catch( ApplicationException _ex) 
        {
            _in  = _ex.getInputStream ( );
            String _id = _ex.getId ( );
            throw new MARSHAL (_id);
        } 
        catch( RemarshalException _rm) 
        {
            return fnGetCor (p_Posicao);
        } 
        finally 
        {
            _releaseReply (_in);
        } 
    } 

    /**
     * Sends three arguments in one request and expects an empty reply.
     */
    public void fnSetCor (short p_Posicao, int p_Cor, java.lang.String p_Valor) 
    {
        InputStream _in = null;
        
        try 
        {
            OutputStream    _out = _request ("fnSetCor", true);

            // Write order must match the remote parameter order: fnSetCor(3, 255, "a") writes the
            // 16-bit 3, then the 32-bit 255, then the string "a".
            _out.write_short (p_Posicao);
            _out.write_long (p_Cor);
            _out.write_string (p_Valor);
            _in      = _invoke (_out);
        } 
        catch( ApplicationException _ex) 
        {
            _in  = _ex.getInputStream ( );
            String _id = _ex.getId ( );
            throw new MARSHAL (_id);
        } 
        catch( RemarshalException _rm) 
        {
            // The retry resends all three arguments unchanged.
            fnSetCor (p_Posicao, p_Cor, p_Valor);
        } 
        finally 
        {
            _releaseReply (_in);
        } 
    } 

    /**
     * Sends the short p_Posicao and reads one string back; _rtn is declared at the point of
     * reading because no default value is needed before the return.
     */
    public java.lang.String fnGetValorCor (short p_Posicao) 
    {
        InputStream _in = null;
            
        
        try 
        {
            OutputStream    _out = _request ("fnGetValorCor", true);                
            
            _out.write_short (p_Posicao);
            _in          = _invoke (_out);
            String _rtn  = _in.read_string ( );
            return _rtn;
        } 
        catch( ApplicationException _ex) 
        {
            _in  = _ex.getInputStream ( );
            String _id = _ex.getId ( );
            throw new MARSHAL (_id);
        } 
        catch( RemarshalException _rm) 
        {
            return fnGetValorCor (p_Posicao);
        } 
        finally 
        {
            _releaseReply (_in);
        } 
    } 

    /**
     * Writes the 16-bit p_Campo as the only argument and reads nothing from the reply.
     */
    public void fnSetCampoCor (short p_Campo) 
    {
        InputStream _in = null;
        
        try 
        {
            OutputStream    _out = _request ("fnSetCampoCor", true);

            _out.write_short (p_Campo);
            _in      = _invoke (_out);
        } 
        catch( ApplicationException _ex) 
        {
            _in  = _ex.getInputStream ( );
            String _id = _ex.getId ( );
            throw new MARSHAL (_id);
        } 
        catch( RemarshalException _rm) 
        {
            fnSetCampoCor (p_Campo);
        } 
        finally 
        {
            _releaseReply (_in);
        } 
    } 

    /**
     * Reads one IDL short as the result of fnGetCampoCor; no arguments are written.
     */
    public short fnGetCampoCor () 
    {
        InputStream _in = null;
        short           _rtn = 0;
            
        try 
        {
            OutputStream    _out = _request ("fnGetCampoCor", true);                
            
            _in     = _invoke (_out);
            _rtn    = _in.read_short ( );
            return  _rtn;
        } 
        catch( ApplicationException _ex) 
        {
            _in  = _ex.getInputStream ( );
            String _id = _ex.getId ( );
            throw new MARSHAL (_id);
        } 
        catch( RemarshalException _rm) 
        {
            return fnGetCampoCor ( );
        } 
        finally 
        {
            _releaseReply (_in);
        } 
    } 

    /**
     * Sends p_Indice as a 16-bit short and waits for the server's reply.
     */
    public void fnSetIndice (short p_Indice) 
    {
        InputStream _in = null;
        
        try 
        {
            OutputStream    _out = _request ("fnSetIndice", true);

            _out.write_short (p_Indice);
            _in      = _invoke (_out);
        } 
        catch( ApplicationException _ex) 
        {
            _in  = _ex.getInputStream ( );
            String _id = _ex.getId ( );
            throw new MARSHAL (_id);
        } 
        catch( RemarshalException _rm) 
        {
            fnSetIndice (p_Indice);
        } 
        finally 
        {
            _releaseReply (_in);
        } 
    } 

    /**
     * Reads a single IDL short returned by fnGetIndice.
     */
    public short fnGetIndice () 
    {
        InputStream _in = null;
        short           _rtn = 0;
            
        try 
        {
            OutputStream    _out = _request ("fnGetIndice", true);                
            
            _in      = _invoke (_out);
             _rtn = _in.read_short ( );
            return _rtn;
        } 
        catch( ApplicationException _ex) 
        {
            _in  = _ex.getInputStream ( );
            String _id = _ex.getId ( );
            throw new MARSHAL (_id);
        } 
        catch( RemarshalException _rm) 
        {
            return fnGetIndice ( );
        } 
        finally 
        {
            _releaseReply (_in);
        } 
    } 

    /**
     * write_boolean sends p_Ordem as one IDL boolean; the reply carries no value.
     */
    public void fnSetOrdem (boolean p_Ordem) 
    {
        InputStream _in = null;
        
        try 
        {
            OutputStream    _out = _request ("fnSetOrdem", true);

            _out.write_boolean (p_Ordem);
            _in      = _invoke (_out);
        } 
        catch( ApplicationException _ex) 
        {
            _in  = _ex.getInputStream ( );
            String _id = _ex.getId ( );
            throw new MARSHAL (_id);
        } 
        catch( RemarshalException _rm) 
        {
            fnSetOrdem (p_Ordem);
        } 
        finally 
        {
            _releaseReply (_in);
        } 
    } 

    /**
     * Reads one IDL boolean; _rtn starts as false but is only returned after a successful read.
     */
    public boolean fnGetOrdem () 
    {
        InputStream _in = null;
        boolean     _rtn = false;
            
        try 
        {
            OutputStream    _out = _request ("fnGetOrdem", true);                
            
            _in      = _invoke (_out);
             _rtn = _in.read_boolean ( );
            return _rtn;
        } 
        catch( ApplicationException _ex) 
        {
            _in  = _ex.getInputStream ( );
            String _id = _ex.getId ( );
            throw new MARSHAL (_id);
        } 
        catch( RemarshalException _rm) 
        {
            return fnGetOrdem ( );
        } 
        finally 
        {
            _releaseReply (_in);
        } 
    } 

    /**
     * Sends the 32-bit p_QtdLinhas as an IDL long and reads nothing back.
     */
    public void fnSetQtdLinhas (int p_QtdLinhas) 
    {
        InputStream _in = null;
        
        try 
        {
            OutputStream    _out = _request ("fnSetQtdLinhas", true);

            _out.write_long (p_QtdLinhas);
            _in      = _invoke (_out);
        } 
        catch( ApplicationException _ex) 
        {
            _in  = _ex.getInputStream ( );
            String _id = _ex.getId ( );
            throw new MARSHAL (_id);
        } 
        catch( RemarshalException _rm) 
        {
            fnSetQtdLinhas (p_QtdLinhas);
        } 
        finally 
        {
            _releaseReply (_in);
        } 
    } 

    /**
     * Reads the result of fnGetQtdLinhas as a 32-bit IDL long into an int.
     */
    public int fnGetQtdLinhas () 
    {
        InputStream _in = null;
        int         _rtn = 0;
            
        try 
        {
            OutputStream    _out = _request ("fnGetQtdLinhas", true);                
            
            _in      = _invoke (_out);
             _rtn = _in.read_long ( );
            return _rtn;
        } 
        catch( ApplicationException _ex) 
        {
            _in  = _ex.getInputStream ( );
            String _id = _ex.getId ( );
            throw new MARSHAL (_id);
        } 
        catch( RemarshalException _rm) 
        {
            return fnGetQtdLinhas ( );
        } 
        finally 
        {
            _releaseReply (_in);
        } 
    } 

    /**
     * The reply holds an object reference rather than a plain value, so decoding is handed to
     * iUsuarioCfgPastaHelper.read to build the returned iUsuarioCfgPasta.
     */
    public iUsuarioCfgPasta fnGetPastaClasse () 
    {
        InputStream _in = null;
            
        
        try 
        {
            OutputStream    _out = _request ("fnGetPastaClasse", true);                
            
            _in = _invoke (_out);
            // The helper reads from _in while it is still open; finally releases the stream only
            // after this returns.
            iUsuarioCfgPasta _rtn = iUsuarioCfgPastaHelper.read (_in);
            return _rtn;
        } 
        catch( ApplicationException _ex) 
        {
            _in  = _ex.getInputStream ( );
            String _id = _ex.getId ( );
            throw new MARSHAL (_id);
        } 
        catch( RemarshalException _rm) 
        {
            return fnGetPastaClasse ( );
        } 
        finally 
        {
            _releaseReply (_in);
        } 
    } 

    /**
     * Same object-reference getter as fnGetPastaClasse, under the operation name
     * fnGetPastaBilhetador.
     */
    public iUsuarioCfgPasta fnGetPastaBilhetador () 
    {
        InputStream _in = null;        
        
        try 
        {
            OutputStream    _out = _request ("fnGetPastaBilhetador", true);                
            
            _in = _invoke (_out);
            iUsuarioCfgPasta _rtn = iUsuarioCfgPastaHelper.read (_in);
            return _rtn;
        } 
        catch( ApplicationException _ex) 
        {
            _in  = _ex.getInputStream ( );
            String _id = _ex.getId ( );
            throw new MARSHAL (_id);
        } 
        catch( RemarshalException _rm) 
        {
            return fnGetPastaBilhetador ( );
        } 
        finally 
        {
            _releaseReply (_in);
        } 
    } 

    /**
     * Returns an iUsuarioCfgPasta decoded by iUsuarioCfgPastaHelper from the reply to
     * fnGetPastaAlarmeCfg.
     */
    public iUsuarioCfgPasta fnGetPastaAlarmeCfg () 
    {
        InputStream _in = null;            
        
        try 
        {
            OutputStream    _out = _request ("fnGetPastaAlarmeCfg", true);                
            
            _in = _invoke (_out);
            iUsuarioCfgPasta _rtn = iUsuarioCfgPastaHelper.read (_in);
            return _rtn;
        } 
        catch( ApplicationException _ex) 
        {
            _in  = _ex.getInputStream ( );
            String _id = _ex.getId ( );
            throw new MARSHAL (_id);
        } 
        catch( RemarshalException _rm) 
        {
            return fnGetPastaAlarmeCfg ( );
        } 
        finally 
        {
            _releaseReply (_in);
        } 
    } 

    /**
     * Returns an iUsuarioCfgPasta decoded by iUsuarioCfgPastaHelper from the reply to
     * fnGetPastaRecurso.
     */
    public iUsuarioCfgPasta fnGetPastaRecurso () 
    {
        InputStream _in = null;        
        
        try 
        {
            OutputStream    _out = _request ("fnGetPastaRecurso", true);                
            
            _in = _invoke (_out);
            iUsuarioCfgPasta _rtn = iUsuarioCfgPastaHelper.read (_in);
            return _rtn;
        } 
        catch( ApplicationException _ex) 
        {
            _in  = _ex.getInputStream ( );
            String _id = _ex.getId ( );
            throw new MARSHAL (_id);
        } 
        catch( RemarshalException _rm) 
        {
            return fnGetPastaRecurso ( );
        } 
        finally 
        {
            _releaseReply (_in);
        } 
    } 

    /**
     * Sends no arguments and reads no result; because the request expects a reply, the call
     * returns only once the server has answered.
     */
    public void fnAtualizaBanco () 
    {
        InputStream _in = null;
        
        
        try 
        {
            OutputStream    _out = _request ("fnAtualizaBanco", true);
              
            _in      = _invoke (_out);
        } 
        catch( ApplicationException _ex) 
        {
            _in  = _ex.getInputStream ( );
            String _id = _ex.getId ( );
            throw new MARSHAL (_id);
        } 
        catch( RemarshalException _rm) 
        {
            // Retries with a new request, so the server may receive this operation more than once
            // if the first send had reached it.
            fnAtualizaBanco ( );
        } 
        finally 
        {
            _releaseReply (_in);
        } 
    } 

    /**
     * Reads the result of fnGetFiltroQtdCham as a 32-bit IDL long.
     */
    public int fnGetFiltroQtdCham () 
    {
        InputStream _in = null;
        int           _rtn = 0;
            
        try 
        {
            OutputStream    _out = _request ("fnGetFiltroQtdCham", true);                
            
            _in      = _invoke (_out);
             _rtn = _in.read_long ( );
            return _rtn;
        } 
        catch( ApplicationException _ex) 
        {
            _in  = _ex.getInputStream ( );
            String _id = _ex.getId ( );
            throw new MARSHAL (_id);
        } 
        catch( RemarshalException _rm) 
        {
            return fnGetFiltroQtdCham ( );
        } 
        finally 
        {
            _releaseReply (_in);
        } 
    } 

    /**
     * Sends pQtdCham as a 32-bit IDL long and waits for an empty reply.
     */
    public void fnSetFiltroQtdCham (int pQtdCham) 
    {
        InputStream _in = null;
        
        try 
        {
            OutputStream    _out = _request ("fnSetFiltroQtdCham", true);

            _out.write_long (pQtdCham);
            _in      = _invoke (_out);
        } 
        catch( ApplicationException _ex) 
        {
            _in  = _ex.getInputStream ( );
            String _id = _ex.getId ( );
            throw new MARSHAL (_id);
        } 
        catch( RemarshalException _rm) 
        {
            fnSetFiltroQtdCham (pQtdCham);
        } 
        finally 
        {
            _releaseReply (_in);
        } 
    } 

    /**
     * Reads the result of fnGetFiltroTaxaOk as a 32-bit IDL long into an int.
     */
    public int fnGetFiltroTaxaOk () 
    {
        InputStream _in = null;
        int           _rtn = 0;
            
        try 
        {
            OutputStream    _out = _request ("fnGetFiltroTaxaOk", true);                
            
            _in      = _invoke (_out);
             _rtn = _in.read_long ( );
            return _rtn;
        } 
        catch( ApplicationException _ex) 
        {
            _in  = _ex.getInputStream ( );
            String _id = _ex.getId ( );
            throw new MARSHAL (_id);
        } 
        catch( RemarshalException _rm) 
        {
            return fnGetFiltroTaxaOk ( );
        } 
        finally 
        {
            _releaseReply (_in);
        } 
    } 

    /**
     * Writes pTaxaOk as a 32-bit IDL long; the reply carries no value.
     */
    public void fnSetFiltroTaxaOk (int pTaxaOk) 
    {
        InputStream _in = null;
        
        try 
        {
            OutputStream    _out = _request ("fnSetFiltroTaxaOk", true);

            _out.write_long (pTaxaOk);
            _in      = _invoke (_out);
        } 
        catch( ApplicationException _ex) 
        {
            _in  = _ex.getInputStream ( );
            String _id = _ex.getId ( );
            throw new MARSHAL (_id);
        } 
        catch( RemarshalException _rm) 
        {
            fnSetFiltroTaxaOk (pTaxaOk);
        } 
        finally 
        {
            _releaseReply (_in);
        } 
    } 

    /**
     * Reads one IDL boolean as the result of fnGetDirecaoQtdCham.
     */
    public boolean fnGetDirecaoQtdCham () 
    {
        InputStream _in = null;
        boolean     _rtn = false;
            
        try 
        {
            OutputStream    _out = _request ("fnGetDirecaoQtdCham", true);                
            
            _in      = _invoke (_out);
             _rtn = _in.read_boolean ( );
            return _rtn;
        } 
        catch( ApplicationException _ex) 
        {
            _in  = _ex.getInputStream ( );
            String _id = _ex.getId ( );
            throw new MARSHAL (_id);
        } 
        catch( RemarshalException _rm) 
        {
            return fnGetDirecaoQtdCham ( );
        } 
        finally 
        {
            _releaseReply (_in);
        } 
    } 

    /**
     * Sends p_Direcao as one IDL boolean and waits for the reply.
     */
    public void fnSetDirecaoQtdCham (boolean p_Direcao) 
    {
        InputStream _in = null;
        
        try 
        {
            OutputStream    _out = _request ("fnSetDirecaoQtdCham", true);

            _out.write_boolean (p_Direcao);
            _in      = _invoke (_out);
        } 
        catch( ApplicationException _ex) 
        {
            _in  = _ex.getInputStream ( );
            String _id = _ex.getId ( );
            throw new MARSHAL (_id);
        } 
        catch( RemarshalException _rm) 
        {
            fnSetDirecaoQtdCham (p_Direcao);
        } 
        finally 
        {
            _releaseReply (_in);
        } 
    } 

    /**
     * Reads one IDL boolean as the result of fnGetDirecaoTaxaOk, with no arguments sent.
     */
    public boolean fnGetDirecaoTaxaOk () 
    {
        InputStream _in = null;
        boolean     _rtn = false;
            
        try 
        {
            OutputStream    _out = _request ("fnGetDirecaoTaxaOk", true);                
            
            _in      = _invoke (_out);
             _rtn = _in.read_boolean ( );
            return _rtn;
        } 
        catch( ApplicationException _ex) 
        {
            _in  = _ex.getInputStream ( );
            String _id = _ex.getId ( );
            throw new MARSHAL (_id);
        } 
        catch( RemarshalException _rm) 
        {
            return fnGetDirecaoTaxaOk ( );
        } 
        finally 
        {
            _releaseReply (_in);
        } 
    } 

    /**
     * Writes p_Direcao as one IDL boolean for fnSetDirecaoTaxaOk and reads nothing back.
     */
    public void fnSetDirecaoTaxaOk (boolean p_Direcao) 
    {
        InputStream _in = null;
        
        try 
        {
            OutputStream    _out = _request ("fnSetDirecaoTaxaOk", true);

            _out.write_boolean (p_Direcao);
            _in      = _invoke (_out);
        } 
        catch( ApplicationException _ex) 
        {
            _in  = _ex.getInputStream ( );
            String _id = _ex.getId ( );
            throw new MARSHAL (_id);
        } 
        catch( RemarshalException _rm) 
        {
            fnSetDirecaoTaxaOk (p_Direcao);
        } 
        finally 
        {
            _releaseReply (_in);
        } 
    } 

    // Type-specific CORBA::Object operations
    private static String[] ids = {"IDL:iUsuarioCfg:1.0"};

    /**
     * Returns a clone of the static repository id array, so a caller that changes the returned
     * array leaves the list shared by every stub intact.
     */
    public String[] _ids () {
        return (String[])ids.clone ( );
    } 

    /**
     * Restores a deserialized stub by reading back the string that writeObject stored, turning it
     * into an object reference through an ORB and adopting that reference's delegate.
     */
    private void readObject (java.io.ObjectInputStream s)
             throws java.io.IOException {
        // Must be the first read, because writeObject writes this string and nothing else.
        String str = s.readUTF ();
        String[] args = null;
        java.util.Properties props = null;
        // Null arguments and properties make ORB.init use its default configuration.
        org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init (args, props);
        org.omg.CORBA.Object obj = orb.string_to_object (str);
        // The cast assumes string_to_object returned an ObjectImpl; sharing its delegate points
        // this stub at the same remote object.
        org.omg.CORBA.portable.Delegate delegate = 
                                ((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate ();
        _set_delegate (delegate);
    } 

    /**
     * Serializes the stub as its stringified object reference rather than its fields, since the
     * delegate cannot be written to a stream directly.
     */
    private void writeObject (java.io.ObjectOutputStream s)
             throws java.io.IOException {
        String[] args = null;
        java.util.Properties props = null;
        org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init (args, props);
        try {
            // object_to_string asks the ORB for a text form of this stub's reference, which
            // readObject passes to string_to_object.
            String str = orb.object_to_string (this);
            s.writeUTF (str);
        } finally {
            // Placed in finally so the ORB created above is destroyed even if object_to_string or
            // writeUTF throws.
            orb.destroy ();
        }
    }
} // class _iUsuarioCfgStub
