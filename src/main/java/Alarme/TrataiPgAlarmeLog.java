/*
 * Drives a paged, sortable grid of alarm-log rows kept on a remote server reached through CORBA
 * interfaces, and saves each of the user's choices back to the user's remote configuration. The
 * constructor takes the remote handles, sets up the table through fnInicializa, then restores the
 * saved sort and filters with fnLeConfigInicial. fnSetFiltro sends the filter panel's values to
 * the server, stores them in the configuration and refreshes the grid. The paging methods move the
 * m_UltimoLido cursor, and fnGetLinha/fnGetLinhaStr fill m_ListaAlarmesLog, which acknowledge-all
 * and fnGetLinhaTela read. Drill-down methods build on the selected row.
 */
package Alarme;

import CyneNo.CampoComboBox;
import CyneNo.CampoData;
import CyneNo.CampoInt;
import CyneNo.CampoTick;
import CyneNo.EscutadorCampo;
import CyneNo.EscutadorCampoTituloCelula;
import CyneNo.Painel.Painel;

import Indicadores.SelecaoIndicadores;

import TorraNex.iAlarmeLog;
import TorraNex.iPgAlarmesLog;
import TorraNex.iServidorAlr;
import TorraNex.iUsuarioCfg;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;

import table.RelatorioDrillDown;

public class TrataiPgAlarmeLog extends TrataPagina{
    private ConexaoCORBA m_ConexaoCORBA;
    private iUsuarioCfg m_iUsuarioCfg = null;
    private iPgAlarmesLog m_iPgAlarmesLog = null;
    private iServidorAlr m_iServidorAlarme = null;
    private SelecaoPastaClasse      m_FiltroClasse;
    private SelecaoPastaBilhetador  m_FiltroBilhetador;
    private SelecaoPastaAlarmeCfg   m_FiltroAlarmeCfg;
    private SelecaoPastaRecurso     m_FiltroRecurso;
    private CampoInt           m_FiltroGRAV;
    private CampoData          m_FiltroDtPrimeiro;
    private CampoData          m_FiltroDtUltimo;
    private CampoInt           m_FiltroQtd;
    private CampoInt           m_FiltroQtdCham;
    private CampoTick          m_FiltroDirecaoQtdCham;
    private CampoInt           m_FiltroTaxaOk;
    private CampoTick          m_FiltroDirecaoTaxaOk;
    private CampoComboBox      m_FiltroReconhecido;

    private Vector m_OpcoesCampoCor;
    private JComboBox m_CampoCor;
    /**
     * Index into the five color criteria built in fnFiltro; 4 is GRAV, the only numeric one. It is
     * static, so every instance shares it; changes made on one page show on the others.
     */
    public static int m_CampoCorSelecionado = 4;
    private JButton m_FiltroCor;

    private double                  m_Percentual;
    
    /**
     * Row cursor on the server list. fnPegaPagina sets it, the next/previous calls move it, and
     * the server receives it as the reference point for further paging.
     */
    private int                     m_UltimoLido;

    /**
     * TrataiAlarmeLog wrappers of the rows fetched in the current pass, in fetch order. When rows
     * are asked for from 0 upward, the position in this Vector equals the row number.
     */
    private Vector                  m_ListaAlarmesLog;
    /**
     * Created by the first drill-down that succeeds, then reused for every later one.
     */
    private SelecaoIndicadores selecaoIndicadores;

    //para o drill down
    private javax.swing.JFrame frame;
    private javax.swing.JPanel painelVazio1, painelCombo, painelBotoes, painelVazio2, painelPrincipal, painel2, painel3;
    private javax.swing.JButton ok, cancela;
    private javax.swing.JComboBox combo;
    /**
     * Row text from getLinhaSelecionada, kept so the OK button's processaRelatorio call can read
     * it after the dialog returns.
     */
    private String linhaSelected = null;
      
    /**
     * Start and end stamps, in milliseconds, of the step getTempoExecucao reports. The constructor
     * resets them around each startup step.
     */
    private long inicio , fim;
    private String tempo="";

