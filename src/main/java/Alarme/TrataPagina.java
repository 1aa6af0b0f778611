/*
 * Abstract Swing panel that shows one page of alarm rows, with a toolbar for refresh, pause,
 * filters, totals, statistics, export and an optional drill-down, plus side arrows that scroll the
 * page. Subclasses own the data: the fnPega methods position a reader and return a row count,
 * which fnLe turns into row panels built from fnGetLinhaStr before calling fnLimpaLista.
 * fnInicializa must run once after construction; it builds the layout, times a first read to pick
 * the refresh interval, and starts a Swing Timer. The timer, the buttons and the reads share the
 * flags m_EstaParado, m_EstaNoComeco and m_EstaProcessando, together with the page size m_Tamanho
 * and the last row count m_QtdUltimaLeitura.
 */
package Alarme;

import CyneNo.Arquivo.Arquivo;
import CyneNo.Arquivo.ArquivoDLM;
import CyneNo.Arquivo.ArquivoHTML;
import CyneNo.BarraProgresso;
import CyneNo.CampoCelula;
import CyneNo.CampoCelulaBtn;
import CyneNo.CampoInt;
import CyneNo.DataConvertida;
import CyneNo.EscutadorCampoTituloCelula;
import CyneNo.Icones;
import CyneNo.Painel.Painel;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.Vector;

import javax.swing.JApplet;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.Timer;

