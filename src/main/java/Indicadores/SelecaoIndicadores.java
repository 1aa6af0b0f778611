/*
 * A Swing window where the user picks report indicators from a tree, orders them in a list and
 * runs the report through the server object that ConexaoCORBA returns from fnServidorAlr. The
 * constructor builds the tree from parent/child/value rows. The names shown in lista_selecao stay
 * parallel, index for index, to the Indicadores objects in indicadoresSelecionados. Executar
 * validates the fields and derives a start timestamp and span from the selected row and the
 * Antes/Depois offsets. It then registers period and columns with the server, polls until the
 * server finishes, and hands a copy of the selection to a BarraProgressao. setConexaoCorba and
 * setLinhaSelecionada must be called before Executar, together with setPerfil, or setIdPerfil when
 * setControleExecucao(true) skips server-side creation.
 */
package Indicadores;

import Alarme.ConexaoCORBA;

import CyneNo.Icones;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Vector;
import java.util.regex.Pattern;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTextField;

import table.BarraProgressao;
import table.RelatorioDrillDown;

public class SelecaoIndicadores {

    /**
     * Must be set through setConexaoCorba before Executar runs, and before the window is closed
     * while desconectFlag is true, because both paths dereference it.
     */
    ConexaoCORBA m_ConexaoCORBA;
    JFrame frame;
    private JSplitPane painelPrincipal;
    private JPanel painelArvore;
    private JSplitPane painelArvoreBotoes;
    private JPanel painelBotoes;
    private Box boxBotoes;
    private JPanel painelList;
    private JScrollPane scrollArvore;
    private JScrollPane scrollList;
    private JPanel painelHoras;
    private JPanel painelConfigHoras;
    private JPanel painelHorasAMais;
    private JPanel painelHorasAMenos;
    private JPanel painelQuantChamadas;
    private JLabel intervalosAMais;
    private JLabel intervalosAMenos;
    private JLabel barra1;
    private JLabel barra2;
    private JLabel JLQuantChamadas;
    private JTextField horasAMais;
    private JTextField horasAMenos;
    private JTextField minutosAMais;
    private JTextField minutosAMenos;
    private JTextField QuantChamadas;
    private JButton bt_Sobe;
    private JButton bt_Desce;
    private JButton bt_Adiciona;
    private JButton bt_Remove;
    private JButton bt_RemoveTodos;
    private JButton bt_Executar;
    /**
     * Shows only indicator names. Entry i here and element i of indicadoresSelecionados must
     * describe the same indicator, which Sobe and Desce rely on when they move both by index.
     */
    private JList lista_selecao = new JList();
    /**
     * Holds the Indicadores objects in the list's display order. Executar sends them to the server
     * as columns in exactly this order.
     */
    private Vector indicadoresSelecionados = new Vector();
    /**
     * Built during field initialization, before the constructor body runs, and given this object.
     * The constructor fills it, and the add button reads its current selection through Atribui.
     */
    private ArvoreIndicadores arvoreInd = new ArvoreIndicadores(this);
    private RelatorioDrillDown relatorioDrill;
    /**
     * A '#'-separated row whose third field getIntervalos reads as a "dd/MM HH:MM" time. If it was
     * never set, the split in getIntervalos throws a NullPointerException.
     */
    private String linhaSelecionada;
    /**
     * Report id used by every server call in Executar. It comes from fnProcessaRelatorio, or is
     * given beforehand through setIdPerfil when execFlag is true.
     */
    private int idPerfil;
    private boolean execFlag;
    /**
     * While true, closing the window calls fnDesconecta. Executar clears it just before handing
     * the report to BarraProgressao, so a later close no longer disconnects.
     */
    boolean desconectFlag = true;
    private String perfil;

    /**
     * Type codes the constructor assigns to tree entries by child name. No child name maps to RI,
     * so shown code never produces 9.
     */
    public static final short BILHETADOR = 1;
    public static final short ORIGEM = 2;
    public static final short DESTINO = 3;
    public static final short ROTAE = 4;
    public static final short ROTAS = 5;
    public static final short ENCAMINHADO = 6;
    public static final short TRONCOE = 7;
    public static final short TRONCOS = 8;
    public static final short RI = 9;