    /** Constructor */
    public TrataiPgAlarmeLog(javax.swing.JApplet p_Applet, ConexaoCORBA p_ConexaoCORBA)
    {
    // The order below matters. The remote handles must be set before fnLeConfigInicial, because
    // fnSetIndice and fnSetFiltro call the server and the user configuration.
    super(p_Applet);
    inicio = System.currentTimeMillis();
    m_ListaAlarmesLog = new Vector();
    m_UltimoLido = 0;

    // Column 0 of the title row is not sortable: a click there offers to acknowledge every loaded
    // alarm. Returning false tells the caller that nothing was sorted.
    fnSetEscutador(new EscutadorCampoTituloCelula() {
        public boolean fnClicarTitulo(short p_Coluna)
        {
        if(p_Coluna == 0)
        {
            fnReconheceTodos();
            return false;
        }
        else
        {
            // The grid's columns 1 to 10 map to sort indexes 0 to 9. For example, a click on
            // column 3 asks for index 2. Any other column is ignored.
            short l_ColIndice = (short)(p_Coluna - 1);
            switch(l_ColIndice)
            {
            case 0: case 1: case 2: case 3: case 4: case 5: case 6: case 7: case 8: case 9:
                // Clicking the current sort column flips the direction. Clicking a new column
                // sorts it ascending (true) from the start. Either way the grid is then reloaded.
                if(m_Indice == l_ColIndice)
                    fnSetOrdem(!m_Ordem);
                else
                {
                    fnSetIndice(l_ColIndice);
                    fnSetOrdem(true);
                }
                fnAtualiza();
                return true;
            default:
                return false;
            }
        }
        }
        public void fnClicarCampo(String p_ValorClick){}
    });

    m_ConexaoCORBA = p_ConexaoCORBA;
    m_iUsuarioCfg = m_ConexaoCORBA.fniUsuarioCfg();
    m_iPgAlarmesLog = p_ConexaoCORBA.fniPgAlarmesLog();
    m_iServidorAlarme = m_ConexaoCORBA.fnServidorAlr();
    // These statics are shared by every TrataiAlarmeLog, so rows made later already know the user
    // name and the remote list without being passed them.
    TrataiAlarmeLog.m_Usuario = m_iUsuarioCfg.fnGetNome();
    TrataiAlarmeLog.m_iPgAlarmesLog = m_iPgAlarmesLog;

    fim = System.currentTimeMillis();
    System.out.println(">>>TrataiPgAlarmeLog corbas: = "+getTempoExecucao());
    inicio = System.currentTimeMillis();

    // The server decides whether the drill-down action is offered.
    fnInicializa(m_iServidorAlarme.fnTemDrillDown());

    fim = System.currentTimeMillis();
    System.out.println(">>>TrataiPgAlarmeLog fnInicializa: = "+getTempoExecucao());
    inicio = System.currentTimeMillis();

    fnLeConfigInicial();

    fim = System.currentTimeMillis();
    System.out.println(">>>TrataiPgAlarmeLog fnLeConfigInicial: = "+getTempoExecucao());
    }
    /**
     * Formats fim minus inicio. For example, 125300 ms gives s=125 and hi=300; 125 is over 60, so
     * the text is "2 m 5 s 300 mls". 999 ms gives "999 mls". Exactly 60 s is not over 60, so it
     * stays "60 s ...". The result is also kept in tempo.
     */
    public String getTempoExecucao(){
    long s = (fim - inicio)/1000;
    long hi = (fim - inicio)%1000;
    long mim = 0;
    if (s>60){
        mim = s/60;
        s = s%60;
        tempo = mim+" m "+s+" s "+hi+" mls";
    }else if (s>0){
        tempo = s +" s "+ hi+" mls";
    }
    else  tempo = hi+" mls";

    return tempo;
    }

    /**
     * Restores the saved sort and filters, then applies them. The filter fields must already
     * exist, built by fnFiltro, or the calls below fail on null. With no configuration nothing is
     * restored.
     */
    public void fnLeConfigInicial()
    {
    if(m_iUsuarioCfg == null)
        return;
    // Each of these setters also writes the value back to the configuration and saves it, so
    // restoring also saves.
    fnSetIndice(m_iUsuarioCfg.fnGetIndice());
    fnSetOrdem(m_iUsuarioCfg.fnGetOrdem());

    // Empty saved text, and saved numbers of 0 or less, leave the field at its current value. The
    // call-count, rate, direction and acknowledgement filters below are always overwritten.
    String l_TmpStr = m_iUsuarioCfg.fnGetFiltroClasse();
    if((l_TmpStr != null) && (l_TmpStr.length() != 0))
        m_FiltroClasse.fnValor(l_TmpStr);
    l_TmpStr = m_iUsuarioCfg.fnGetFiltroBilhetador();
    if((l_TmpStr != null) && (l_TmpStr.length() != 0))
        m_FiltroBilhetador.fnValor(l_TmpStr);
    l_TmpStr = m_iUsuarioCfg.fnGetFiltroAlarmeCfg();
    if((l_TmpStr != null) && (l_TmpStr.length() != 0))
        m_FiltroAlarmeCfg.fnValor(l_TmpStr);
    l_TmpStr = m_iUsuarioCfg.fnGetFiltroRecurso();
    if((l_TmpStr != null) && (l_TmpStr.length() != 0))
        m_FiltroRecurso.fnValor(l_TmpStr);
    int l_TmpInt = m_iUsuarioCfg.fnGetFiltroGRAVMin();
    if(l_TmpInt > 0)
        m_FiltroGRAV.fnValor(l_TmpInt);
    l_TmpStr = m_iUsuarioCfg.fnGetFiltroDtPrimeiroMin();
    if((l_TmpStr != null) && (l_TmpStr.length() != 0))
        m_FiltroDtPrimeiro.fnValorStr(l_TmpStr);
    l_TmpStr = m_iUsuarioCfg.fnGetFiltroDtUltimoMin();
    if((l_TmpStr != null) && (l_TmpStr.length() != 0))
        m_FiltroDtUltimo.fnValorStr(l_TmpStr);
    l_TmpInt = m_iUsuarioCfg.fnGetFiltroQtdMin();
    if(l_TmpInt > 0)
        m_FiltroQtd.fnValor(l_TmpInt);

    m_FiltroQtdCham.fnValor(m_iUsuarioCfg.fnGetFiltroQtdCham());
    m_FiltroDirecaoQtdCham.fnValor(m_iUsuarioCfg.fnGetDirecaoQtdCham());

    // The rate is stored multiplied by 100, as fnSetFiltro writes it, so it is divided back here.
    // For example, a stored 7500 shows as 75.
    m_FiltroTaxaOk.fnValor(m_iUsuarioCfg.fnGetFiltroTaxaOk()/100);
    m_FiltroDirecaoTaxaOk.fnValor(m_iUsuarioCfg.fnGetDirecaoTaxaOk());

    l_TmpInt = m_iUsuarioCfg.fnGetFiltroReconhecido();
    m_FiltroReconhecido.fnValor((short)l_TmpInt);

    m_CampoCorSelecionado = m_iUsuarioCfg.fnGetCampoCor();
        // Ten color slots, each with a color, a text value and a numeric copy. When the text does
        // not parse as a float, the exception is swallowed and that slot's previous number stays.
        for(int a = 0; a < 10; a++)
    {
        l_TmpInt = m_iUsuarioCfg.fnGetCor((short)a);
        m_ListaCores[a] = l_TmpInt;

        m_ListaValoresStr[a] = m_iUsuarioCfg.fnGetValorCor((short)a);
        try {
        m_ListaValores[a] = Float.parseFloat(m_ListaValoresStr[a]);
        }
        catch(Exception e){}
    }
    // Sends the restored filters to the server and reloads before the label shows their summary.
    fnSetFiltro();
    m_LblFiltro.setText(fnTxFiltro());
    }