public abstract class TrataPagina extends Painel
  {
  /**
   * Column offset for the header row; fnLe passes m_Indice + 1 to fnTitulo.
   */
  protected short m_Indice;

  private Painel m_AreaSuperior;
  private JPanel m_BotoesLaterais;
  private Painel m_AreaCentral;
  /**
   * Rows per page, recomputed by fnAtualizaTamanho from the panel height; the N arrows move one
   * less than this.
   */
  protected int m_Tamanho = 25;
  /**
   * Sort direction, flipped by the "O" button and reapplied through fnSetOrdem on every
   * fnAtualiza.
   */
  protected boolean m_Ordem = true;
  private EscutadorCampoTituloCelula m_EscutadorCampoTituloCelula;
  private JButton m_BtnFiltro;
  private JButton m_BtnAtualiza;
  private JButton m_BtnQtdTotal;
  private JButton m_BtnEstatistica;
  private JButton m_BtnPause;
  private JButton m_BtnExporta;
  private JButton m_BtnDrillDown;

  protected JLabel m_LblFiltro;
  private Painel m_AreaFiltro;
  private Painel m_Filtro;
  /**
   * True after fnAtualiza reads from position 0 and false once the user scrolls, so the timer
   * never replaces a page the user scrolled to.
   */
  private boolean m_EstaNoComeco;
  /**
   * Starts true, so automatic refresh stays off until the user presses "Continua".
   */
  private boolean m_EstaParado = true;
  private JApplet m_Applet;
  protected JLabel m_BarraStatus;

  /**
   * The three 11-slot lists are filled in the constructor and handed to fnLinha for every row;
   * m_EhCorString decides whether the String or the float values are passed.
   */
  protected float[] m_ListaValores;
  protected String[] m_ListaValoresStr;
  protected int[] m_ListaCores;
  /**
   * Periodic refresh timer; EscutadorTempoAtualizacao changes its delay.
   */
  Timer m_WatchDog;
  CampoInt m_TempoAtualizacao;

  /**
   * Static, so every page opens its file chooser in the last directory chosen by any instance.
   */
  private static String m_UltimoDiretorio = "";
  /**
   * Row count from the last read that was not -1; fnExporta writes exactly this many rows.
   */
  private int m_QtdUltimaLeitura;

  public boolean m_EhCorString=false;
	private boolean temDrill = false;
  /**
   * Must come before building, because fnInicializa reads temDrill to decide whether the DrillDown
   * button is added.
   */
  public void fnInicializa(boolean TemDrillDown) {
	  temDrill = TemDrillDown;
	  fnInicializa();
  }
  
  /**
   * The filter panel is created first because the filter button and the refresh-time field both
   * use it, and the timer is created only after the first timed read.
   */
  public void fnInicializa()
    {
    m_AreaSuperior = new Painel(m_VERTICAL);
    m_Filtro = fnFiltro();
    m_QtdUltimaLeitura = 0;

    m_BtnFiltro = new JButton("Mostra Filtros");
    m_BtnFiltro.addActionListener(new ActionListener()
      {
      public void actionPerformed(ActionEvent e)
        {
        // The button text doubles as state: "Mostra Filtros" means the filter panel is hidden, and
        // the timer tests the same text.
        if (m_BtnFiltro.getText().compareTo("Mostra Filtros")==0)
          {
          m_BtnFiltro.setText("Oculta Filtros");
          m_AreaSuperior.add(m_Filtro);
          // While filters are shown the timer condition fails, so the label warns that automatic
          // updates are off.
          m_LblFiltro.setText(" Atualização automática suspensa");
          fnAtualizaDados();
          }
        else
          {
          m_BtnFiltro.setText("Mostra Filtros");
          m_AreaSuperior.remove(m_Filtro);
          m_LblFiltro.setText(fnTxFiltro());
          fnAtualizaDados();
          }
        // Showing or hiding the filters changes the upper area's height, so the page size is
        // recomputed.
        fnAtualizaTamanho();
        }});

    m_BtnAtualiza = new JButton("Atualiza");
    m_BtnAtualiza.addActionListener(new ActionListener()
      {
      public void actionPerformed(ActionEvent e)
        {
        fnAtualizaDados();
        }});

    m_BtnPause = new JButton("Continua");
    m_BtnPause.addActionListener(new ActionListener()
      {
      public void actionPerformed(ActionEvent e)
        {
        // DrillDown is enabled only while paused, matching its tooltip; pausing and resuming only
        // flips m_EstaParado, which the timer checks.
        if (m_EstaParado==true)
          {
          m_BtnPause.setText("Para");
          m_EstaParado = false;
          m_BtnDrillDown.setEnabled(false);
          }
        else
          {
          m_BtnPause.setText("Continua");
          m_EstaParado = true;
          m_BtnDrillDown.setEnabled(true);
          }
        }});

    m_BtnExporta = new JButton("Exporta");
    m_BtnExporta.addActionListener(new ActionListener()
      {
      public void actionPerformed(ActionEvent e)
        {
        fnExporta();
        }});

    m_BtnDrillDown = new JButton("DrillDown");
    m_BtnDrillDown.addActionListener(new ActionListener()
      {
      public void actionPerformed(ActionEvent e)
        {
        fnDrillDown();
        }});
    m_BtnDrillDown.setToolTipText("Para Fazer o Drill, é preciso \"parar\" a atualização dos Alarmes!");
    m_BtnDrillDown.setEnabled(true);

    m_BtnQtdTotal = new JButton("Qtd");
    m_BtnQtdTotal.addActionListener(new ActionListener()
      {
      public void actionPerformed(ActionEvent e)
        {
        fnQtdTotal();
        }});

    m_BtnEstatistica = new JButton("Estatísticas");
    m_BtnEstatistica.addActionListener(new ActionListener()
      {
      public void actionPerformed(ActionEvent e)
        {
        fnEstatistica();
        }});
    // Holds the current filter description, restored when the filters are hidden.
    m_LblFiltro = new JLabel(fnTxFiltro());
    m_LblFiltro.setMinimumSize(new Dimension(17, 17));
    m_LblFiltro.setMaximumSize(new Dimension(800, 17));
    m_LblFiltro.setPreferredSize(new Dimension(500, 17));

    m_AreaFiltro = new Painel(Painel.m_HORIZONTAL);
    m_AreaSuperior.add(m_AreaFiltro);
    m_AreaFiltro.add(m_BtnAtualiza);
    m_AreaFiltro.add(m_BtnPause);
    m_AreaFiltro.add(m_BtnFiltro);
    m_AreaFiltro.add(m_BtnQtdTotal);
    m_AreaFiltro.add(m_BtnEstatistica);
    m_AreaFiltro.add(m_BtnExporta);
    if (temDrill) m_AreaFiltro.add(m_BtnDrillDown);
    
    m_AreaFiltro.add(m_LblFiltro);

    m_AreaCentral = new Painel(m_VERTICAL);
    m_AreaCentral.setMinimumSize(new Dimension(0, 0));
    m_AreaCentral.setMaximumSize(new Dimension(1280, 1280));

    // The N arrows scroll by m_Tamanho - 1 rows and the 1 arrows by a single row.
    JButton l_BtSobeN = new JButton(Icones.m_MenosN);
    l_BtSobeN.setMinimumSize(new Dimension(17, 17));
    l_BtSobeN.setMaximumSize(new Dimension(17, 17));
    l_BtSobeN.setPreferredSize(new Dimension(17, 17));
    l_BtSobeN.addActionListener(new ActionListener()
      {
      public void actionPerformed(ActionEvent e)
        {
        fnSobe(m_Tamanho - 1);
        }});

    JButton l_BtSobe1 = new JButton(Icones.m_Menos1);
    l_BtSobe1.setMinimumSize(new Dimension(17, 17));
    l_BtSobe1.setMaximumSize(new Dimension(17, 17));
    l_BtSobe1.setPreferredSize(new Dimension(17, 17));
    l_BtSobe1.addActionListener(new ActionListener()
      {
      public void actionPerformed(ActionEvent e)
        {
        fnSobe(1);
        }});

    JButton l_BtDesce1 = new JButton(Icones.m_Mais1);
    l_BtDesce1.setMinimumSize(new Dimension(17, 17));
    l_BtDesce1.setMaximumSize(new Dimension(17, 17));
    l_BtDesce1.setPreferredSize(new Dimension(17, 17));
    l_BtDesce1.addActionListener(new ActionListener()
      {
      public void actionPerformed(ActionEvent e)
        {
        fnDesce(1);
        }});

    JButton l_BtDesceN = new JButton(Icones.m_MaisN);
    l_BtDesceN.setMinimumSize(new Dimension(17, 17));
    l_BtDesceN.setMaximumSize(new Dimension(17, 17));
    l_BtDesceN.setPreferredSize(new Dimension(17, 17));
    l_BtDesceN.addActionListener(new ActionListener()
      {
      public void actionPerformed(ActionEvent e)
        {
        fnDesce(m_Tamanho - 1);
        }});

    // Toggles the sort direction and rereads from the first row.
    JButton l_BtOrdem = new JButton("O");
    l_BtOrdem.setMinimumSize(new Dimension(17, 17));
    l_BtOrdem.setMaximumSize(new Dimension(17, 1024));
    l_BtOrdem.setPreferredSize(new Dimension(17, 17));
    
    l_BtOrdem.addActionListener(new ActionListener()
      {
      public void actionPerformed(ActionEvent e)
        {
        if (m_Ordem == true)
          fnSetOrdem(false);
        else
          fnSetOrdem(true);
        fnAtualiza();
        }
    	});

    // Side column: up arrows to the north, the order button stretching in the center, down arrows
    // to the south.
    m_BotoesLaterais = new JPanel();
    m_BotoesLaterais.setLayout(new BorderLayout());
    JPanel l_BotoesSuperiores = new JPanel();
    l_BotoesSuperiores.setLayout(new BorderLayout());
    l_BotoesSuperiores.setMinimumSize(new Dimension(17, 34));
    l_BotoesSuperiores.setMaximumSize(new Dimension(17, 1280));
    l_BotoesSuperiores.setPreferredSize(new Dimension(17, 34));
    l_BotoesSuperiores.add(l_BtSobeN, BorderLayout.NORTH);
    l_BotoesSuperiores.add(l_BtSobe1, BorderLayout.SOUTH);
    m_BotoesLaterais.add(l_BotoesSuperiores, BorderLayout.NORTH);
    m_BotoesLaterais.add(l_BtOrdem, BorderLayout.CENTER);

    m_BotoesLaterais.setMinimumSize(new Dimension(17, 85));
    m_BotoesLaterais.setMaximumSize(new Dimension(17, 1280));
    m_BotoesLaterais.setPreferredSize(new Dimension(17, 85));

    JPanel l_BotoesInferiores = new JPanel();
    l_BotoesInferiores.setLayout(new BorderLayout());
    l_BotoesInferiores.setMinimumSize(new Dimension(17, 34));
    l_BotoesInferiores.setMaximumSize(new Dimension(17, 1280));
    l_BotoesInferiores.setPreferredSize(new Dimension(17, 34));
    l_BotoesInferiores.add(l_BtDesce1, BorderLayout.NORTH);
    l_BotoesInferiores.add(l_BtDesceN, BorderLayout.SOUTH);
    m_BotoesLaterais.add(l_BotoesInferiores, BorderLayout.SOUTH);

    add(m_AreaSuperior);

    Painel l_AreaTabela = new Painel(Painel.m_HORIZONTAL);
    l_AreaTabela.add(m_AreaCentral);
    l_AreaTabela.add(m_BotoesLaterais);

    add(l_AreaTabela);

    m_BarraStatus = new JLabel("");
    add(m_BarraStatus);

    // Times the first read to derive the refresh interval.
    DataConvertida l_Datai = new DataConvertida();
    fnAtualiza();
    DataConvertida l_Dataf = new DataConvertida();
    
    // Intervalo de atualização: dez vezes o tempo da primeira leitura, limitado
    int l_TempoAtualizacao = ((int)(l_Dataf.getTime() - l_Datai.getTime()))*10;
    if (l_TempoAtualizacao < 10000)
      l_TempoAtualizacao = 60000;
    if (l_TempoAtualizacao > 120000)
      l_TempoAtualizacao = 120000;

    m_TempoAtualizacao = new CampoInt(m_Filtro, "   Tempo de Atualização (s)", "Informe o tempo de atualização em segundos", "##0");
    // The field shows seconds, using integer division, so 30000 becomes 30.
    m_TempoAtualizacao.fnValor(l_TempoAtualizacao/1000);
    // Later edits of the field reset m_WatchDog's delay.
    m_TempoAtualizacao.fnAdicionaEscutador(new EscutadorTempoAtualizacao(this));

    // Runs on the Swing event thread and refreshes only when no read is running, the user has
    // resumed, the first page is shown and the filters are hidden.
    m_WatchDog = new Timer(l_TempoAtualizacao, new ActionListener()
      {
      public void actionPerformed(ActionEvent e)
        {
        if (m_EstaProcessando==false && m_EstaParado==false && m_EstaNoComeco==true && m_BtnFiltro.getText().compareTo("Mostra Filtros")==0)
          {
          fnAtualizaDados();
          }
        }});
    m_WatchDog.start();
    }

  /**
   * Rows that fit are the height divided by 17 px, minus one for the header, with any upper-area
   * height above 25 added first; e.g. central 425 and upper 60 give (425 + 35) / 17 - 1 = 26. A
   * height of 0, before layout, is skipped, and the page is reread only when the count changes.
   */
  public void fnAtualizaTamanho()
    {
    int l_Tamanho = 0;
    int tamSuperior = m_AreaSuperior.getHeight();
    l_Tamanho = m_AreaCentral.getHeight();
    if (l_Tamanho > 0)
      {
    	int l_NovoTamanho;
      if (tamSuperior > 25)
        {
        l_Tamanho += tamSuperior - 25;
        l_NovoTamanho = (l_Tamanho / 17) - 1;
        }
      else
        l_NovoTamanho = (l_Tamanho / 17) - 1;
      if (l_NovoTamanho != m_Tamanho)
        {
        m_Tamanho = l_NovoTamanho;
        fnAtualiza();
        }
      }
    }

  /**
   * Set during fnAtualiza so the timer skips ticks while a read is in progress.
   */
  protected boolean m_EstaProcessando = false;
  
  /**
   * Rereads the first page with the current order, wrapping the read in fnBloqueia/fnDesbloqueia,
   * then prints the elapsed time.
   */
  public void fnAtualiza()
    {
    long ini=System.currentTimeMillis();
      
    m_EstaProcessando = true;
    m_EstaNoComeco = true;
    fnSetOrdem(m_Ordem);
    fnBloqueia();
    fnLe(fnPegaPagina(0, m_Tamanho));
    fnDesbloqueia();
    m_EstaProcessando = false;

    long fi=System.currentTimeMillis();
    // Example: 125430 ms gives s = 125 and hi = 430, then mim = 2 and s = 5, printed as "2 m 5 s
    // 430 mls"; exactly 60 s is printed as "60 s".
    long s=(fi-ini)/1000;
    long hi=(fi-ini)%1000;
    long mim=0;
    String temp;
    if(s>60)
    {
      mim=s/60;
      s=s%60;
      temp=mim + " m " + s + " s " + hi + " mls";
    }
    else if(s>0)
    {
      temp=s + " s " + hi + " mls";
    }
    else
    {
      temp=hi + " mls";
    }
    System.out.println (">>>TrataPagina fnAtualiza(): = "  + temp);
    }

  /**
   * Returns the lower-cased text after the last dot, so "Rel.CSV" gives "csv"; it returns null
   * when there is no dot, the dot is first, as in ".csv", or the dot is last.
   */
  public String fnExtensao(File p_Arquivo)
    {
    String l_Extensao = null;
    String l_Ret = p_Arquivo.getName();
    int i = l_Ret.lastIndexOf('.');

    if (i > 0 && i < l_Ret.length() - 1)
      l_Extensao = l_Ret.substring(i + 1).toLowerCase();
    return l_Extensao;
    }

  /**
   * Returns 1 for html, 2 for csv and 0 for anything else, including directories.
   */
  public short fnTipo(File p_Arquivo)
    {
    if (p_Arquivo.isDirectory())
      return 0; // Se for um subdiretório é tratado como nao existente!!!
    String l_Extensao = fnExtensao(p_Arquivo);
    if (l_Extensao != null)
      {
      if (l_Extensao.equals("html"))
        return 1;
      else
        if (l_Extensao.equals("csv"))
        return 2;
      }
    return 0;
    }

  /**
   * Writes the filter text, the column titles of screen row 0 and then m_QtdUltimaLeitura rows
   * with their colour, and returns the chosen path or null.
   */
  public String fnExporta()
    {
                     // Selecionando o arquivo de destino//
    JFileChooser l_FileChooser = null;
    try
      {
      l_FileChooser = new JFileChooser(m_UltimoDiretorio);
      }
    catch(Exception e)
      {
      JOptionPane.showMessageDialog(this, "Certifique o CDRView antes de tentar exportar.", "Atenção", JOptionPane.WARNING_MESSAGE);
      return null;
      }

    String l_NomeArquivo = null;
    String l_Titulo = "Alarmes";
    Vector l_Cabec = new Vector();

    // Automatic refresh is paused for the dialog and the export; each exit path restores the pause
    // state the user had before.
    boolean l_EstavaParado = false;
    if (m_EstaParado == true)
      l_EstavaParado = true;
    else
      m_EstaParado = true;

    int l_Ret = l_FileChooser.showOpenDialog(this);

    // Recorded even when the dialog is cancelled.
    m_UltimoDiretorio = l_FileChooser.getCurrentDirectory().toString();

    if (l_Ret == JFileChooser.APPROVE_OPTION && fnTipo(l_FileChooser.getSelectedFile()) > 0)
      {
      int l_Tipo = fnTipo(l_FileChooser.getSelectedFile());
      l_NomeArquivo = l_FileChooser.getSelectedFile().getAbsolutePath();
      if (l_NomeArquivo == null)
        {
        if (l_EstavaParado != true)
          m_EstaParado = false;
        return null;
        }

      Arquivo l_Arquivo = null;
      try
        {
        switch(l_Tipo)
          {
          case 1:

            l_Arquivo = new ArquivoHTML(l_NomeArquivo, "CDRView - " + l_Titulo, l_Cabec);
            break;
          case 2:
            l_Arquivo = new ArquivoDLM(l_NomeArquivo, "CDRView - " + l_Titulo, l_Cabec);
            break;
          }
        }
      catch(Exception e)
        {
        System.out.println("Erro " + e);
        JOptionPane.showMessageDialog(this, "Arquivo " + l_NomeArquivo + " não pode ser criado.", "Atenção", JOptionPane.WARNING_MESSAGE);
        if (l_EstavaParado != true)
          m_EstaParado = false;
        return null;
        }

      if (l_Arquivo == null)
        {
        if(l_EstavaParado!=true)
          m_EstaParado=false;
        return null;
        }

      BarraProgresso l_BarraProgresso = new BarraProgresso();
      l_BarraProgresso.fnAdicionaEstagio("Exportando");
      l_BarraProgresso.fnProgressao((float)0);

      l_Arquivo.fnEscreveLinhaTabela();
      l_Arquivo.fnEscreveTituloTabela("Filtro:" + this.fnTxFiltro());
      l_Arquivo.fnEscreveFimLinhaTabela();

      // The column count comes from the first screen row and is used for the titles and for every
      // data row.
      l_Arquivo.fnCriaTabela(fnGetLinhaTela(0).fnQtdColunas());

      l_Arquivo.fnEscreveLinhaTabela();
      for(int a = 0; a < fnGetLinhaTela(0).fnQtdColunas(); a++)
        l_Arquivo.fnEscreveTituloTabela(this.fnGetLinhaTela(0).fnValorTitulo(a));
      l_Arquivo.fnEscreveFimLinhaTabela();

      long l_UltimoSegundo = 0;
      // Progress is b / m_QtdUltimaLeitura, e.g. row 10 of 50 gives 0.2; the loop body never runs
      // when the count is 0.
      for(int b = 0; b < m_QtdUltimaLeitura; b++)
        {
        l_BarraProgresso.fnProgressao((float)b / m_QtdUltimaLeitura);
        l_Arquivo.fnEscreveLinhaTabela();
        for(int a = 0; a < fnGetLinhaTela(0).fnQtdColunas(); a++)
          {
          // A row that comes back null gets no cells, leaving an empty table line.
          TrataLinha l_TrataLinha = fnGetLinhaTela(b);
          if (l_TrataLinha != null)
          	l_Arquivo.fnEscreveCelulaTabela((short) 1, l_TrataLinha.fnCor(), l_TrataLinha.fnValor(a));
          }
        l_Arquivo.fnEscreveFimLinhaTabela();
        }

      l_Arquivo.fnFechaTabela();
      l_Arquivo.fnFecha();

      l_BarraProgresso.fnFinaliza();
      }
    else
      if (l_Ret == JFileChooser.APPROVE_OPTION)
      JOptionPane.showMessageDialog(this, "Tipo não conhecido.", "Atenção", JOptionPane.WARNING_MESSAGE);
    if(l_EstavaParado!=true)
      m_EstaParado=false;
    return l_NomeArquivo;
    }

  /**
   * Each fnPega method returns the rows read, which fnLe renders; a return of -1 makes fnLe only
   * clear the list and keep the rows on screen.
   */
  public abstract int fnPegaPagina(int p_Inicio, int p_Tamanho);

  public abstract int fnPegaProximos(int p_Tamanho);

  public abstract int fnPegaAnteriores(int p_Tamanho);

  /**
   * Called with the current direction at the start of every fnAtualiza.
   */
  public abstract void fnSetOrdem(boolean p_Ordem);

  public abstract TrataLinha fnGetLinha(int p_Linha);

  /**
   * Export reads rows from fnGetLinhaTela, while fnLe builds the screen from fnGetLinhaStr.
   */
  public abstract TrataLinha fnGetLinhaTela(int p_Linha);
  
  public abstract TrataLinha fnGetLinhaStr(int p_Linha);
  
  public abstract Painel fnFiltro();

  public abstract String fnTxFiltro();

  public abstract void fnAtualizaDados();

  public abstract void fnQtdTotal();

  /**
   * fnBloqueia and fnDesbloqueia wrap every read in fnAtualiza, fnSobe and fnDesce.
   */
  public abstract void fnBloqueia();

  public abstract void fnDesbloqueia();

  public abstract void fnEstatistica();

  /**
   * Called after rows are rendered and when a read returns -1.
   */
  public abstract void fnLimpaLista();
  
  public abstract void fnDrillDown();
  
  /**
   * On -1 it only calls fnLimpaLista, leaving the panel and m_QtdUltimaLeitura unchanged; on 0 the
   * panel is emptied with no header; any exception during rendering is printed and the cursor
   * still returns to normal.
   */
  public void fnLe(int p_Qtd)
    {
    if (p_Qtd == -1)
      {
      fnLimpaLista();
      return;
      }
    m_QtdUltimaLeitura = p_Qtd;
    m_Applet.setCursor(new Cursor(Cursor.WAIT_CURSOR));
    this.updateUI();
    m_AreaCentral.removeAll();
    if (p_Qtd > 0)
      try
        {
        TrataLinha l_TrataLinha = fnGetLinhaStr(0);
        // The header goes in first, so component 0 of m_AreaCentral is always the header when rows
        // exist.
        m_AreaCentral.add(l_TrataLinha.fnTitulo(m_EscutadorCampoTituloCelula, m_Indice + 1));
        for(int a = 0; a < p_Qtd; a++)
          {
          l_TrataLinha = fnGetLinhaStr(a);
          if (l_TrataLinha != null)
          {
          	// m_EhCorString selects the String value list instead of the float list.
          	if (m_EhCorString) {
          		m_AreaCentral.add(l_TrataLinha.fnLinha(m_ListaValoresStr, m_ListaCores, m_AreaCentral));
          	}
          	else
          		m_AreaCentral.add(l_TrataLinha.fnLinha(m_ListaValores, m_ListaCores, m_AreaCentral));
          } 
          }
        fnLimpaLista();
        }
      catch(Exception e)
        {
        System.out.println(e);
        e.printStackTrace();
        }
    m_Applet.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
    this.updateUI();
    }

  // Monta o texto das linhas selecionadas, com as células separadas por "#";
  // as colunas 6 e 7 são botões (CampoCelulaBtn)
  public String getLinhaSelecionada()
  {
    // Returns null when no row is selected.
    boolean linhaEstaSelecionada = false;
    CampoCelula celula = null;
    CampoCelulaBtn celulaBt = null;
    StringBuffer linhaTB = new StringBuffer();
    StringBuffer linha = new StringBuffer();  

    int numero_de_linha_selecionada = 0;
    int numero_de_Linha = 0;

    numero_de_Linha = m_AreaCentral.getComponentCount(); 
  
    System.out.println(("Quantidade de Linha = ")+ numero_de_Linha);
   
    // percorre todas as linhas(Jpanel) que representam 
    // tabela/ ignoro a primeira linha que e o cabecalho
    for (int i = 0; i < (m_AreaCentral.getComponentCount()-1); i++)
      {
      // Index i + 1 skips the header that fnLe adds first; each row must be a Painel.
      Painel painel = (Painel) m_AreaCentral.getComponent(i+1);

      if(painel.isSelected())
        {
        // A newline goes only before the second and later selected rows, so there is no trailing
        // newline.
        if(linhaEstaSelecionada)
          linha.append("\n");
        linhaTB.setLength(0);
        // Component 0 of each row is skipped, and the first cell has no leading "#", so cells x,
        // y, z give "x#y#z".
        for (int j = 1; j < painel.getComponentCount(); j++)
          {
          if(j==6 || j==7)
            {
            celulaBt = (CampoCelulaBtn) painel.getComponent(j);
            linhaTB.append("#" + celulaBt.getText());
            } // if
          else
            {
            celula =  (CampoCelula) painel.getComponent(j);
            if(j==1)
              linhaTB.append(celula.getText());
            else
              linhaTB.append("#" + celula.getText());
            }
          } // for do componente/(CampoCelula,Prioridade)

        // Cada linha selecionada vai em uma linha de texto própria.
        linha.append(linhaTB.toString());
        linhaEstaSelecionada = true;
        }//if

      } // for das linhas
    if(linhaEstaSelecionada)
      return linha.toString();
    else
      return null;
  }

  /**
   * Scrolls back p_Qtd rows; clearing m_EstaNoComeco stops timer refreshes until fnAtualiza reads
   * from the top again.
   */
  public void fnSobe(int p_Qtd)
    {
    m_EstaNoComeco = false;
    fnBloqueia();
    fnLe(fnPegaAnteriores(p_Qtd));
    fnDesbloqueia();
    }

  /**
   * Scrolls forward p_Qtd rows, with the same effect on timer refreshes as fnSobe.
   */
  public void fnDesce(int p_Qtd)
    {
    m_EstaNoComeco = false;
    fnBloqueia();
    fnLe(fnPegaProximos(p_Qtd));
    fnDesbloqueia();
    }

  /**
   * The listener is given to each header row; to reach the first header it must be set before
   * fnInicializa, which does the first read.
   */
  public void fnSetEscutador(EscutadorCampoTituloCelula p_EscutadorCampoTituloCelula)
    {
    m_EscutadorCampoTituloCelula = p_EscutadorCampoTituloCelula;
    }

  /**
   * Stores the applet used for the wait cursor in fnLe and fills the 11 value slots with "", 0 and
   * white.
   */
  public TrataPagina(JApplet p_Applet)
    {
    super(m_VERTICAL);
    m_Applet = p_Applet;
    m_ListaValoresStr = new String[11];
    m_ListaValores = new float[11];
    m_ListaCores = new int[11];
    for(int a = 0; a < 11; a++)
      {
      m_ListaValoresStr[a] = ""; 
      m_ListaValores[a] = 0; 
    	m_ListaCores[a] = Color.white.getRGB();
      }
    }
  }
