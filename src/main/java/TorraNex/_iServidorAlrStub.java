/*
 * Client-side CORBA proxy for the remote interface whose repository id is IDL:iServidorAlr:1.0.
 * Each public method turns a local call into one two-way request through the delegate inherited
 * from ObjectImpl. Every method follows the same path: _request opens an output stream for the
 * named operation, the arguments are marshalled in parameter order, _invoke sends them and returns
 * the reply stream, and the result is read with a primitive reader or a generated Helper. A
 * RemarshalException makes the method call itself again with the same arguments, an
 * ApplicationException becomes a MARSHAL carrying its repository id, and finally releases the
 * reply stream. The only state is the delegate, which readObject and writeObject restore and save
 * as a stringified object reference.
 */
package TorraNex;

import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;

/**
 * All calls pass through the ORB delegate set on ObjectImpl, so a delegate must be in place before
 * any method runs. The operation names given to _request are what the server dispatches on, so
 * each one must match the IDL operation name exactly.
 */
public class _iServidorAlrStub
    extends ObjectImpl
    implements iServidorAlr
{
    public iPgClasses fnGetPgClasses()
    {
        // Declared outside the try so finally can release it. It stays null if _request or _invoke
        // throws, and _releaseReply is then handed null.
        InputStream in = null;
        try {
            // The second argument true asks for a reply, so _invoke blocks until the server
            // answers or fails.
            OutputStream out = this._request("fnGetPgClasses", true);
            in = this._invoke(out);
            // The Helper reads the reply body into the declared return type, and it must consume
            // exactly what the server wrote.
            iPgClasses _arg_ret = iPgClassesHelper.read(in);
            return _arg_ret;
        }
        catch (ApplicationException ex) {
            in = ex.getInputStream();
            // No user exception is mapped in this stub, so every ApplicationException is treated
            // as unexpected. Its repository id becomes the MARSHAL message so the caller can see
            // which exception arrived.
            String id = ex.getId();
            throw new MARSHAL(id);
        }
        catch (RemarshalException ex) {
            // The ORB raises RemarshalException when the same request has to be sent again, for
            // example after a location forward. The method repeats with no arguments and returns
            // whatever that new attempt returns.
            return this.fnGetPgClasses();
        }
        finally {
            // Runs on success, on a thrown MARSHAL and after a retry. The retry already released
            // its own stream in its own finally, so this call releases only the local one, which
            // may be null.
            this._releaseReply(in);
        }
    } 

    public iPgBilhetadores fnGetPgBilhetadores()
    {
        InputStream in = null;
        try {
            OutputStream out = this._request("fnGetPgBilhetadores", true);
            in = this._invoke(out);
            // Same request and response shape as fnGetPgClasses: there are no arguments, and only
            // the operation name and the Helper differ.
            iPgBilhetadores _arg_ret = iPgBilhetadoresHelper.read(in);
            return _arg_ret;
        }
        catch (ApplicationException ex) {
            in = ex.getInputStream();
            String id = ex.getId();
            throw new MARSHAL(id);
        }
        catch (RemarshalException ex) {
            return this.fnGetPgBilhetadores();
        }
        finally {
            this._releaseReply(in);
        }
    } 

    public iPgAlarmesCfg fnGetPgAlarmesCfg()
    {
        InputStream in = null;
        try {
            OutputStream out = this._request("fnGetPgAlarmesCfg", true);
            in = this._invoke(out);
            // The reply is decoded by iPgAlarmesCfgHelper, which must match the type the server
            // marshals for this operation.
            iPgAlarmesCfg _arg_ret = iPgAlarmesCfgHelper.read(in);
            return _arg_ret;
        }
        catch (ApplicationException ex) {
            in = ex.getInputStream();
            String id = ex.getId();
            throw new MARSHAL(id);
        }
        catch (RemarshalException ex) {
            return this.fnGetPgAlarmesCfg();
        }
        finally {
            this._releaseReply(in);
        }
    } 

    public iPgRecursos fnGetPgRecursos()
    {
        InputStream in = null;
        try {
            OutputStream out = this._request("fnGetPgRecursos", true);
            in = this._invoke(out);
            // Like the other no-argument getters, nothing is written between _request and _invoke.
            iPgRecursos _arg_ret = iPgRecursosHelper.read(in);
            return _arg_ret;
        }
        catch (ApplicationException ex) {
            in = ex.getInputStream();
            String id = ex.getId();
            throw new MARSHAL(id);
        }
        catch (RemarshalException ex) {
            return this.fnGetPgRecursos();
        }
        finally {
            this._releaseReply(in);
        }
    } 

    public iPgAlarmesLog fnGetPgAlarmesLog(iUsuarioCfg p_Usuario)
    {
        InputStream in = null;
        try {
            OutputStream out = this._request("fnGetPgAlarmesLog", true);
            // The only argument is written by its Helper before _invoke, so the server reads it
            // first and alone.
            iUsuarioCfgHelper.write(out, p_Usuario);
            in = this._invoke(out);
            iPgAlarmesLog _arg_ret = iPgAlarmesLogHelper.read(in);
            return _arg_ret;
        }
        catch (ApplicationException ex) {
            in = ex.getInputStream();
            String id = ex.getId();
            throw new MARSHAL(id);
        }
        catch (RemarshalException ex) {
            // The retry passes the same p_Usuario object, so it is marshalled again from scratch
            // on the new request.
            return this.fnGetPgAlarmesLog(p_Usuario);
        }
        finally {
            this._releaseReply(in);
        }
    } 

    public void fnPing()
    {
        InputStream in = null;
        try {
            // The request is two-way even though nothing comes back, so a successful return means
            // the server finished the operation rather than merely receiving it.
            OutputStream out = this._request("fnPing", true);
            in = this._invoke(out);
            return;
        }
        catch (ApplicationException ex) {
            in = ex.getInputStream();
            String id = ex.getId();
            throw new MARSHAL(id);
        }
        catch (RemarshalException ex) {
            // The recursive call returns nothing, so control falls through to finally and the
            // method then returns normally.
            this.fnPing();
        }
        finally {
            this._releaseReply(in);
        }
    } 

    public iClasse fnGetClasse(String p_Descricao)
    {
        InputStream in = null;
        try {
            OutputStream out = this._request("fnGetClasse", true);
            // Marshalled as a CORBA string, which has no null value, so the description must be
            // non-null.
            out.write_string(p_Descricao);
            in = this._invoke(out);
            iClasse _arg_ret = iClasseHelper.read(in);
            return _arg_ret;
        }
        catch (ApplicationException ex) {
            in = ex.getInputStream();
            String id = ex.getId();
            throw new MARSHAL(id);
        }
        catch (RemarshalException ex) {
            // Repeats with the same description, so the retried request is identical to the first.
            return this.fnGetClasse(p_Descricao);
        }
        finally {
            this._releaseReply(in);
        }
    } 

    public iBilhetador fnGetBilhetador(String p_Descricao)
    {
        InputStream in = null;
        try {
            OutputStream out = this._request("fnGetBilhetador", true);
            // One string argument, encoded the same way as in fnGetClasse.
            out.write_string(p_Descricao);
            in = this._invoke(out);
            iBilhetador _arg_ret = iBilhetadorHelper.read(in);
            return _arg_ret;
        }
        catch (ApplicationException ex) {
            in = ex.getInputStream();
            String id = ex.getId();
            throw new MARSHAL(id);
        }
        catch (RemarshalException ex) {
            return this.fnGetBilhetador(p_Descricao);
        }
        finally {
            this._releaseReply(in);
        }
    } 

    public iAlarmeCfg fnGetAlarmeCfg(String p_Descricao, String p_Classe)
    {
        InputStream in = null;
        try {
            OutputStream out = this._request("fnGetAlarmeCfg", true);
            // p_Descricao goes out before p_Classe. Swapping the two writes would still marshal,
            // but the server would read each value in the other's place.
            out.write_string(p_Descricao);
            out.write_string(p_Classe);
            in = this._invoke(out);
            iAlarmeCfg _arg_ret = iAlarmeCfgHelper.read(in);
            return _arg_ret;
        }
        catch (ApplicationException ex) {
            in = ex.getInputStream();
            String id = ex.getId();
            throw new MARSHAL(id);
        }
        catch (RemarshalException ex) {
            // Both strings are passed again in the same order, so the retried request is
            // identical.
            return this.fnGetAlarmeCfg(p_Descricao, p_Classe);
        }
        finally {
            this._releaseReply(in);
        }
    } 

    public iRecurso fnGetRecurso(String p_Descricao, String p_Classe, String p_Bilhetador)
    {
        InputStream in = null;
        try {
            OutputStream out = this._request("fnGetRecurso", true);
            // Three strings are written in parameter order: description, class, then p_Bilhetador.
            // The server unmarshals them in the same sequence.
            out.write_string(p_Descricao);
            out.write_string(p_Classe);
            out.write_string(p_Bilhetador);
            in = this._invoke(out);
            iRecurso _arg_ret = iRecursoHelper.read(in);
            return _arg_ret;
        }
        catch (ApplicationException ex) {
            in = ex.getInputStream();
            String id = ex.getId();
            throw new MARSHAL(id);
        }
        catch (RemarshalException ex) {
            // Retries with all three strings, so the retried request is identical.
            return this.fnGetRecurso(p_Descricao, p_Classe, p_Bilhetador);
        }
        finally {
            this._releaseReply(in);
        }
    } 

    public void fnInsereAlarme(int p_DataPrimeiro, int p_DataUltimo, int p_Qtd, int p_GRAV, String p_Classe, String p_Bilhetador, String p_Recurso, String p_AlarmeCfg, String p_Adicional)
    {
        InputStream in = null;
        try {
            OutputStream out = this._request("fnInsereAlarme", true);
            // Each Java int goes out as a 32-bit IDL long through write_long, so the full int
            // range is kept. The four ints come before the five strings, and the server must read
            // them in that order.
            out.write_long(p_DataPrimeiro);
            out.write_long(p_DataUltimo);
            out.write_long(p_Qtd);
            out.write_long(p_GRAV);
            out.write_string(p_Classe);
            out.write_string(p_Bilhetador);
            out.write_string(p_Recurso);
            out.write_string(p_AlarmeCfg);
            // p_Adicional is the last field of the request; nothing follows it.
            out.write_string(p_Adicional);
            in = this._invoke(out);
            return;
        }
        catch (ApplicationException ex) {
            in = ex.getInputStream();
            String id = ex.getId();
            throw new MARSHAL(id);
        }
        catch (RemarshalException ex) {
            // Retries with all nine arguments. Afterwards control falls through to finally and the
            // method returns normally.
            this.fnInsereAlarme(p_DataPrimeiro, p_DataUltimo, p_Qtd, p_GRAV, p_Classe, p_Bilhetador, p_Recurso, p_AlarmeCfg, p_Adicional);
        }
        finally {
            this._releaseReply(in);
        }
    } 

    public void fnRetiraAlarme(int p_DataPrimeiro, int p_DataUltimo, int p_Qtd, int p_GRAV, String p_Classe, String p_Bilhetador, String p_Recurso, String p_AlarmeCfg, String p_Adicional)
    {
        InputStream in = null;
        try {
            // Uses exactly the same nine-field layout as fnInsereAlarme, and only the operation
            // name differs, so both must change together if the IDL signature changes.
            OutputStream out = this._request("fnRetiraAlarme", true);
            out.write_long(p_DataPrimeiro);
            out.write_long(p_DataUltimo);
            out.write_long(p_Qtd);
            out.write_long(p_GRAV);
            out.write_string(p_Classe);
            out.write_string(p_Bilhetador);
            out.write_string(p_Recurso);
            out.write_string(p_AlarmeCfg);
            out.write_string(p_Adicional);
            in = this._invoke(out);
            return;
        }
        catch (ApplicationException ex) {
            in = ex.getInputStream();
            String id = ex.getId();
            throw new MARSHAL(id);
        }
        catch (RemarshalException ex) {
            // Retries with the same nine arguments, as in fnInsereAlarme.
            this.fnRetiraAlarme(p_DataPrimeiro, p_DataUltimo, p_Qtd, p_GRAV, p_Classe, p_Bilhetador, p_Recurso, p_AlarmeCfg, p_Adicional);
        }
        finally {
            this._releaseReply(in);
        }
    } 

    public int fnLimpa(int p_Dias)
    {
        InputStream in = null;
        try {
            OutputStream out = this._request("fnLimpa", true);
            // The day count is sent as a 32-bit long.
            out.write_long(p_Dias);
            in = this._invoke(out);
            // read_long returns the IDL long as a Java int, so any 32-bit result fits without
            // conversion.
            int _arg_ret = in.read_long();
            return _arg_ret;
        }
        catch (ApplicationException ex) {
            in = ex.getInputStream();
            String id = ex.getId();
            throw new MARSHAL(id);
        }
        catch (RemarshalException ex) {
            // Retries with the same p_Dias value, so the retried request is identical.
            return this.fnLimpa(p_Dias);
        }
        finally {
            this._releaseReply(in);
        }
    } 

    public void fnAdicionaUsuario(String pNome)
    {
        InputStream in = null;
        try {
            OutputStream out = this._request("fnAdicionaUsuario", true);
            // The name is the single string argument.
            out.write_string(pNome);
            in = this._invoke(out);
            return;
        }
        catch (ApplicationException ex) {
            in = ex.getInputStream();
            String id = ex.getId();
            throw new MARSHAL(id);
        }
        catch (RemarshalException ex) {
            // Retries with the same name, then falls through to finally.
            this.fnAdicionaUsuario(pNome);
        }
        finally {
            this._releaseReply(in);
        }
    } 

    public void fnRemoveUsuario(String pNome)
    {
        InputStream in = null;
        try {
            OutputStream out = this._request("fnRemoveUsuario", true);
            // The name is encoded the same way as in fnAdicionaUsuario; only the operation name
            // sent to the server differs.
            out.write_string(pNome);
            in = this._invoke(out);
            return;
        }
        catch (ApplicationException ex) {
            in = ex.getInputStream();
            String id = ex.getId();
            throw new MARSHAL(id);
        }
        catch (RemarshalException ex) {
            this.fnRemoveUsuario(pNome);
        }
        finally {
            this._releaseReply(in);
        }
    } 

    public iUsuarioCfg fnLogin(String pNome)
    {
        InputStream in = null;
        try {
            OutputStream out = this._request("fnLogin", true);
            // The name is the only argument, and the reply is decoded by iUsuarioCfgHelper into
            // the returned object.
            out.write_string(pNome);
            in = this._invoke(out);
            iUsuarioCfg _arg_ret = iUsuarioCfgHelper.read(in);
            return _arg_ret;
        }
        catch (ApplicationException ex) {
            in = ex.getInputStream();
            String id = ex.getId();
            throw new MARSHAL(id);
        }
        catch (RemarshalException ex) {
            return this.fnLogin(pNome);
        }
        finally {
            this._releaseReply(in);
        }
    } 

    public iEstatistica fnGetEstatistica(short p_Pos)
    {
        InputStream in = null;
        try {
            OutputStream out = this._request("fnGetEstatistica", true);
            // write_short sends all 16 bits, so the full short range, including negative
            // positions, reaches the server unchanged.
            out.write_short(p_Pos);
            in = this._invoke(out);
            iEstatistica _arg_ret = iEstatisticaHelper.read(in);
            return _arg_ret;
        }
        catch (ApplicationException ex) {
            in = ex.getInputStream();
            String id = ex.getId();
            throw new MARSHAL(id);
        }
        catch (RemarshalException ex) {
            return this.fnGetEstatistica(p_Pos);
        }
        finally {
            this._releaseReply(in);
        }
    } 

    public String fnLeIndicadores()
    {
        InputStream in = null;
        try {
            OutputStream out = this._request("fnLeIndicadores", true);
            in = this._invoke(out);
            // The reply body is a single CORBA string, which cannot be null on the wire.
            String _arg_ret = in.read_string();
            return _arg_ret;
        }
        catch (ApplicationException ex) {
            in = ex.getInputStream();
            String id = ex.getId();
            throw new MARSHAL(id);
        }
        catch (RemarshalException ex) {
            return this.fnLeIndicadores();
        }
        finally {
            this._releaseReply(in);
        }
    } 

    public int fnProcessaRelatorio(String p_strPerfil, String p_strLinhaAlarme)
    {
        InputStream in = null;
        try {
            OutputStream out = this._request("fnProcessaRelatorio", true);
            // Two strings are sent, profile first and then the line, and an int comes back through
            // read_long.
            out.write_string(p_strPerfil);
            out.write_string(p_strLinhaAlarme);
            in = this._invoke(out);
            int _arg_ret = in.read_long();
            return _arg_ret;
        }
        catch (ApplicationException ex) {
            in = ex.getInputStream();
            String id = ex.getId();
            throw new MARSHAL(id);
        }
        catch (RemarshalException ex) {
            return this.fnProcessaRelatorio(p_strPerfil, p_strLinhaAlarme);
        }
        finally {
            this._releaseReply(in);
        }
    } 

    public float fnGetProgressao(int p_lIdSessaoPerfil)
    {
        InputStream in = null;
        try {
            OutputStream out = this._request("fnGetProgressao", true);
            out.write_long(p_lIdSessaoPerfil);
            in = this._invoke(out);
            // read_float reads a 32-bit IEEE float, so the value arrives with the same precision
            // the server sent.
            float _arg_ret = in.read_float();
            return _arg_ret;
        }
        catch (ApplicationException ex) {
            in = ex.getInputStream();
            String id = ex.getId();
            throw new MARSHAL(id);
        }
        catch (RemarshalException ex) {
            return this.fnGetProgressao(p_lIdSessaoPerfil);
        }
        finally {
            this._releaseReply(in);
        }
    } 

    public void fnAdicionaColuna(int p_lIdSessaoPerfil, String p_strNomeColuna, short p_sTipo, short p_sPosicao)
    {
        InputStream in = null;
        try {
            OutputStream out = this._request("fnAdicionaColuna", true);
            // The layout is long, string, short, short. For example, fnAdicionaColuna(7, "c", 2,
            // 5) writes 7 as four bytes, then the string, then 2 and 5 as two bytes each. A
            // different width on either side would shift every later field.
            out.write_long(p_lIdSessaoPerfil);
            out.write_string(p_strNomeColuna);
            out.write_short(p_sTipo);
            out.write_short(p_sPosicao);
            in = this._invoke(out);
            return;
        }
        catch (ApplicationException ex) {
            in = ex.getInputStream();
            String id = ex.getId();
            throw new MARSHAL(id);
        }
        catch (RemarshalException ex) {
            this.fnAdicionaColuna(p_lIdSessaoPerfil, p_strNomeColuna, p_sTipo, p_sPosicao);
        }
        finally {
            this._releaseReply(in);
        }
    } 

    public void fnExecutaRelatorio(int p_lIdSessaoPerfil)
    {
        InputStream in = null;
        try {
            OutputStream out = this._request("fnExecutaRelatorio", true);
            // The session id is the only argument, and a normal return means the server has
            // acknowledged the request.
            out.write_long(p_lIdSessaoPerfil);
            in = this._invoke(out);
            return;
        }
        catch (ApplicationException ex) {
            in = ex.getInputStream();
            String id = ex.getId();
            throw new MARSHAL(id);
        }
        catch (RemarshalException ex) {
            this.fnExecutaRelatorio(p_lIdSessaoPerfil);
        }
        finally {
            this._releaseReply(in);
        }
    } 

    public void fnSetPeriodo(int p_lIdSessaoPerfil, String p_strDataHora, short p_sDuracaoHoras, short p_sDuracaoMinutos)
    {
        InputStream in = null;
        try {
            OutputStream out = this._request("fnSetPeriodo", true);
            // Same long, string, short, short layout as fnAdicionaColuna. For example, hours 2 and
            // minutes 30 are written as two separate shorts, in that order.
            out.write_long(p_lIdSessaoPerfil);
            out.write_string(p_strDataHora);
            out.write_short(p_sDuracaoHoras);
            out.write_short(p_sDuracaoMinutos);
            in = this._invoke(out);
            return;
        }
        catch (ApplicationException ex) {
            in = ex.getInputStream();
            String id = ex.getId();
            throw new MARSHAL(id);
        }
        catch (RemarshalException ex) {
            this.fnSetPeriodo(p_lIdSessaoPerfil, p_strDataHora, p_sDuracaoHoras, p_sDuracaoMinutos);
        }
        finally {
            this._releaseReply(in);
        }
    } 

    public String fnGetLinha(int p_lIdSessaoPerfil)
    {
        InputStream in = null;
        try {
            OutputStream out = this._request("fnGetLinha", true);
            out.write_long(p_lIdSessaoPerfil);
            in = this._invoke(out);
            // The result is one string per call, for the given session id.
            String _arg_ret = in.read_string();
            return _arg_ret;
        }
        catch (ApplicationException ex) {
            in = ex.getInputStream();
            String id = ex.getId();
            throw new MARSHAL(id);
        }
        catch (RemarshalException ex) {
            return this.fnGetLinha(p_lIdSessaoPerfil);
        }
        finally {
            this._releaseReply(in);
        }
    } 

    public void fnDesconecta()
    {
        InputStream in = null;
        try {
            // Sends the operation with no arguments and waits for the reply like every other call
            // here.
            OutputStream out = this._request("fnDesconecta", true);
            in = this._invoke(out);
            return;
        }
        catch (ApplicationException ex) {
            in = ex.getInputStream();
            String id = ex.getId();
            throw new MARSHAL(id);
        }
        catch (RemarshalException ex) {
            this.fnDesconecta();
        }
        finally {
            this._releaseReply(in);
        }
    } 

    public void fnAbre(int p_lIdSessaoPerfil)
    {
        InputStream in = null;
        try {
            OutputStream out = this._request("fnAbre", true);
            // The session id is written as a 32-bit long; fnFecha uses the same layout.
            out.write_long(p_lIdSessaoPerfil);
            in = this._invoke(out);
            return;
        }
        catch (ApplicationException ex) {
            in = ex.getInputStream();
            String id = ex.getId();
            throw new MARSHAL(id);
        }
        catch (RemarshalException ex) {
            this.fnAbre(p_lIdSessaoPerfil);
        }
        finally {
            this._releaseReply(in);
        }
    } 

    public void fnFecha(int p_lIdSessaoPerfil)
    {
        InputStream in = null;
        try {
            OutputStream out = this._request("fnFecha", true);
            // Mirrors fnAbre: one long argument and no return value.
            out.write_long(p_lIdSessaoPerfil);
            in = this._invoke(out);
            return;
        }
        catch (ApplicationException ex) {
            in = ex.getInputStream();
            String id = ex.getId();
            throw new MARSHAL(id);
        }
        catch (RemarshalException ex) {
            this.fnFecha(p_lIdSessaoPerfil);
        }
        finally {
            this._releaseReply(in);
        }
    } 

    public int fnGetQtdLinhas(int p_lIdSessaoPerfil)
    {
        InputStream in = null;
        try {
            OutputStream out = this._request("fnGetQtdLinhas", true);
            out.write_long(p_lIdSessaoPerfil);
            in = this._invoke(out);
            // The count is returned as a Java int read from an IDL long.
            int _arg_ret = in.read_long();
            return _arg_ret;
        }
        catch (ApplicationException ex) {
            in = ex.getInputStream();
            String id = ex.getId();
            throw new MARSHAL(id);
        }
        catch (RemarshalException ex) {
            return this.fnGetQtdLinhas(p_lIdSessaoPerfil);
        }
        finally {
            this._releaseReply(in);
        }
    } 

    public void fnSetQtdCDRs(int p_lIdSessaoPerfil, int p_lQtdCDRs)
    {
        InputStream in = null;
        try {
            OutputStream out = this._request("fnSetQtdCDRs", true);
            // Two longs are sent, the session id first and then the count. Both are ints, so
            // swapping the arguments at the call site would go unnoticed by the stub.
            out.write_long(p_lIdSessaoPerfil);
            out.write_long(p_lQtdCDRs);
            in = this._invoke(out);
            return;
        }
        catch (ApplicationException ex) {
            in = ex.getInputStream();
            String id = ex.getId();
            throw new MARSHAL(id);
        }
        catch (RemarshalException ex) {
            this.fnSetQtdCDRs(p_lIdSessaoPerfil, p_lQtdCDRs);
        }
        finally {
            this._releaseReply(in);
        }
    } 

    public boolean fnTemDrillDown()
    {
        InputStream in = null;
        try {
            OutputStream out = this._request("fnTemDrillDown", true);
            in = this._invoke(out);
            // read_boolean decodes one octet from the reply into a Java boolean.
            boolean _arg_ret = in.read_boolean();
            return _arg_ret;
        }
        catch (ApplicationException ex) {
            in = ex.getInputStream();
            String id = ex.getId();
            throw new MARSHAL(id);
        }
        catch (RemarshalException ex) {
            return this.fnTemDrillDown();
        }
        finally {
            this._releaseReply(in);
        }
    } 

    /**
     * The single repository id this stub reports through _ids.
     */
    private static String[] ids = {"IDL:iServidorAlr:1.0"};
    public String[] _ids() {
        // Returns a copy so callers cannot change the shared static array.
        return (String[])ids.clone();
    }

    /**
     * Java serialization hook that rebuilds the delegate from the stringified reference written by
     * writeObject instead of serializing ORB internals.
     */
    private void readObject(java.io.ObjectInputStream s)
	throws java.io.IOException {
	String str = s.readUTF();
	String[] args = null;
	java.util.Properties props = null;
	// ORB.init with null arguments and properties builds an ORB with default settings, used here
	// to parse the string.
	org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init(args, props);
	// Converts the saved string back into an object reference bound to that ORB.
	org.omg.CORBA.Object obj = orb.string_to_object(str);
	org.omg.CORBA.portable.Delegate delegate =
	    ((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate();
	// Adopting that reference's delegate makes this stub forward calls to the same remote object
	// as before serialization.
	_set_delegate(delegate);
    }

    /**
     * Writes the reference with writeUTF, which readObject reads back with readUTF, so the two
     * formats must stay symmetric.
     */
    private void writeObject(java.io.ObjectOutputStream s)
	throws java.io.IOException {
	String[] args = null;
	java.util.Properties props = null;
	org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init(args, props);
	try {
	    // object_to_string encodes the reference held by this stub's delegate.
	    String str = orb.object_to_string(this);
	    s.writeUTF(str);
	} finally {
	    // The temporary ORB is destroyed whether or not the write succeeds, so serializing does
	    // not leave an extra ORB running.
	    orb.destroy();
	}
    }
} // class _iServidorAlrStub