    /**
     * Loads rows p_Inicio to p_Fim on the server. A failed call counts as 0 rows, and the cursor
     * then rests at p_Inicio. For example, start 40 with 25 rows returned puts the cursor at 65.
     */
    public int fnPegaPagina(int p_Inicio, int p_Fim)
    {
    int l_Qtd = 0;
    try{
        l_Qtd = m_iPgAlarmesLog.fnPegaPagina(p_Inicio, p_Fim);
    }catch(Exception e){};

    m_UltimoLido = p_Inicio + l_Qtd;
    fnSetPercentual(m_UltimoLido, m_Percentual);
    return l_Qtd;
    }

    public int fnPegaProximos(int p_Qtd)
    {
    int l_Qtd = 0;
    try {
        // The server returns -1 when there is nothing to move to, and a failed call counts the
        // same. In that case m_UltimoLido is left untouched.
        l_Qtd = m_iPgAlarmesLog.fnPegaProximos(p_Qtd, m_UltimoLido, super.m_Tamanho);
    }catch(Exception e) { l_Qtd = -1; };
    if( l_Qtd == -1)
        return -1;
    // The cursor moves by the smaller of the two counts: by p_Qtd when the server returned more
    // rows, or else by one less than the number returned. For example, from 100 with p_Qtd 10: 20
    // returned gives 110, and 5 returned gives 104.
    if (p_Qtd < l_Qtd)
        m_UltimoLido += p_Qtd;
    else
        m_UltimoLido += l_Qtd - 1;

    fnSetPercentual(m_UltimoLido, m_Percentual);
    return l_Qtd;
    }

    public int fnPegaAnteriores(int p_Qtd)
    {
    int l_Qtd = 0;
    try{
        l_Qtd = m_iPgAlarmesLog.fnPegaAnteriores(p_Qtd, m_UltimoLido, super.m_Tamanho);
    }catch(Exception e){ l_Qtd = -1; };
    if( l_Qtd == -1)
        return -1;

    // Mirrors fnPegaProximos going backward: by p_Qtd, or by one more than the number returned.
    // For example, from 50 with p_Qtd 10 and 5 returned, it goes to 44.
    if (p_Qtd < l_Qtd)
        m_UltimoLido -= p_Qtd;
    else
        m_UltimoLido -= l_Qtd + 1;

    // The cursor marks the end of a window of m_Tamanho rows, so it is never left below the window
    // size. With m_Tamanho 20, a result of 12 becomes 20.
    if(m_UltimoLido < super.m_Tamanho)
        m_UltimoLido = super.m_Tamanho;

    fnSetPercentual(m_UltimoLido, m_Percentual);
    return l_Qtd;
    }

    public void fnSetPercentual(int p_Qtd, double p_Percentual)
    {
    }

    /**
     * Keeps the grid's index locally, then saves it and writes it to the configuration. Unlike
     * fnSetOrdem, a failing remote call here is not caught and stops the method.
     */
    public void fnSetIndice(short p_Indice)
    {
    m_Indice = p_Indice;
        // From 8 up, the server's index numbering is one higher than the grid's: grid 8 is sent as
        // 9 and grid 9 as 10, while 0 to 7 are sent unchanged.
        if(p_Indice >= 8)
            m_iPgAlarmesLog.fnSetIndice((short)(p_Indice+1));
        else
            m_iPgAlarmesLog.fnSetIndice(p_Indice);
        if(m_iUsuarioCfg != null)
    {
        m_iUsuarioCfg.fnSetIndice(m_Indice);
        m_iUsuarioCfg.fnAtualizaBanco();
    }
    }

    public void fnSetOrdem(boolean p_Ordem)
    {
    m_Ordem = p_Ordem;
        // A server failure is ignored, so the local flag and the saved configuration still change.
        try {
            m_iPgAlarmesLog.fnSetOrdem(p_Ordem);
        }catch(Exception e){};
    if(m_iUsuarioCfg != null)
    {
        m_iUsuarioCfg.fnSetOrdem(m_Ordem);
        m_iUsuarioCfg.fnAtualizaBanco();
    }
    }

    /**
     * Wraps row p_Linha from the server and appends it to the local list. Asking for an index
     * below the list size starts a new pass: the list is cleared first. For example, with 3 rows
     * held, a request for row 0 leaves only that row, while row 3 is appended as element 3.
     */
    public TrataLinha fnGetLinha(int p_Linha)
    {
    iAlarmeLog l_iAlarmeLog = m_iPgAlarmesLog.fnGetLinha(p_Linha);
    TrataiAlarmeLog l_TrataiAlarmeLog = new TrataiAlarmeLog(l_iAlarmeLog);
    if(p_Linha < m_ListaAlarmesLog.size())
        m_ListaAlarmesLog.clear();
    m_ListaAlarmesLog.addElement(l_TrataiAlarmeLog);
    return l_TrataiAlarmeLog;
    }