    /**
     * Each row of indicadores is parent name, child name and an integer value in that order. All
     * widgets are created, laid out and shown before the constructor returns.
     */
    public SelecaoIndicadores(String[][] indicadores)
    {
        // The five list buttons are pinned to 35x35 by equal minimum, preferred and maximum sizes,
        // so the vertical Box does not stretch them.
        bt_Sobe = new JButton(Icones.m_Sobe);
        bt_Sobe.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                Sobe();
            }
        });
        bt_Sobe.setMinimumSize(new Dimension(35, 35));
        bt_Sobe.setPreferredSize(new Dimension(35, 35));
        bt_Sobe.setMaximumSize(new Dimension(35, 35));
        bt_Desce = new JButton(Icones.m_Desce);
        bt_Desce.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                Desce();
            }
        });
        bt_Desce.setMinimumSize(new Dimension(35, 35));
        bt_Desce.setPreferredSize(new Dimension(35, 35));
        bt_Desce.setMaximumSize(new Dimension(35, 35));
        bt_Adiciona = new JButton(Icones.m_Adiciona);
        bt_Adiciona.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                // Whatever Atribui returns for the tree's current selection is passed straight on;
                // Adiciona ignores a null array.
                Adiciona(arvoreInd.Atribui());
            }
        });
        bt_Adiciona.setMinimumSize(new Dimension(35, 35));
        bt_Adiciona.setPreferredSize(new Dimension(35, 35));
        bt_Adiciona.setMaximumSize(new Dimension(35, 35));
        bt_Remove = new JButton(Icones.m_Remove);
        bt_Remove.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                Remove();
            }
        });
        bt_Remove.setMinimumSize(new Dimension(35, 35));
        bt_Remove.setPreferredSize(new Dimension(35, 35));
        bt_Remove.setMaximumSize(new Dimension(35, 35));

        bt_RemoveTodos = new JButton(Icones.m_Excluir);
        bt_RemoveTodos.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                RemoveTodos();
            }
        });
        bt_RemoveTodos.setMinimumSize(new Dimension(35, 35));
        bt_RemoveTodos.setPreferredSize(new Dimension(35, 35));
        bt_RemoveTodos.setMaximumSize(new Dimension(35, 35));

        bt_Executar = new JButton(Icones.m_Executar);
        bt_Executar.setToolTipText("Executar Relatorio.");
        bt_Executar.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                Executar();
            }
        });

        boxBotoes = Box.createVerticalBox();
        boxBotoes.add(bt_Adiciona);
        boxBotoes.add(bt_Remove);
        boxBotoes.add(bt_Sobe);
        boxBotoes.add(bt_Desce);
        boxBotoes.add(bt_RemoveTodos);


        painelArvore = new JPanel();
        painelArvore.setLayout(new GridLayout());
        painelArvore.setBorder(BorderFactory.createTitledBorder("Campos"));
        // Integer.parseInt on the third column throws NumberFormatException for a non-integer
        // value, which aborts construction.
        for (int i = 0; i < indicadores.length; i++) {
            short tipo = 0;
            String pai = indicadores[i][0];
            String filho = indicadores[i][1];
            int valor = Integer.parseInt(indicadores[i][2]);

            // Child names are compared ignoring case, so "Origem" and "ORIGEM" both give ORIGEM. A
            // name matching none of the checks keeps tipo at 0.
            if (filho.equalsIgnoreCase("bilhetador")) {
                tipo = BILHETADOR;
            }
            if (filho.equalsIgnoreCase("destino")) {
                tipo = DESTINO;
            }
            if (filho.equalsIgnoreCase("encaminhado")) {
                tipo = ENCAMINHADO;
            }
            if (filho.equalsIgnoreCase("origem")) {
                tipo = ORIGEM;
            }
            if (filho.equalsIgnoreCase("rotae")) {
                tipo = ROTAE;
            }
            if (filho.equalsIgnoreCase("rotas")) {
                tipo = ROTAS;
            }
            if (filho.equalsIgnoreCase("troncoe")) {
                tipo = TRONCOE;
            }
            if (filho.equalsIgnoreCase("troncos")) {
                tipo = TRONCOS;
            }
            arvoreInd.MontaEstruturaDaArvore(pai, filho, valor, tipo);
        }
        // MontaArvore runs only after every row has been passed to MontaEstruturaDaArvore, and
        // getArvore is read only after that.
        arvoreInd.MontaArvore();
        scrollArvore = new JScrollPane(arvoreInd.getArvore());
        painelArvore.add(scrollArvore);

        painelBotoes = new JPanel();
        painelBotoes.setLayout(new BorderLayout());
        painelBotoes.add(boxBotoes);

        painelArvoreBotoes = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT,
                painelArvore,
                boxBotoes);
        painelArvoreBotoes.setContinuousLayout(true);


        painelList = new JPanel();
        painelList.setLayout(new GridLayout());
        painelList.setBorder(BorderFactory.createTitledBorder("Campos Selecionados"));
        scrollList = new JScrollPane(lista_selecao);
        painelList.add(scrollList);

        // A double click runs the same removal as the remove button, on whatever is selected at
        // that moment.
        lista_selecao.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent e) {
                if (e.getClickCount() == 2) {
                    Remove();
                }
            }
        });

        painelPrincipal = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, painelArvoreBotoes, painelList);

        JLQuantChamadas = new JLabel("Quantidade de Chamadas:");
        intervalosAMais = new JLabel("  Horas / Minutos(Depois) ");
        intervalosAMenos = new JLabel("Horas / Minutos(Antes) ");

        barra1 = new JLabel(":");
        barra2 = new JLabel(":");

        // Both offsets default to 00:00, which Executar rejects as an empty interval, so the user
        // must enter at least one nonzero offset. The call count defaults to 1000.
        horasAMais = new JTextField("00", 2);
        horasAMenos = new JTextField("00", 2);
        minutosAMais = new JTextField("00", 2);
        minutosAMenos = new JTextField("00", 2);
        QuantChamadas = new JTextField("1000", 4);

        painelHoras = new JPanel();
        painelHoras.setLayout(new BorderLayout());
        painelHoras.setBorder(BorderFactory.createTitledBorder("Seleção de Intervalo"));

        painelHorasAMais = new JPanel();
        painelHorasAMais.setLayout(new FlowLayout());
        painelHorasAMais.setBorder(BorderFactory.createBevelBorder(3));
        painelHorasAMais.add(horasAMais);
        painelHorasAMais.add(barra1);
        painelHorasAMais.add(minutosAMais);

        painelHorasAMenos = new JPanel();
        painelHorasAMenos.setLayout(new FlowLayout());
        painelHorasAMenos.setBorder(BorderFactory.createBevelBorder(3));
        painelHorasAMenos.add(horasAMenos);
        painelHorasAMenos.add(barra2);
        painelHorasAMenos.add(minutosAMenos);

        painelQuantChamadas = new JPanel();
        painelQuantChamadas.setLayout(new FlowLayout(FlowLayout.LEFT));
        painelQuantChamadas.setBorder(BorderFactory.createBevelBorder(3));
        painelQuantChamadas.add(JLQuantChamadas);
        painelQuantChamadas.add(QuantChamadas);

        painelConfigHoras = new JPanel();
        painelConfigHoras.setLayout(new FlowLayout(FlowLayout.LEFT));
        painelConfigHoras.setBorder(BorderFactory.createBevelBorder(3));
        painelConfigHoras.add(intervalosAMenos);
        painelConfigHoras.add(painelHorasAMenos);
        painelConfigHoras.add(intervalosAMais);
        painelConfigHoras.add(painelHorasAMais);
        painelConfigHoras.add(bt_Executar);

        painelHoras.add(painelConfigHoras, BorderLayout.NORTH);
        painelHoras.add(painelQuantChamadas, BorderLayout.CENTER);

        frame = new JFrame();
        frame.setSize(600, 400);
        frame.setTitle("Seleção de Campos");
        frame.getContentPane().setLayout(new BorderLayout());
        frame.getContentPane().add(painelHoras, BorderLayout.NORTH);
        frame.getContentPane().add(painelPrincipal, BorderLayout.CENTER);
        // JFrame hides on close by default, so MostraTela can show this same frame again after the
        // handler has run.
        frame.addWindowListener(new WindowAdapter() {

            public void windowClosing(WindowEvent e) {
                frame.setTitle("Seleção de Campos - Fechando conexão com servidor.");
                if(desconectFlag)
                    m_ConexaoCORBA.fnServidorAlr().fnDesconecta();
            }
            });
        // The window is visible before the constructor returns, so it is on screen before any
        // setter, including setConexaoCorba, can be called.
        frame.show();
    }

    /**
     * Restores the title, which the close handler replaced with a disconnect message, and shows
     * the hidden frame again.
     */
    public void MostraTela()
    {
        frame.setTitle("Seleção de Campos");
        frame.show();
    }

    /**
     * Rebuilds the names without the selected one, then reinserts it one slot higher. For example,
     * [A,B,C] with C selected gives ve=[A,B], and inserting C at 1 yields [A,C,B]. The matching
     * object in indicadoresSelecionados moves by the same index.
     */
    public void Sobe()
    {
        Vector ve = new Vector();
        String indicador = (String) lista_selecao.getSelectedValue();
        int posicao = -1;

        for (int i = 0; i < lista_selecao.getModel().getSize(); i++) {
            if (!((String) lista_selecao.getModel().getElementAt(i)).equals(indicador)) {
                ve.addElement(lista_selecao.getModel().getElementAt(i));
            } else {
                posicao = i;
            }
        }

        // Index 0 is already the top. -1 means nothing was selected, because equals(null) on a
        // String is always false.
        if (posicao >= 1) {
            Indicadores ind = (Indicadores) indicadoresSelecionados.get(posicao);
            indicadoresSelecionados.remove(posicao);
            indicadoresSelecionados.add(posicao - 1, ind);
            ve.add(posicao - 1, indicador);
            lista_selecao.setListData(ve);
            lista_selecao.setSelectedIndex(posicao - 1);
        }
    }

    /**
     * Mirror of Sobe. For example, [A,B,C] with A selected gives ve=[B,C], and inserting A at 1
     * yields [B,A,C].
     */
    public void Desce()
    {
        Vector ve = new Vector();
        String indicador = (String) lista_selecao.getSelectedValue();
        int posicao = -1;

        for (int i = 0; i < lista_selecao.getModel().getSize(); i++) {
            if (!((String) lista_selecao.getModel().getElementAt(i)).equals(indicador)) {
                ve.addElement(lista_selecao.getModel().getElementAt(i));
            } else {
                posicao = i;
            }
        }

        // getSize still reads the unchanged model here, so the last index, size-1, cannot move
        // down.
        if (posicao >= 0 && posicao < lista_selecao.getModel().getSize() - 1) {
            Indicadores ind = (Indicadores) indicadoresSelecionados.get(posicao);
            indicadoresSelecionados.remove(posicao);
            indicadoresSelecionados.add(posicao + 1, ind);
            ve.add(posicao + 1, indicador);
            lista_selecao.setListData(ve);
            lista_selecao.setSelectedIndex(posicao + 1);
        }
    }

    /**
     * Appends new names to the list and the matching objects to indicadoresSelecionados in the
     * same order, which keeps both sequences aligned.
     */
    public void Adiciona(Indicadores[] ind)
    {
        if (ind != null) {
            Vector ve = new Vector();

            for (int i = 0; i < lista_selecao.getModel().getSize(); i++) {
                ve.addElement(lista_selecao.getModel().getElementAt(i));
            }

            for (int i = 0; i < ind.length; i++) {
                // Duplicates are detected by name. An indicator whose name is already listed is
                // skipped, and so is its object.
                if (!ve.contains(ind[i].getNome_indicador())) {
                    ve.addElement(ind[i].getNome_indicador());
                    indicadoresSelecionados.addElement(ind[i]);
                }
            }

            lista_selecao.setListData(ve);
        }
    }

    /**
     * Each selected name is mapped back to the tree's Indicadores with the same name, and that
     * object is removed from indicadoresSelecionados. The list is then rebuilt from
     * indicadoresSelecionados, which keeps the two in the same order.
     */
    public void Remove()
    {
        // With no selection the array is empty, so neither the list nor indicadoresSelecionados
        // changes.
        Object[] indicadores = lista_selecao.getSelectedValues();
        Vector ve = new Vector();

        if (indicadores.length > 0) {
            for (int i = 0; i < indicadores.length; i++) {
                for (int j = 0; j < lista_selecao.getModel().getSize(); j++) {
                    if (((String) indicadores[i]).equals(lista_selecao.getModel().getElementAt(j))) {
                        for (int k = 0; k < arvoreInd.getListaDeIndicadores().size(); k++) {
                            if (((Indicadores) arvoreInd.getListaDeIndicadores().get(k)).getNome_indicador().equals(indicadores[i])) {
                                // Vector.remove(Object) drops the first element equal to the
                                // tree's object. The selection must therefore hold the tree's own
                                // Indicadores, or equal ones, for a removal to happen.
                                indicadoresSelecionados.remove(arvoreInd.getListaDeIndicadores().get(k));
                                break;
                            }
                        }
                        break;
                    }
                }
            }

            for (int i = 0; i < indicadoresSelecionados.size(); i++) {
                ve.addElement(((Indicadores) indicadoresSelecionados.get(i)).getNome_indicador());
            }

            lista_selecao.setListData(ve);
        }
    }

    /**
     * Clears the names and the objects together, so their indexes stay aligned.
     */
    public void RemoveTodos()
    {
        Vector ve = new Vector();
        indicadoresSelecionados.removeAllElements();
        lista_selecao.setListData(ve);
    }

    /**
     * Runs checks and server calls in a fixed order: field validation, report id, call count,
     * interval, indicator count, period, columns, execution, polling, opening, then the progress
     * bar. Any failed check shows a dialog and returns early.
     */
    public void Executar()
    {


        if(!validaIntevalos())
            return;

        // When execFlag is true, idPerfil must already have been given through setIdPerfil. A -1
        // or an exception from the server aborts with a dialog.
        if(!execFlag){
            try
            {
                idPerfil = m_ConexaoCORBA.fnServidorAlr().fnProcessaRelatorio( perfil, linhaSelecionada);

                if(idPerfil == -1){
                    JOptionPane.showMessageDialog(null,"Erro 1. A Operação não pode ser completada...");
                    return;
                }

            }
            catch(Exception e){
                System.out.println(">>>>>>>ERRO. Servidor Alarme - fnprocessarelatorio().");
                e.printStackTrace();
                JOptionPane.showMessageDialog(null,"Erro 1. A Operação não pode ser completada...");
                return;
            }
        }
        // The call count is sent before the interval and indicator checks, so a run rejected by
        // those checks has still updated the count on the server. validaIntevalos has already
        // ensured this text parses.
        m_ConexaoCORBA.fnServidorAlr().fnSetQtdCDRs(idPerfil, Integer.parseInt(QuantChamadas.getText()));
        String[] intervalos = getIntervalos();

        // hor and mim are both zero only when Antes and Depois are both 00:00.
        if(Integer.parseInt(intervalos[1])==0 && Integer.parseInt(intervalos[2])==0){
            JOptionPane.showMessageDialog(null,"E necessario selecionar um intervalo para o relatorio.");
            return;
        }

        if (indicadoresSelecionados.size() == 0) {
            JOptionPane.showMessageDialog(null, "Selecione pelo menos um indicador.");
            return;
        }


        try
        {
            // The casts to short are exact: hours are at most 1+23+23=47 and minutes at most 59.
            m_ConexaoCORBA.fnServidorAlr().fnSetPeriodo(idPerfil, intervalos[0], (short) Integer.parseInt(intervalos[1]), (short) Integer.parseInt(intervalos[2]));
        }
        catch(Exception e){
            System.out.println("ERRO. Servidor Alarme - fnsetperiodo.");
            e.printStackTrace();
            JOptionPane.showMessageDialog(null,"Erro. A Operação não pode ser completada...");
            return;
        }

        // Columns are added in the list's display order. Each column gets the indicator's name,
        // its tipo and its getPosicao value.
        for (int i = 0; i < indicadoresSelecionados.size(); i++) {
            m_ConexaoCORBA.fnServidorAlr().fnAdicionaColuna(idPerfil,
            ((Indicadores) indicadoresSelecionados.get(i)).getNome_indicador(),
                    (short) ((Indicadores) indicadoresSelecionados.get(i)).getTipo(),
                    (short) ((Indicadores) indicadoresSelecionados.get(i)).getPosicao());
        }

        m_ConexaoCORBA.fnServidorAlr().fnExecutaRelatorio(idPerfil);

        // Blocks the calling thread, polling every 2 seconds, until the server reports progress
        // of 1.0f or more. When called from the button, the window stays frozen while it waits.
        while(true){
            if(m_ConexaoCORBA.fnServidorAlr().fnGetProgressao(idPerfil) >= 1.0f)
                break;

            try{
                Thread.sleep(2000);
            }
            catch(Exception e){
                System.out.println("Progressao do Servidor - fnGetProgressao().");
            }
        }

        // fnAbre is called only after polling has seen progress of at least 1.0f.
        m_ConexaoCORBA.fnServidorAlr().fnAbre(idPerfil);


        // The percentage is compared against 85%. The confirmation prompt appears only when that
        // test holds and the server reports at least 10000 rows. Answering No leaves the report
        // opened on the server and the Executar button enabled.
        float memOcupada = Runtime.getRuntime().maxMemory() - Runtime.getRuntime().freeMemory();
        // For example, a 256 MB maxMemory with 20 MB free gives (236*100)/256, about 92.2, which
        // exceeds 85.
        float memOcupadaPercentual = (memOcupada*100)/Runtime.getRuntime().maxMemory();
        final float PERCENTUAL_MEM_LIVRE = 0.85f;
        final int MAX_LINHAS_PERMITIDAS = 10000;

        if(memOcupadaPercentual > PERCENTUAL_MEM_LIVRE * 100 &&
           m_ConexaoCORBA.fnServidorAlr().fnGetQtdLinhas(idPerfil) >= MAX_LINHAS_PERMITIDAS) {

            int mensagem = javax.swing.JOptionPane.showConfirmDialog(null,
                "O Numero de linhas do relatorio a serem processada é:" +
                    m_ConexaoCORBA.fnServidorAlr().fnGetQtdLinhas( idPerfil) + "\n" +
                    "Essa operação pode demorar alguns minutos,deseja continuar?",
                "Relatorio",
                javax.swing.JOptionPane.YES_NO_OPTION);

            if (mensagem == javax.swing.JOptionPane.NO_OPTION)
                return;
        }

        // The row count is asked for again here. Its value sizes the BarraProgressao.
        int numlinhaTotais = m_ConexaoCORBA.fnServidorAlr().fnGetQtdLinhas(idPerfil);

        BarraProgressao barra = new BarraProgressao(numlinhaTotais);

        // From here the progress bar works with the connection, so closing this window must no
        // longer disconnect.
        desconectFlag = false;

        // precisa criar uma nova copia para a variavel nao ser alterada
        // quando mudar a arvore.
        barra.setIndicadoresSelecionados( new Vector( this.indicadoresSelecionados));
        barra.setPerfilUsuario(idPerfil);
        barra.setServidorAlarme(m_ConexaoCORBA.fnServidorAlr());
        barra.setSelecaoIndicadores(this);
        barra.executaProcesso();
        // The button stays disabled after a successful hand-off. HabilitaButaoExecutar is the only
        // method in this class that enables it again.
        bt_Executar.setEnabled(false);

    }

    /**
     * Public so that code holding this object can allow another run once the current one is done.
     */
    public void HabilitaButaoExecutar()
    {
        bt_Executar.setEnabled(true);
    }

    public void setLinhaSelecionada(String linha)
    {
         linhaSelecionada = linha;
    }

    /**
     * Only consulted by Executar when setControleExecucao(true) was given. Otherwise
     * fnProcessaRelatorio overwrites it.
     */
    public void setIdPerfil(int id)
    {
        idPerfil = id;
    }

    /**
     * true makes Executar skip fnProcessaRelatorio and reuse the id given to setIdPerfil.
     */
    public void setControleExecucao(boolean exec)
    {
        execFlag = exec;
    }

    public void setPerfil(String perfil)
    {
        this.perfil = perfil;
    }

    /**
     * Accepts only 8 characters (AAAAMMDD) or 14 characters (AAAAMMDDHHMMSS). For example,
     * 20050101100000 gives "01/01/2005 10:00:00hs". With 8 characters there is no time part,
     * giving "dd/MM/aaaa".
     */
    public String TransformaData(String data) {

        // A null argument is rejected with IllegalArgumentException rather than failing later in
        // substring.
        if (data == null) {

            throw new IllegalArgumentException("Parametro data esta null!");
        }

        if (data.length() != 14 && data.length() != 8) {

            throw new IllegalArgumentException("Data com formato Invalido. Formato esperado: AAAAMMDDHHMMSS. Ex: 20050101100000 (01/01/2005 10:00hs)");
        }

        // Year, month and day are taken positionally. The digits are not checked, so any 8- or
        // 14-character string is rearranged.
        String ano = data.substring(0, 4);
        String mes = data.substring(4, 6);
        String dia = data.substring(6, 8);
        String hora = "";
        String minuto = "";
        String segundo = "";
        if (data.length() > 8) {

            hora = data.substring(8, 10);
            minuto = data.substring(10, 12);
            segundo = data.substring(12, 14);
        }

        String retorno = dia + "/" + mes + "/" + ano + (data.length() > 8 ? " " + hora + ":" + minuto + ":" + segundo + "hs" : "");
        return retorno;
    }
    /**
     * Collects every problem found into one message and shows it in a single dialog. Returns true
     * only when all fields pass.
     */
    public boolean validaIntevalos(){
        String mensagem="";
        // Only one or two ASCII digits are accepted, with no sign or spaces. So "5" and "05" pass,
        // while " 5" and "-1" fail the pattern. Values such as "24" pass the pattern and are
        // caught by the range check.
        if(Pattern.matches("[0-9][0-9]?",horasAMais.getText()) &&
                Pattern.matches("[0-9][0-9]?",horasAMenos.getText())){
            if(Integer.parseInt(horasAMais.getText()) > 23 || Integer.parseInt(horasAMenos.getText()) > 23)
            mensagem += "O campo hora so pode ter valores de: 0 à 23.\n";
        }else{
            mensagem += "O campo Hora só adimite valores numericos de 0 à 23.\n";
        }

        if(Pattern.matches("[0-9][0-9]?",minutosAMais.getText()) &&
                Pattern.matches("[0-9][0-9]?",minutosAMenos.getText())){
            if(Integer.parseInt(minutosAMais.getText()) > 59 || Integer.parseInt(minutosAMenos.getText()) > 59)
            mensagem += "O campo minuto so pode ter valores de: 0 à 59.\n";
        }else{
            mensagem += "O campo minuto só adimite valores numericos de 0 à 59.\n";
        }

        // At most nine digits, so the value always fits an int.
        if(Pattern.matches("[0-9]{1,9}",QuantChamadas.getText())){
            if(Integer.parseInt(QuantChamadas.getText()) <= 0)
            mensagem += "O campo Quantidade de Chamada só adimite valores numericos maiores que 0.\n";
        }else{
            mensagem += "O campo Quantidade de Chamada só adimite valores numericos maiores que 0.";
        }
        // An empty message means no check added text, so every field is valid.
        if(mensagem.equals("")){
            return true;
        }else{
            JOptionPane.showMessageDialog(null,mensagem);
            return false;
        }
        
    }
    /**
     * Start and span both come from a time in the selected row. The start is that time minus the
     * Antes offset, and the span is Antes plus Depois.
     */
    public String[] getIntervalos(){

        String[] retorno = new String[3];//Data inicial do relatorio (primeira posiçao), horas (segunda posiçao) e minutos (terceira posiçao) do intervalo
        String dataRel="";
        // Field 2 of the row, trimmed, must be "dd/MM HH:MM". The row carries no year, so the year
        // is inferred below.
        String[] selected = linhaSelecionada.split("#");
        Date data = new Date();
        SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy");
        String dataAtual = format.format(data);
        String[] dataFim = selected[2].trim().split(" ");
        String[] dm = dataFim[0].split("/");
        String[] dma = dataAtual.split("/");

        System.out.println("DATA do relatorio (DD/MM HH:MM): " + selected[2] +
            " >>> (DD/MM): " + dataFim[0] +
            " DATA_ATUAL_COMPUTADOR (DD/MM/YYYY): " + dataAtual);

        int dia=0;
        int mes=0;
        int ano=0;
        // A row month later than the current month is taken as last year. For example, a December
        // row seen in January uses the previous year; otherwise the current year is used.
        if(Integer.parseInt(dm[1])>Integer.parseInt(dma[1])){
            dia = Integer.parseInt(dm[0]);
            mes += Integer.parseInt(dm[1]);
            ano += Integer.parseInt(dma[2])-1;
        }else{
            dia = Integer.parseInt(dm[0]);
            mes += Integer.parseInt(dm[1]);
            ano += Integer.parseInt(dma[2]);
        }
        String[] hm =  dataFim[1].split(":");
        int hora = Integer.parseInt(hm[0]);
        int minuto = Integer.parseInt(hm[1]);
        int segundo = 0;

        // GregorianCalendar months start at 0, hence mes-1.
        Calendar cal = new GregorianCalendar(ano, mes-1, dia, hora, minuto, segundo);
        Date d = new Date(cal.getTimeInMillis());
        Calendar novaData = new GregorianCalendar();
        novaData.setTime(d);
        // Calendar.add carries into day, month and year, so subtracting 01:45 from 00:30 moves the
        // start to 22:45 of the previous day.
        novaData.add(Calendar.HOUR_OF_DAY,(-1 * Integer.parseInt(horasAMenos.getText())));
        novaData.add(Calendar.MINUTE,(-1 * Integer.parseInt(minutosAMenos.getText())));


//   Gera a data para o Servidor       
        if(String.valueOf(novaData.get(Calendar.DATE)).length()==1)
            dataRel = "0" + novaData.get(Calendar.DATE);
        else
            dataRel = "" + novaData.get(Calendar.DATE);

        // Day and month are each zero-padded to two digits, so dataRel builds up as ddMMyyyyHHmm.
        if(String.valueOf(1 + novaData.get(Calendar.MONTH)).length()==1)
            dataRel = dataRel + "0" + (1 + novaData.get(Calendar.MONTH));
        else
            dataRel = dataRel + (1 + novaData.get(Calendar.MONTH));

        dataRel = dataRel + novaData.get(Calendar.YEAR);

        if(String.valueOf(novaData.get(Calendar.HOUR_OF_DAY)).length()==1)
            dataRel = dataRel + "0" + novaData.get(Calendar.HOUR_OF_DAY);
        else
            dataRel = dataRel + novaData.get(Calendar.HOUR_OF_DAY);

        if(String.valueOf(novaData.get(Calendar.MINUTE)).length()==1)
            dataRel = dataRel + "0" + novaData.get(Calendar.MINUTE);
        else
            dataRel = dataRel + novaData.get(Calendar.MINUTE);

        // SECOND is always 0, because the calendar was built with second 0 and only hours and
        // minutes were subtracted. This appends "00" and completes a 14-character ddMMyyyyHHmmss
        // value.
        dataRel = dataRel + "0" + novaData.get(Calendar.SECOND);

        
        // Minutes from both offsets are summed, and at most one hour can carry since 59+59=118.
        // For example, Antes 01:45 with Depois 00:30 gives mim 75, so hor 1 and mim 15. Adding
        // hours 0+1 then gives "02" and "15".
        int mim = Integer.parseInt(minutosAMais.getText())+Integer.parseInt(minutosAMenos.getText());
        int hor = 0;
        if(mim>=60){
            int aux = mim%60;
            hor+=1;
            mim=aux;
        }
        // Hours are added after the carry, so the span can reach 47 hours and is not wrapped at
        // 24.
        hor+=Integer.parseInt(horasAMais.getText())+Integer.parseInt(horasAMenos.getText());
        retorno[0] = dataRel;
        if(String.valueOf(hor).length()==1)
                retorno[1] = "0" + hor;
        else
                retorno[1] = "" + hor;

        if(String.valueOf(mim).length()==1)
                retorno[2] = "0" + mim;
        else
                retorno[2] = "" + mim;

        return retorno;
    }

    /**
     * Must be called before Executar and before the user closes the window, since both use this
     * connection.
     */
    public void setConexaoCorba( ConexaoCORBA conexao)
    {
        m_ConexaoCORBA = conexao;
    }
}