    /**
     * Same as fnGetLinha, but builds the wrapper from the server's text form of the row.
     */
    public TrataLinha fnGetLinhaStr(int p_Linha)
    {
    TrataiAlarmeLog l_TrataiAlarmeLog = new TrataiAlarmeLog(m_iPgAlarmesLog.fnGetLinhaStr(p_Linha));
    if(p_Linha < m_ListaAlarmesLog.size())
        m_ListaAlarmesLog.clear();
    m_ListaAlarmesLog.addElement(l_TrataiAlarmeLog);
    return l_TrataiAlarmeLog;
    }

    /**
     * Applies the filters and prints the time taken, formatted the same way as getTempoExecucao
     * but in locals, so inicio, fim and tempo are not changed.
     */
    public void fnAtualizaDados()
    {
        long ini = System.currentTimeMillis();
        fnSetFiltro();
        long fi = System.currentTimeMillis();
        long s = (fi - ini)/1000;
        long hi = (fi - ini)%1000;
        long mim = 0;
        String temp ;
        if (s>60){
            mim = s/60;
            s = s%60;
            temp = mim+" m "+s+" s "+hi+" mls";
        }else if (s>0){
            temp = s +" s "+ hi+" mls";
        }
        else  temp = hi+" mls";

        System.out.println(">>>TrataiPgAlarmeLog fnSetFiltro: = "+temp);
    }

    public void fnQtdTotal()
    {
    // The busy flag stays set while the server estimates the count and while the modal message is
    // open. The finally block clears it even when the remote call throws.
    super.m_EstaProcessando = true;
    try {
    int l_Qtd = m_iPgAlarmesLog.fnPegaEstimativa();

    JOptionPane.showMessageDialog(null, "Qtd total de linhas = " + l_Qtd, "Informativo", JOptionPane.INFORMATION_MESSAGE);
    } finally {
    super.m_EstaProcessando = false;
    }
    }

    /**
     * Sends the panel's filters to the server, saves them in the user configuration, then reloads
     * the grid.
     */
    public void fnSetFiltro()
    {
    String l_Classe;
    // An empty text picker is sent as the wildcard "*". The two date filters are sent as empty
    // text instead.
    if(m_FiltroClasse.fnValor().compareTo("") == 0)
        l_Classe = "*";
    else
        l_Classe = m_FiltroClasse.fnValor();

    String l_Bilhetador;
    if(m_FiltroBilhetador.fnValor().compareTo("") == 0)
        l_Bilhetador = "*";
    else
        l_Bilhetador = m_FiltroBilhetador.fnValor();

    String l_AlarmeCfg;
    if(m_FiltroAlarmeCfg.fnValor().compareTo("") == 0)
        l_AlarmeCfg = "*";
    else
        l_AlarmeCfg = m_FiltroAlarmeCfg.fnValor();

    String l_Recurso;
    if(m_FiltroRecurso.fnValor().compareTo("") == 0)
        l_Recurso = "*";
    else
        l_Recurso = m_FiltroRecurso.fnValor();

    int l_GRAV = m_FiltroGRAV.fnIntValor();

    String l_DtPrimeiro;
    if(m_FiltroDtPrimeiro.fnValor().compareTo("") == 0)
        l_DtPrimeiro = "";
    else
        l_DtPrimeiro = m_FiltroDtPrimeiro.fnValor();

    String l_DtUltimo;
    if(m_FiltroDtUltimo.fnValor().compareTo("") == 0)
        l_DtUltimo = "";
    else
        l_DtUltimo = m_FiltroDtUltimo.fnValor();

    int l_Qtd = m_FiltroQtd.fnIntValor();
    boolean l_DirecaoQtdCham = m_FiltroDirecaoQtdCham.fnValor();
    int l_QtdCham = m_FiltroQtdCham.fnIntValor();
    boolean l_DirecaoTaxaOk = m_FiltroDirecaoTaxaOk.fnValor();
    // The rate goes over the wire as an integer scaled by 100, and the fraction past two decimals
    // is cut off. For example, 75 becomes 7500 and 12.345 becomes 1234.
    int l_TaxaOk = (int)(m_FiltroTaxaOk.fnDoubleValor()*100);
    short l_Reconhecido = (short)(m_FiltroReconhecido.fnIntValor());

    m_iPgAlarmesLog.fnSetFiltro(l_Classe, l_Bilhetador, l_AlarmeCfg, l_Recurso, l_GRAV, l_DtPrimeiro, l_DtUltimo, l_Qtd, l_DirecaoQtdCham, l_QtdCham, l_DirecaoTaxaOk, l_TaxaOk, l_Reconhecido);

    // Only 0 to 4 are valid indexes in the five-item combo, so any other saved value selects 0
    // (Classe).
    if((m_CampoCorSelecionado >= 0) && (m_CampoCorSelecionado <= 4))
        m_CampoCor.setSelectedIndex(m_CampoCorSelecionado);
    else
        m_CampoCor.setSelectedIndex(0);

    // The raw field values are saved, not the "*" wildcards, so restoring refills the fields as
    // the user left them.
    if(m_iUsuarioCfg != null)
    {
        m_iUsuarioCfg.fnSetFiltroClasse(m_FiltroClasse.fnValor());
        m_iUsuarioCfg.fnSetFiltroBilhetador(m_FiltroBilhetador.fnValor());
        m_iUsuarioCfg.fnSetFiltroAlarmeCfg(m_FiltroAlarmeCfg.fnValor());
        m_iUsuarioCfg.fnSetFiltroRecurso(m_FiltroRecurso.fnValor());
        m_iUsuarioCfg.fnSetFiltroGRAVMin(m_FiltroGRAV.fnIntValor());
        m_iUsuarioCfg.fnSetFiltroDtPrimeiroMin(m_FiltroDtPrimeiro.fnValorStr());
        m_iUsuarioCfg.fnSetFiltroDtUltimoMin(m_FiltroDtUltimo.fnValorStr());
        m_iUsuarioCfg.fnSetFiltroQtdMin(m_FiltroQtd.fnIntValor());
        m_iUsuarioCfg.fnSetFiltroQtdCham(m_FiltroQtdCham.fnIntValor());
        m_iUsuarioCfg.fnSetDirecaoQtdCham(m_FiltroDirecaoQtdCham.fnValor());
        m_iUsuarioCfg.fnSetFiltroTaxaOk((int)(m_FiltroTaxaOk.fnDoubleValor()*100));
        m_iUsuarioCfg.fnSetDirecaoTaxaOk(m_FiltroDirecaoTaxaOk.fnValor());
        m_iUsuarioCfg.fnSetFiltroReconhecido((short)(m_FiltroReconhecido.fnIntValor()));
        m_iUsuarioCfg.fnSetCampoCor((short)m_CampoCorSelecionado);
        // With a text criterion the text values are saved. With GRAV the floats are saved as text,
        // for example "3.0", which fnLeConfigInicial parses back.
        for(int a = 0; a < 10; a++)
            if(m_EhCorString)
                m_iUsuarioCfg.fnSetCor((short)a, m_ListaCores[a], m_ListaValoresStr[a]);
            else
                m_iUsuarioCfg.fnSetCor((short)a, m_ListaCores[a], ""+m_ListaValores[a]);
        m_iUsuarioCfg.fnAtualizaBanco();
    }
    // The reload comes last, after the server and the configuration both hold the new filter.
    fnAtualiza();
    }

    /**
     * Builds the vertical filter panel and creates every filter field. fnLeConfigInicial,
     * fnSetFiltro and fnTxFiltro all depend on these fields existing.
     */
    public Painel fnFiltro()
    {
    Painel l_Ret = new Painel(Painel.m_VERTICAL);
    m_FiltroClasse = new SelecaoPastaClasse(l_Ret, "Classe: ", "Digite o valor do filtro", m_ConexaoCORBA);
    // A change of value in the Classe picker reapplies the filter at once. The listeners on the
    // other fields do nothing, so their values take effect on the next fnSetFiltro call.
    m_FiltroClasse.fnAdicionaEscutador(new EscutadorPasta() {
        public void fnItemSelecionado(String p_Descricao)
        {
        }
        public void fnValorModificado(String p_Descricao)
        {
            fnSetFiltro();
        }
    });

    m_FiltroBilhetador = new SelecaoPastaBilhetador(l_Ret, "Bilhetador: ", "Digite o valor do filtro", m_ConexaoCORBA);
    m_FiltroBilhetador.fnAdicionaEscutador(new EscutadorPasta() {
        public void fnItemSelecionado(String p_Descricao)
        {
        }
        public void fnValorModificado(String p_Descricao)
        {
        }
    });

    m_FiltroAlarmeCfg = new SelecaoPastaAlarmeCfg(l_Ret, "Tipo de Alarme: ", "Digite o valor do filtro", m_ConexaoCORBA);
    m_FiltroAlarmeCfg.fnAdicionaEscutador(new EscutadorPasta() {
        public void fnItemSelecionado(String p_Descricao)
        {
        }
        public void fnValorModificado(String p_Descricao)
        {
        }
    });

    m_FiltroRecurso = new SelecaoPastaRecurso(l_Ret, "Recurso: ", "Digite o valor do filtro", m_ConexaoCORBA);
    m_FiltroRecurso.fnAdicionaEscutador(new EscutadorPasta() {
        public void fnItemSelecionado(String p_Descricao)
        {
        }
        public void fnValorModificado(String p_Descricao)
        {
        }
    });

    m_FiltroGRAV = new CampoInt(l_Ret, "GRAV: ", "Digite o valor do filtro", "########0.00");
    m_FiltroGRAV.fnAdicionaEscutador(new EscutadorCampo() {
        public void fnValorAlterado()
        {
        }
    });

    m_FiltroDtPrimeiro = new CampoData(l_Ret, "Data Primeiro >= : ", "Digite o valor do filtro - dd/mm/aaaa hh:mm[:ss] ou hh:mm");
    m_FiltroDtPrimeiro.fnAdicionaEscutador(new EscutadorCampo() {
        public void fnValorAlterado()
        {
        }
    });

    m_FiltroDtUltimo = new CampoData(l_Ret, "Data \u00DAltimo >= : ", "Digite o valor do filtro - dd/mm/aaaa hh:mm[:ss] ou hh:mm");
    m_FiltroDtUltimo.fnAdicionaEscutador(new EscutadorCampo() {
        public void fnValorAlterado()
        {
        }
    });

    m_FiltroQtd = new CampoInt(l_Ret, "Qtd: ", "Digite o valor do filtro", "#####0");
    m_FiltroQtd.fnAdicionaEscutador(new EscutadorCampo() {
        public void fnValorAlterado()
        {
        }
    });

    // The tick sets the direction of the call-count comparison. fnTxFiltro shows ">=" when it is
    // set and "<=" when it is not. It sits in a fixed 35 by 20 strip next to the count field.
    m_FiltroDirecaoQtdCham = new CampoTick(null, false, 2, new ActionListener() {
        public void actionPerformed(ActionEvent p_Evento)
        {
        }
    });
    Painel l_PainelDirecaoQtdCham = new Painel(Painel.HORIZONTAL);
    l_PainelDirecaoQtdCham.setMinimumSize(new Dimension(35, 20));
    l_PainelDirecaoQtdCham.setPreferredSize(new Dimension(35, 20));
    l_PainelDirecaoQtdCham.setMaximumSize(new Dimension(35, 20));
    l_PainelDirecaoQtdCham.add(new JLabel(">="));
    l_PainelDirecaoQtdCham.add(m_FiltroDirecaoQtdCham);

    m_FiltroQtdCham = new CampoInt(l_Ret, "Qtd de Chamadas - HMOV: ", "Digite o valor do filtro", "#####0", l_PainelDirecaoQtdCham);
    m_FiltroQtdCham.fnAdicionaEscutador(new EscutadorCampo() {
        public void fnValorAlterado()
        {
        }
    });

    m_FiltroDirecaoTaxaOk = new CampoTick(null, false, 2, new ActionListener() {
        public void actionPerformed(ActionEvent p_Evento)
        {
        }
    });
    Painel l_PainelDirecaoTaxaOk = new Painel(Painel.HORIZONTAL);
    l_PainelDirecaoTaxaOk.setMinimumSize(new Dimension(35, 20));
    l_PainelDirecaoTaxaOk.setPreferredSize(new Dimension(35, 20));
    l_PainelDirecaoTaxaOk.setMaximumSize(new Dimension(35, 20));
    l_PainelDirecaoTaxaOk.add(new JLabel(">="));
    l_PainelDirecaoTaxaOk.add(m_FiltroDirecaoTaxaOk);

    m_FiltroTaxaOk = new CampoInt(l_Ret, "Taxa de Ok - HMOV: ", "Digite o valor do filtro", "#####0", l_PainelDirecaoTaxaOk);
    m_FiltroTaxaOk.fnAdicionaEscutador(new EscutadorCampo() {
        public void fnValorAlterado()
        {
        }
    });

    // The option positions 0 to 4 are the codes sent to the server and matched in fnTxFiltro's
    // switch. 0 shows all rows.
    m_FiltroReconhecido = new CampoComboBox(l_Ret, "Reconhecimento: ", "Selecione o valor do filtro");
    m_FiltroReconhecido.fnAdicionaOpcao("Mostra todos");
    m_FiltroReconhecido.fnAdicionaOpcao("Mostra apenas os n\u00E3o reconhecidos");
    m_FiltroReconhecido.fnAdicionaOpcao("Mostra apenas os reconhecidos");
    m_FiltroReconhecido.fnAdicionaOpcao("Mostra apenas os reconhecidos por mim");
    m_FiltroReconhecido.fnAdicionaOpcao("Mostra apenas os reconhecidos por outros usu\u00E1rios");
    m_FiltroReconhecido.fnAdicionaEscutador(new EscutadorCampo() {
        public void fnValorAlterado()
        {
        }
    });

    // The order here fixes the index saved in m_CampoCorSelecionado. GRAV at 4 is the numeric
    // criterion.
    m_OpcoesCampoCor = new Vector();
    m_OpcoesCampoCor.addElement("Classe");
    m_OpcoesCampoCor.addElement("Bilhetador");
    m_OpcoesCampoCor.addElement("Tipo de Alarme");
    m_OpcoesCampoCor.addElement("Recurso");
    m_OpcoesCampoCor.addElement("GRAV");

    m_CampoCor = new JComboBox(m_OpcoesCampoCor);
    m_CampoCor.setSelectedIndex(m_CampoCorSelecionado);
    // Keeps the shared index and m_EhCorString in step with the combo. Only GRAV (4) makes the
    // color values numeric.
    m_CampoCor.addActionListener(new ActionListener() {
    public void actionPerformed(java.awt.event.ActionEvent p_Evento)
    {
        m_CampoCorSelecionado = m_CampoCor.getSelectedIndex();
        if (m_CampoCorSelecionado == 4)
            m_EhCorString = false;
        else
            m_EhCorString = true;
    }
    });

    Painel l_Pn = new Painel(Painel.m_HORIZONTAL);
    l_Pn.add(new JLabel("Selecione o crit\u00e9rio para a cor: .........................................................................................................................................."));
    l_Pn.add(m_CampoCor);
    l_Pn.setMaximumSize(new Dimension(1000, 25));

    m_FiltroCor = new JButton("Selecione as Cores");
    l_Pn.add(m_FiltroCor);
    l_Ret.add(l_Pn);

    // The color dialog edits the numeric or the text value array in place, together with the color
    // array, depending on the current criterion.
    m_FiltroCor.addActionListener(new ActionListener() {
    public void actionPerformed(java.awt.event.ActionEvent e)
    {
        if (m_CampoCorSelecionado == 4)
            new SelecaoCoresColuna(m_ListaValores, m_ListaCores);
        else
            new SelecaoCoresColuna(m_ListaValoresStr, m_ListaCores);
    }
    });

    return l_Ret;
    }

    /**
     * Builds a one-line summary of the filters that differ from their defaults, each with a
     * leading space. For example, class X with Qtd 5 gives " Classe: X Qtd: 5". Empty text and
     * zero numbers are left out.
     */
    public String fnTxFiltro()
    {
    String l_Ret = "";
    if(m_FiltroClasse.fnValor().compareTo("") != 0)
        l_Ret += " Classe: " + m_FiltroClasse.fnValor();
    if(m_FiltroBilhetador.fnValor().compareTo("") != 0)
        l_Ret += " Bilhetador: " + m_FiltroBilhetador.fnValor();
    if(m_FiltroAlarmeCfg.fnValor().compareTo("") != 0)
        l_Ret += " AlarmeCfg: " + m_FiltroAlarmeCfg.fnValor();
    if(m_FiltroRecurso.fnValor().compareTo("") != 0)
        l_Ret += " Recurso: " + m_FiltroRecurso.fnValor();
    if(m_FiltroGRAV.fnIntValor() != 0)
        l_Ret += " GRAV: " + m_FiltroGRAV.fnIntValor();
    if(m_FiltroDtPrimeiro.fnValorStr().compareTo("") != 0)
        l_Ret += " Dt Primeiro: " + m_FiltroDtPrimeiro.fnValor();
    if(m_FiltroDtUltimo.fnValorStr().compareTo("") != 0)
        l_Ret += " Dt Ultimo: " + m_FiltroDtUltimo.fnValor();
    if(m_FiltroQtd.fnIntValor() != 0)
        l_Ret += " Qtd: " + m_FiltroQtd.fnIntValor();
    // The comparison sign comes from the direction tick: ">=" when it is set, "<=" otherwise.
    if(m_FiltroQtdCham.fnIntValor() != 0)
        l_Ret += " Cham - HMOV " + (m_FiltroDirecaoQtdCham.fnValor()?">=":"<=") + m_FiltroQtdCham.fnIntValor();
    if(m_FiltroTaxaOk.fnIntValor() != 0)
        l_Ret += " OK - HMOV " + (m_FiltroDirecaoTaxaOk.fnValor()?">=":"<=") + m_FiltroTaxaOk.fnIntValor();
    if(m_FiltroReconhecido.fnIntValor() != 0)
    {
        l_Ret = l_Ret + " Reconhecido: ";
        switch(m_FiltroReconhecido.fnIntValor())
        {
        case 1: l_Ret = l_Ret + "Apenas os n\u00E3o reconhecidos"; break;
        case 2: l_Ret = l_Ret + "Apenas os reconhecidos"; break;
        case 3: l_Ret = l_Ret + "Os reconhecidos por mim"; break;
        case 4: l_Ret = l_Ret + "Os reconhecidos por outros usu\u00E1rios"; break;
        }
    }
    return l_Ret;
    }

    /**
     * These two calls lock and unlock the server-side list. fnEstatistica wraps its work between
     * them.
     */
    public void fnBloqueia()
    {
    m_iPgAlarmesLog.fnBloqueia();
    }

    public void fnDesbloqueia()
    {
    m_iPgAlarmesLog.fnDesbloqueia();
    }

    public void fnEstatistica()
    {
    // The server list is blocked while the statistics window is built. Errors are shown and the
    // unblock always runs.
    fnBloqueia();
        try{
            new TelaEstatistica(m_ConexaoCORBA.fnServidorAlr());
        }catch(Exception e){
            JOptionPane.showMessageDialog(null, "Consulte o suporte t\u00E9cnico - Erro: " + e, "Erro", JOptionPane.WARNING_MESSAGE);
        };
    fnDesbloqueia();
    }

    /**
     * Asks for confirmation first. Only option 0 ("SIM") goes on; "NÃO" or closing the dialog does
     * nothing. Every row fetched in the current pass is then acknowledged, one remote call per
     * row.
     */
    public void fnReconheceTodos()
    {
        Object[] options = {"SIM", "N\u00C3O"};
        int l_Resposta = JOptionPane.showOptionDialog(null, "Deseja mesmo reconhecer todos os alarmes da tela ?",
                "Aten\u00E7\u00E3o", JOptionPane.YES_NO_CANCEL_OPTION, JOptionPane.QUESTION_MESSAGE, null, options, options[0]);
    if(l_Resposta == 0)
        for(int a = 0; a < m_ListaAlarmesLog.size(); a++)
        ((TrataiAlarmeLog)m_ListaAlarmesLog.elementAt(a)).fnReconhece();
    }

    /**
     * Reads the local copy made by fnGetLinha. Indexes outside 0 to size-1 throw
     * ArrayIndexOutOfBoundsException from Vector.
     */
    public TrataLinha fnGetLinhaTela(int p_Linha)
    {
        return (TrataiAlarmeLog)m_ListaAlarmesLog.elementAt(p_Linha);
    }

    public void fnLimpaLista()
    {
        m_iPgAlarmesLog.fnLimpaLista();
    }

    /**
     * Needs a selected row. The first drill-down asks the server to process the report for the
     * user's profile and row, then builds the indicator selector. Later calls reuse that selector
     * with the new row and show it through MostraTela.
     */
    public void fnDrillDown(){
        String perfil = "";
        int idPerfil = 0;

        linhaSelected = getLinhaSelecionada();
        if (linhaSelected == null){
            JOptionPane.showMessageDialog(null,"Selecione uma linha para fazer o DrillDown!", "DRILL-DOWN", JOptionPane.INFORMATION_MESSAGE);
            return;
        }

        if (selecaoIndicadores == null){
            perfil = m_ConexaoCORBA.getPerfilUsuario();
        idPerfil = m_iServidorAlarme.fnProcessaRelatorio(perfil, linhaSelected);

        // A result of -1 stops here and leaves selecaoIndicadores null, so the next call tries the
        // whole setup again.
        if (idPerfil == -1){
            JOptionPane.showMessageDialog(null, "Erro. A Opera\u00E7\u00E3o n\u00E3o pode ser completada...");
            return;
        }

            // The indicator text holds one indicator per line, with fields split by ";". Each
            // split array replaces its preallocated row, so a row's length follows its line, not
            // the 3 given above.
            String indicadoresTexto = m_iServidorAlarme.fnLeIndicadores();
            String[] ind = indicadoresTexto.split("\n");
            String[][] indicadores = new String[ind.length][3];

            for (int i=0; i<ind.length;i++){
                indicadores[i] = ind[i].split(";");
            }

            selecaoIndicadores = new SelecaoIndicadores(indicadores);
            selecaoIndicadores.setLinhaSelecionada(linhaSelected);
            selecaoIndicadores.setIdPerfil(idPerfil);
            selecaoIndicadores.setControleExecucao(true);
            selecaoIndicadores.setPerfil(perfil);
            selecaoIndicadores.setConexaoCorba(m_ConexaoCORBA);
        }else{
            selecaoIndicadores.setLinhaSelecionada(linhaSelected);
            selecaoIndicadores.setControleExecucao(false);
            selecaoIndicadores.MostraTela();
        }
    }

    /**
     * Builds the template-picker window and returns it without showing it; JFrame starts hidden,
     * so the caller must make it visible. It returns null when no row is selected, after the frame
     * and the buttons have already been made.
     */
    public javax.swing.JFrame getTelaDeTemplate(){
        frame = new javax.swing.JFrame();
            painelVazio1 = new javax.swing.JPanel();
        painelCombo = new javax.swing.JPanel();
        painelBotoes = new javax.swing.JPanel();
        painelVazio2 = new javax.swing.JPanel();
        painelPrincipal = new javax.swing.JPanel();
        painel2 = new javax.swing.JPanel();
        painel3 = new javax.swing.JPanel();

        ok = new javax.swing.JButton("   ok   ");
        cancela = new javax.swing.JButton("cancela");

        linhaSelected = getLinhaSelecionada();
        if (linhaSelected == null){
            JOptionPane.showMessageDialog(null,"Selecione apenas uma linha para fazer o DrillDown!", "DRILL-DOWN", JOptionPane.INFORMATION_MESSAGE);
            return null;
        }
        java.awt.Insets marginsok = new java.awt.Insets(1, 1, 1, 1);
        ok.setMargin(marginsok) ;
            // OK passes the chosen template to processaRelatorio, together with the row kept in
            // linhaSelected. Cancel only disposes of the frame.
            ok.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent e){
                String selected = (String)combo.getSelectedItem();
            processaRelatorio( selected) ;
            }
        });
        ok.setSize(50,20);

        java.awt.Insets marginscancel = new java.awt.Insets(1, 1, 1, 1);
        cancela.setMargin(marginscancel) ;
        cancela.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent e){
                    frame.dispose();
            }
        });
        cancela.setSize(50,20);

        combo = new javax.swing.JComboBox();
        combo.setMinimumSize(new java.awt.Dimension(60, 20));
        combo.setPreferredSize(new java.awt.Dimension(180, 20));
        combo.setMaximumSize(new java.awt.Dimension(180, 20));

        combo.addItem("rel1");
        combo.addItem("rel2");

            painelBotoes.setLayout(new java.awt.FlowLayout());
            painelBotoes.setSize(190,40);
            painelBotoes.add(ok);
        painelBotoes.add(cancela);


            painelCombo.setLayout(new java.awt.FlowLayout());
        painelCombo.setSize(190,40);
        painelCombo.add(combo);


        painelVazio2.setLayout(new java.awt.FlowLayout());
        painelVazio2.setSize(190,40);

            painelVazio1.setLayout(new java.awt.FlowLayout());
        painelVazio1.setSize(190,40);


            painel2.setLayout(new java.awt.GridLayout(1, 2));
        painel2.add(painelCombo);
        painel2.add(painelVazio2);

            painel3.setLayout(new java.awt.GridLayout(1, 2));
        painel3.add(painelBotoes);
        painel3.add(painelVazio1);

        // Two rows: the combo on top, the buttons below, each paired with an empty panel in a
        // two-column grid.
        painelPrincipal.setLayout(new java.awt.GridLayout(2, 1));
        painelPrincipal.setBorder(javax.swing.BorderFactory.createMatteBorder(1, 1, 1, 1, java.awt.Color.GRAY));
        painelPrincipal.add(painel2);
        painelPrincipal.add(painel3);

        frame.setSize(400, 100);
        frame.setTitle("Selecione o Template");
        frame.getContentPane().setLayout(new java.awt.GridLayout());
        frame.getContentPane().add(painelPrincipal);

        return frame;

    }

    public void processaRelatorio(String relatorioDetChamada){
        // Joins the row and the template with "#". For example, row "abc" and template "rel1" give
        // "abc#rel1".
        String parametro = linhaSelected+"#"+relatorioDetChamada;
        RelatorioDrillDown drillDow = new RelatorioDrillDown(null, null, null, null);
    }

}
