/*
 * JUnit tests that start the cAlarme applet through ServidorTeste and check its alarm page, read
 * back as rows of '|'-separated text. fnAbre opens a fresh applet for a user name and starts a
 * server only on a test's first call. fnFecha destroys just the applet, so a second fnAbre with a
 * null file and the same user shows what was kept for that user. Expected rows come from parsing
 * the alarm file directly: field 3 is GRAV, 5 the class, 6 the bilhetador, 8 and 9 the call and OK
 * counts.
 */
package Alarme;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import CyneNo.Icones;

import java.io.File;
import java.io.FileWriter;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import javax.swing.AbstractButton;
import javax.swing.JApplet;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/** The alarm log's jobs (JOBS.md 2 to 10) from the applet, against the stand-in. */
class AlarmeLogTest
{
  /**
   * JUnit builds a new instance for each test, so this is null at every test's start and the
   * server lives for one test only.
   */
  private ServidorTeste m_Servidor;
  private JApplet m_Applet;
  private TrataiPgAlarmeLog m_Pagina;

  /**
   * p_Alarmes is read only when no server exists yet, which is why a reopen passes null. cAlarme
   * sits in the default package, which a named package cannot import, so it is loaded by name.
   */
  private void fnAbre(String p_Alarmes, String p_Usuario) throws Exception
  {
    if ( m_Servidor == null ) m_Servidor = new ServidorTeste(p_Alarmes);
    m_Applet = (JApplet)Class.forName("cAlarme").getDeclaredConstructor().newInstance();
    ServidorTeste.fnIniciaApplet(m_Applet, p_Usuario);
    // Looked up again on each open, because the previous page belonged to an applet that was
    // destroyed.
    m_Pagina = (TrataiPgAlarmeLog)ServidorTeste.fnProcura(m_Applet.getContentPane(), TrataiPgAlarmeLog.class);
  }

  private void fnFecha()
  {
    // The server and what it stored stay up for the next fnAbre of the same test.
    m_Applet.destroy();
  }

  @AfterEach
  void fnPara() throws Exception
  {
    // Runs even after a failed assertion, so neither the applet nor the server outlives its test.
    fnFecha();
    m_Servidor.fnPara();
  }

  private List<String> fnLinhas()
  {
    return ServidorTeste.fnLinhas(m_Pagina);
  }

  /** GRAV of each row on screen. */
  private int[] fnGrav()
  {
    // The second field holds GRAV with ",00"; e.g. "x|2,00|..." gives 2.
    return fnLinhas().stream().mapToInt(l_Linha -> Integer.parseInt(l_Linha.split("\\|")[1].replace(",00", ""))).toArray();
  }

  /** 60 alarms, GRAV 1 to 60. */
  private static String fnSessentaAlarmes() throws Exception
  {
    File l_Arquivo = File.createTempFile("alarmes", ".txt");
    // The file is removed when the JVM exits.
    l_Arquivo.deleteOnExit();
    try (FileWriter l_Saida = new FileWriter(l_Arquivo))
    {
      // The line for a = 7 reads: first date 20261201100700, last 20261201120000, Qtd 7, GRAV 7,
      // R7, class C1, bilhetador B1, T7, 100 calls and 50 OK. a % 60 gives alarm 60 minute 00, the
      // earliest first date.
      for (int a = 1; a <= 60; a++)
        l_Saida.write("2026120110" + String.format("%02d", a % 60) + "00;20261201120000;" + a + ";" + a + ";R" + a + ";C" + (a % 3) + ";B" + (a % 2) + ";T" + a + ";100;50;\n");
    }
    return l_Arquivo.getPath();
  }

  /** Presses the button until the screen stops moving; every screen must touch the one before it. */
  private void fnPercorre(Object p_Icone, boolean p_Desce, Set<Integer> p_Vistas) throws Exception
  {
    AbstractButton l_Botao = ServidorTeste.fnBotao(m_Pagina, p_Icone);
    int[] l_Antes = fnGrav();
    // The current screen counts as seen before the first click.
    for (int l_Grav : l_Antes) p_Vistas.add(l_Grav);
    // Even if every click moved one row, 60 rows need fewer than 100 clicks, so the cap only stops
    // a page that keeps changing.
    for (int a = 0; a < 100; a++)
    {
      ServidorTeste.fnClica(l_Botao);
      int[] l_Agora = fnGrav();
      for (int l_Grav : l_Agora) p_Vistas.add(l_Grav);
      // An unchanged screen means the end was reached; the method returns without failing, and the
      // caller checks how many GRAVs were seen.
      if ( java.util.Arrays.equals(l_Antes, l_Agora) ) return;
      // Going down, the new first row must come after the old first and at most one past the old
      // last, so screens may overlap but no row is skipped. E.g. from a screen showing 1 to 15,
      // the next must start between 2 and 16. Going up, the rule is mirrored.
      if ( p_Desce )
        assertTrue(l_Agora[0] <= l_Antes[l_Antes.length - 1] + 1 && l_Agora[0] > l_Antes[0], java.util.Arrays.toString(l_Agora));
      else
        assertTrue(l_Agora[l_Agora.length - 1] >= l_Antes[0] - 1 && l_Agora[0] < l_Antes[0], java.util.Arrays.toString(l_Agora));
      l_Antes = l_Agora;
    }
  }

  @Test
  void paginacaoAlcancaTodasAsLinhasSemPular() throws Exception
  {
    fnAbre(fnSessentaAlarmes(), "paginador");
    // The generated rows start in ascending GRAV order.
    assertEquals(1, fnGrav()[0]);
    Set<Integer> l_Vistas = new TreeSet<Integer>();
    fnPercorre(Icones.m_Mais1, true, l_Vistas);
    // Seeing all 60 GRAVs on the way down shows no row was jumped over.
    assertEquals(60, l_Vistas.size());
    assertEquals(60, fnGrav()[fnGrav().length - 1]);
    l_Vistas.clear();
    fnPercorre(Icones.m_Menos1, false, l_Vistas);
    assertEquals(60, l_Vistas.size());
    assertEquals(1, fnGrav()[0]);
    l_Vistas.clear();
    fnPercorre(Icones.m_MaisN, true, l_Vistas);
    assertEquals(60, l_Vistas.size());
    // These mixed passes still check that each pair of screens joins; coverage is cleared before
    // it is asserted again.
    fnPercorre(Icones.m_Menos1, false, l_Vistas);
    fnPercorre(Icones.m_MaisN, true, l_Vistas);
    l_Vistas.clear();
    fnPercorre(Icones.m_Menos1, false, l_Vistas);
    fnPercorre(Icones.m_Mais1, true, l_Vistas);
    l_Vistas.clear();
    // Coming back up by MenosN must again show all 60 rows and end at GRAV 1.
    fnPercorre(Icones.m_MenosN, false, l_Vistas);
    assertEquals(60, l_Vistas.size());
    assertEquals(1, fnGrav()[0]);
  }

  /** The column title with that text (the title row is drawn anew with each page). */
  private AbstractButton fnTitulo(String p_Texto)
  {
    for (java.awt.Component l_Titulo : ServidorTeste.fnTodos(m_Pagina, CyneNo.CampoTituloCelula.class))
      if ( p_Texto.equals(((AbstractButton)l_Titulo).getText()) ) return (AbstractButton)l_Titulo;
    // Null when no title carries that text.
    return null;
  }

  @Test
  void ordemEColunaDoTitulo() throws Exception
  {
    fnAbre("stubs/alarmes.txt", "ordenador");
    // The "O" button must put the alarm with GRAV 9 first, a value fixed by the sample file.
    ServidorTeste.fnClica(ServidorTeste.fnBotao(m_Pagina, "O"));
    assertEquals(9, fnGrav()[0]);
    // The fifth field of the first row is Qtd: 5 after the first click on its title and 40 after
    // the second, so a second click on the same title reverses the order.
    ServidorTeste.fnClica(fnTitulo("Qtd"));
    assertEquals("5", fnLinhas().get(0).split("\\|")[4]);
    ServidorTeste.fnClica(fnTitulo("Qtd"));
    assertEquals("40", fnLinhas().get(0).split("\\|")[4]);
  }

  /** The sample alarms that pass p_Filtro, as GRAV values. */
  private static Set<Integer> fnAmostra(java.util.function.Predicate<String[]> p_Filtro) throws Exception
  {
    Set<Integer> l_Ret = new TreeSet<Integer>();
    for (String l_Linha : java.nio.file.Files.readAllLines(java.nio.file.Paths.get("stubs/alarmes.txt")))
    {
      String[] l_Campos = l_Linha.split(";");
      // Lines starting with "#" are skipped; each other line is split on ";" into the fields the
      // filters index.
      if ( !l_Linha.startsWith("#") && p_Filtro.test(l_Campos) ) l_Ret.add(Integer.parseInt(l_Campos[3]));
    }
    return l_Ret;
  }

  private Set<Integer> fnGravNaTela()
  {
    // A set, so screen order does not matter when it is compared with fnAmostra.
    Set<Integer> l_Ret = new TreeSet<Integer>();
    for (int l_Grav : fnGrav()) l_Ret.add(l_Grav);
    return l_Ret;
  }

  @Test
  void filtrosChegamAoServidorESaoGuardadosParaOProximoLogin() throws Exception
  {
    fnAbre("stubs/alarmes.txt", "filtrador");
    ServidorTeste.fnClica(ServidorTeste.fnBotao(m_Pagina, "Mostra Filtros"));
    // only spaces in a folder filter: no filter
    ServidorTeste.fnDigita(m_Pagina, "Classe: ", "   ");
    ServidorTeste.fnClica(ServidorTeste.fnBotao(m_Pagina, "Atualiza"));
    // The blank class filter is ignored, so every sample alarm is on screen.
    assertEquals(fnAmostra(c -> true), fnGravNaTela());
    ServidorTeste.fnDigita(m_Pagina, "Classe: ", "Rota");
    ServidorTeste.fnDigita(m_Pagina, "Bilhetador: ", "*O0*");
    ServidorTeste.fnDigita(m_Pagina, "GRAV: ", "5");
    ServidorTeste.fnDigita(m_Pagina, "Qtd de Chamadas - HMOV: ", "100");
    ServidorTeste.fnDigita(m_Pagina, "Taxa de Ok - HMOV: ", "50");
    // the calls tick turns ">=" on; the OK rate's stays at "<="
    ServidorTeste.fnClica((AbstractButton)ServidorTeste.fnProcura((java.awt.Container)ServidorTeste.fnCampo(m_Pagina, "Qtd de Chamadas - HMOV: ").getParent(), CyneNo.CampoTick.class));
    ServidorTeste.fnClica(ServidorTeste.fnBotao(m_Pagina, "Atualiza"));
    // The filters repeated by hand: class equal to Rota, bilhetador containing O0 for the "*O0*"
    // pattern, GRAV at least 5, calls at least 100, and OK share of calls at most 50 percent. E.g.
    // 60 OK of 120 calls is 50 percent and passes, 61 does not.
    Set<Integer> l_Esperado = fnAmostra(c -> c[5].equals("Rota") && c[6].contains("O0") && Integer.parseInt(c[3]) >= 5
        && Integer.parseInt(c[8]) >= 100 && Integer.parseInt(c[9]) * 100.0 / Integer.parseInt(c[8]) <= 50);
    // Stops the test from passing with both sets empty.
    assertTrue(!l_Esperado.isEmpty());
    assertEquals(l_Esperado, fnGravNaTela());

    ServidorTeste.fnClica(ServidorTeste.fnBotao(m_Pagina, "Oculta Filtros"));
    String l_Legenda = m_Pagina.m_LblFiltro.getText();
    // The caption written once the filters are hidden; the tick made the calls comparison ">="
    // while the OK rate kept "<=".
    assertEquals(" Classe: Rota Bilhetador: *O0* GRAV: 5 Cham - HMOV >=100 OK - HMOV <=50", l_Legenda);

    fnFecha();
    // Same user, no file: the filters must come back from the server, giving the same caption and
    // rows.
    fnAbre(null, "filtrador");
    assertEquals(l_Legenda, m_Pagina.m_LblFiltro.getText());
    assertEquals(l_Esperado, fnGravNaTela());
  }

  @Test
  void datasQtdEDataInvalida() throws Exception
  {
    fnAbre("stubs/alarmes.txt", "datador");
    ServidorTeste.fnClica(ServidorTeste.fnBotao(m_Pagina, "Mostra Filtros"));
    ServidorTeste.fnDigita(m_Pagina, "Data Primeiro >= : ", "05/12/2026 00:00");
    ServidorTeste.fnDigita(m_Pagina, "Data \u00DAltimo >= : ", "06/12/2026 11:00");
    ServidorTeste.fnDigita(m_Pagina, "Qtd: ", "10");
    ServidorTeste.fnClica(ServidorTeste.fnBotao(m_Pagina, "Atualiza"));
    // Dates are yyyyMMddHHmmss strings, so string order is time order and compareTo works as a
    // date comparison.
    assertEquals(fnAmostra(c -> c[0].compareTo("20261205000000") >= 0 && c[1].compareTo("20261206110000") >= 0 && Integer.parseInt(c[2]) >= 10), fnGravNaTela());
    // a date without its time is at 00:00:00, whatever came before; a two-digit year is 20yy
    CyneNo.DataConvertida.fnStr2OSx("06/12/2026 11:00:30");
    assertEquals("20261205000000", CyneNo.DataConvertida.fnStr2OSx("05/12/2026"));
    assertEquals("20261205000000", CyneNo.DataConvertida.fnStr2OSx("05/12/26"));

    javax.swing.JTextField l_Data = (javax.swing.JTextField)ServidorTeste.fnCampo(m_Pagina, "Data Primeiro >= : ");
    // invokeLater, because the error dialog this raises blocks the event thread until answered;
    // invokeAndWait would leave the test thread waiting on it.
    javax.swing.SwingUtilities.invokeLater(() -> { l_Data.setText("31/31"); l_Data.postActionEvent(); });
    // fnResponde answers the dialog with option 0 and gives back its message text.
    assertTrue(ServidorTeste.fnResponde(Integer.valueOf(0)).startsWith("Data inv\u00e1lida"));
    // The invalid date is cleared from the field.
    ServidorTeste.fnEspera(() -> l_Data.getText().equals(""));
  }

  @Test
  void paraContinuaETempoDeAtualizacao() throws Exception
  {
    fnAbre("stubs/alarmes.txt", "relogio");
    ServidorTeste.fnClica(ServidorTeste.fnBotao(m_Pagina, "Mostra Filtros"));
    ServidorTeste.fnDigita(m_Pagina, "   Tempo de Atualiza\u00e7\u00e3o (s)", "1");
    // The typed seconds become milliseconds: 1 gives 1000.
    assertEquals(1000, m_Pagina.m_WatchDog.getDelay());
    ServidorTeste.fnClica(ServidorTeste.fnBotao(m_Pagina, "Oculta Filtros"));
    // the Timer's first tick keeps its initial delay; the test starts it anew at the typed delay
    m_Pagina.m_WatchDog.setInitialDelay(m_Pagina.m_WatchDog.getDelay());
    m_Pagina.m_WatchDog.restart();
    // A refresh builds new row components, so this tick object's identity shows whether the page
    // was redrawn.
    java.awt.Component l_Linha = ServidorTeste.fnProcura(m_Pagina, CyneNo.CampoTick.class);
    // 2.5 seconds spans two 1-second ticks; the page must stay as it was because it is stopped.
    Thread.sleep(2500);
    assertTrue(l_Linha == ServidorTeste.fnProcura(m_Pagina, CyneNo.CampoTick.class), "parado, nada se atualiza");
    ServidorTeste.fnClica(ServidorTeste.fnBotao(m_Pagina, "Continua"));
    // After Continua a redraw has to arrive.
    ServidorTeste.fnEspera(() -> l_Linha != ServidorTeste.fnProcura(m_Pagina, CyneNo.CampoTick.class));
    // Stops the timer again before the applet is destroyed.
    ServidorTeste.fnClica(ServidorTeste.fnBotao(m_Pagina, "Para"));
  }

  /** Opens the folder tree window of the Classe filter. */
  private ArvorePastas fnAbreArvore() throws Exception
  {
    ServidorTeste.fnClica(ServidorTeste.fnBotao(m_Pagina, IconesAlarme.m_PastaClasse));
    // The tree opens in its own JFrame, found by its title among the showing windows.
    for (java.awt.Window l_Janela : java.awt.Window.getWindows())
      if ( l_Janela.isShowing() && l_Janela instanceof javax.swing.JFrame && ((javax.swing.JFrame)l_Janela).getTitle().equals("Sele\u00e7\u00e3o de Classes") )
        return (ArvorePastas)ServidorTeste.fnProcura((java.awt.Container)l_Janela, ArvorePastas.class);
    throw new AssertionError("janela da \u00e1rvore n\u00e3o abriu");
  }

  private static javax.swing.tree.TreePath fnCaminho(javax.swing.JTree p_Arvore, String p_Descricao)
  {
    // getRowCount counts only visible rows, so nodes inside a collapsed parent are not found.
    for (int a = 0; a < p_Arvore.getRowCount(); a++)
      if ( p_Arvore.getPathForRow(a).getLastPathComponent().toString().equals(p_Descricao) ) return p_Arvore.getPathForRow(a);
    return null;
  }

  @Test
  void arvoreDePastasGuardadaNoServidorPreencheOFiltro() throws Exception
  {
    fnAbre("stubs/alarmes.txt", "pasteiro");
    ServidorTeste.fnClica(ServidorTeste.fnBotao(m_Pagina, "Mostra Filtros"));
    ArvorePastas l_Pastas = fnAbreArvore();
    javax.swing.JTree l_Arvore = (javax.swing.JTree)ServidorTeste.fnProcura(l_Pastas, javax.swing.JTree.class);
    AbstractButton l_Adiciona = ServidorTeste.fnBotao(l_Pastas, Icones.m_NovoGrupo);
    // The click opens an input dialog, so it must not wait; fnResponde types the new folder's
    // name.
    ServidorTeste.fnClicaSemEsperar(l_Adiciona);
    ServidorTeste.fnResponde("Rota");
    // The node appears only after the dialog is answered, hence the wait.
    ServidorTeste.fnEspera(() -> fnCaminho(l_Arvore, "Rota") != null);
    javax.swing.SwingUtilities.invokeAndWait(() -> l_Arvore.setSelectionPath(fnCaminho(l_Arvore, "Rota")));
    ServidorTeste.fnClicaSemEsperar(l_Adiciona);
    ServidorTeste.fnResponde("Trafego");
    ServidorTeste.fnEspera(() -> fnCaminho(l_Arvore, "Trafego") != null);
    javax.swing.SwingUtilities.invokeAndWait(() -> l_Arvore.setSelectionPath(fnCaminho(l_Arvore, "Trafego")));
    // The trash button removes the selected node, Trafego.
    ServidorTeste.fnClica(ServidorTeste.fnBotao(l_Pastas, Icones.m_Lixeira));
    assertEquals(null, fnCaminho(l_Arvore, "Trafego"));
    // Closed so that fnAbreArvore, which takes the first showing window with that title, finds the
    // new window after the reopen.
    javax.swing.SwingUtilities.getWindowAncestor(l_Pastas).dispose();

    fnFecha();
    fnAbre(null, "pasteiro");
    ServidorTeste.fnClica(ServidorTeste.fnBotao(m_Pagina, "Mostra Filtros"));
    ArvorePastas l_Relida = fnAbreArvore();
    javax.swing.JTree l_Arvore2 = (javax.swing.JTree)ServidorTeste.fnProcura(l_Relida, javax.swing.JTree.class);
    // Expands the first row so its children become visible rows for fnCaminho.
    javax.swing.SwingUtilities.invokeAndWait(() -> l_Arvore2.expandRow(0));
    assertTrue(fnCaminho(l_Arvore2, "Rota") != null);
    assertEquals(null, fnCaminho(l_Arvore2, "Trafego"));
    javax.swing.SwingUtilities.invokeAndWait(() -> {
      l_Arvore2.setSelectionPath(fnCaminho(l_Arvore2, "Rota"));
      // A click count of 2 at (1, 1) acts as a double click on the selected node, which must copy
      // its text into the Classe filter.
      l_Arvore2.dispatchEvent(new java.awt.event.MouseEvent(l_Arvore2, java.awt.event.MouseEvent.MOUSE_CLICKED, 0, 0, 1, 1, 2, false));
    });
    assertEquals("Rota", ((javax.swing.JTextField)ServidorTeste.fnCampo(m_Pagina, "Classe: ")).getText());
    ServidorTeste.fnClica(ServidorTeste.fnBotao(m_Pagina, "Atualiza"));
    // The filter filled from the tree then selects the Rota alarms.
    assertEquals(fnAmostra(c -> c[5].equals("Rota")), fnGravNaTela());
    javax.swing.SwingUtilities.getWindowAncestor(l_Relida).dispose();
  }

  /** GRAV of each row on screen and the row's colour. */
  private java.util.Map<Integer, Integer> fnCores()
  {
    java.util.Map<Integer, Integer> l_Ret = new java.util.TreeMap<Integer, Integer>();
    fnCores(m_Pagina, l_Ret);
    return l_Ret;
  }

  private static void fnCores(java.awt.Container p_Raiz, java.util.Map<Integer, Integer> p_Cores)
  {
    for (java.awt.Component l_Filho : p_Raiz.getComponents())
    {
      // A CampoTick whose parent's second child is a CampoCelula marks a row; that cell holds GRAV
      // and the tick's background is taken as the row colour. Rows sharing a GRAV collapse into
      // one map entry.
      if ( l_Filho instanceof CyneNo.CampoTick && l_Filho.getParent().getComponentCount() > 1 && l_Filho.getParent().getComponent(1) instanceof CyneNo.CampoCelula )
        p_Cores.put(Integer.valueOf(((CyneNo.CampoCelula)l_Filho.getParent().getComponent(1)).getText().replace(",00", "")), l_Filho.getBackground().getRGB());
      else if ( l_Filho instanceof java.awt.Container )
        fnCores((java.awt.Container)l_Filho, p_Cores);
    }
  }

  /** Closes the colour window as its close box does. */
  private static void fnFechaCores(SelecaoCoresColuna p_Janela)
  {
    // WINDOW_CLOSING runs the window's close listeners as its close box would, which dispose alone
    // does not.
    p_Janela.dispatchEvent(new java.awt.event.WindowEvent(p_Janela, java.awt.event.WindowEvent.WINDOW_CLOSING));
    p_Janela.dispose();
  }

  /** Picks the colour criterion, edits the colour window (slot, value, colour) and closes it. */
  private void fnCor(int p_Criterio, int p_Slot, Object p_Valor, java.awt.Color p_Cor) throws Exception
  {
    // The criterion combo is the one with five items and "GRAV" last, so index 4 picks GRAV and 0
    // the first criterion.
    for (java.awt.Component l_Combo : ServidorTeste.fnTodos(m_Pagina, javax.swing.JComboBox.class))
      if ( ((javax.swing.JComboBox)l_Combo).getItemCount() == 5 && "GRAV".equals(((javax.swing.JComboBox)l_Combo).getItemAt(4)) )
        javax.swing.SwingUtilities.invokeAndWait(() -> ((javax.swing.JComboBox)l_Combo).setSelectedIndex(p_Criterio));
    ServidorTeste.fnClica(ServidorTeste.fnBotao(m_Pagina, "Selecione as Cores"));
    // The open window, kept in a static field.
    SelecaoCoresColuna l_Janela = SelecaoCoresColuna.m_Aberto;
    javax.swing.SwingUtilities.invokeAndWait(() -> {
      // Row p_Slot of the model: column 0 holds the value, column 1 the colour.
      l_Janela.m_Modelo.setValueAt(p_Valor, p_Slot, 0);
      l_Janela.m_Modelo.setValueAt(p_Cor, p_Slot, 1);
      fnFechaCores(l_Janela);
    });
    // Refreshes so the page draws rows with the new colours.
    ServidorTeste.fnClica(ServidorTeste.fnBotao(m_Pagina, "Atualiza"));
  }

  @Test
  void coresPorGravEPorPadraoDeTextoGuardadasNoUsuario() throws Exception
  {
    int l_Branco = java.awt.Color.white.getRGB(), l_Vermelho = java.awt.Color.red.getRGB(), l_Verde = java.awt.Color.green.getRGB();
    fnAbre("stubs/alarmes.txt", "colorista");
    ServidorTeste.fnClica(ServidorTeste.fnBotao(m_Pagina, "Mostra Filtros"));
    // a second "Selecione as Cores" brings the open window back, and shows no other
    ServidorTeste.fnClica(ServidorTeste.fnBotao(m_Pagina, "Selecione as Cores"));
    ServidorTeste.fnClica(ServidorTeste.fnBotao(m_Pagina, "Selecione as Cores"));
    assertEquals(1, java.util.Arrays.stream(java.awt.Window.getWindows()).filter(j -> j instanceof SelecaoCoresColuna && j.isShowing()).count());
    SelecaoCoresColuna l_Aberta = SelecaoCoresColuna.m_Aberto;
    // Closed before fnCor opens the window again.
    javax.swing.SwingUtilities.invokeAndWait(() -> fnFechaCores(l_Aberta));
    // Slot 1 takes value 5 in red.
    fnCor(4, 1, Float.valueOf(5), java.awt.Color.red);
    // text in a GRAV value is refused, and the window still closes
    fnCor(4, 2, "abc", java.awt.Color.white);
    // Closing clears the static reference.
    assertEquals(null, SelecaoCoresColuna.m_Aberto);
    // Rows with GRAV up to 5 are red and the rest white, so the value acts as an upper bound and
    // the refused "abc" added no slot.
    for (java.util.Map.Entry<Integer, Integer> l_Linha : fnCores().entrySet())
      assertEquals(l_Linha.getKey() <= 5 ? l_Vermelho : l_Branco, l_Linha.getValue().intValue(), "GRAV " + l_Linha.getKey());

    fnCor(0, 0, "R*", java.awt.Color.green);
    Set<Integer> l_Rota = fnAmostra(c -> c[5].equals("Rota"));
    // GRAVs that only Rota alarms have must be green, and those only other classes have must be
    // white. A GRAV found in both is skipped, since its entry could come from either row.
    for (java.util.Map.Entry<Integer, Integer> l_Linha : fnCores().entrySet())
      if ( !fnAmostra(c -> !c[5].equals("Rota")).contains(l_Linha.getKey()) )
        assertEquals(l_Verde, l_Linha.getValue().intValue(), "GRAV " + l_Linha.getKey());
      else if ( !l_Rota.contains(l_Linha.getKey()) )
        assertEquals(l_Branco, l_Linha.getValue().intValue(), "GRAV " + l_Linha.getKey());

    // a lone "*" matches every row
    fnCor(0, 0, "*", java.awt.Color.green);
    // All 15 sample rows are shown, every one green.
    assertEquals(15, fnLinhas().size());
    assertEquals(Set.of(l_Verde), new java.util.HashSet<Integer>(fnCores().values()));

    fnFecha();
    fnAbre(null, "colorista");
    // Reopened for the same user, the colours come back, with GRAV 9 still green.
    assertEquals(l_Verde, fnCores().get(9).intValue());

    // values loaded in rising order keep their own colours once sorted
    float[] l_Valores = { 0, 10, 20, 30, 0, 0, 0, 0, 0, 0 };
    int[] l_Cores = { l_Branco, java.awt.Color.red.getRGB(), java.awt.Color.green.getRGB(), java.awt.Color.blue.getRGB(), l_Branco, l_Branco, l_Branco, l_Branco, l_Branco, l_Branco };
    // The window edits both arrays in place: values 10, 20, 30 with red, green, blue come back as
    // 30, 20, 10 with blue, green, red, so each value keeps its colour.
    javax.swing.SwingUtilities.invokeAndWait(() -> fnFechaCores(new SelecaoCoresColuna(l_Valores, l_Cores)));
    assertEquals(30f, l_Valores[1]);
    assertEquals(java.awt.Color.blue.getRGB(), l_Cores[1]);
    assertEquals(java.awt.Color.green.getRGB(), l_Cores[2]);
    assertEquals(java.awt.Color.red.getRGB(), l_Cores[3]);
  }

  @Test
  void qtdContaOsAlarmesDoFiltro() throws Exception
  {
    fnAbre("stubs/alarmes.txt", "contador");
    ServidorTeste.fnClica(ServidorTeste.fnBotao(m_Pagina, "Mostra Filtros"));
    ServidorTeste.fnDigita(m_Pagina, "Classe: ", "Rota");
    ServidorTeste.fnClicaSemEsperar(ServidorTeste.fnBotao(m_Pagina, "Qtd"));
    // The count uses the typed class filter without an Atualiza, and its message dialog is
    // answered with option 0.
    assertEquals("Qtd total de linhas = " + fnAmostra(c -> c[5].equals("Rota")).size(), ServidorTeste.fnResponde(Integer.valueOf(0)));
  }

  /** Presses "Exporta" and picks p_Arquivo in the file chooser. */
  private void fnExporta(File p_Arquivo) throws Exception
  {
    ServidorTeste.fnClicaSemEsperar(ServidorTeste.fnBotao(m_Pagina, "Exporta"));
    // A one-element array lets the lambda store the chooser it finds, since lambdas capture only
    // effectively final locals.
    javax.swing.JFileChooser[] l_Escolha = new javax.swing.JFileChooser[1];
    ServidorTeste.fnEspera(() -> {
      for (java.awt.Window l_Janela : java.awt.Window.getWindows())
        if ( l_Janela.isShowing() && (l_Escolha[0] = (javax.swing.JFileChooser)ServidorTeste.fnProcura(l_Janela, javax.swing.JFileChooser.class)) != null ) return true;
      return false;
    });
    // approveSelection acts as the chooser's confirm button.
    javax.swing.SwingUtilities.invokeAndWait(() -> { l_Escolha[0].setSelectedFile(p_Arquivo); l_Escolha[0].approveSelection(); });
  }

  @Test
  void exportaHtmlECsvComOFiltroEAsLinhasDaTela() throws Exception
  {
    fnAbre("stubs/alarmes.txt", "exportador");
    ServidorTeste.fnClica(ServidorTeste.fnBotao(m_Pagina, "Mostra Filtros"));
    ServidorTeste.fnDigita(m_Pagina, "Classe: ", "Central");
    ServidorTeste.fnClica(ServidorTeste.fnBotao(m_Pagina, "Oculta Filtros"));
    assertEquals(fnAmostra(c -> c[5].equals("Central")), fnGravNaTela());
    File l_Pasta = java.nio.file.Files.createTempDirectory("exporta").toFile();
    for (String l_Tipo : new String[] { "html", "csv" })
    {
      File l_Arquivo = new File(l_Pasta, "alarmes." + l_Tipo);
      fnExporta(l_Arquivo);
      // The file may still be being written, so the test waits for a known row text; the files are
      // read as ISO-8859-1.
      ServidorTeste.fnEspera(() -> l_Arquivo.exists() && new String(java.nio.file.Files.readAllBytes(l_Arquivo.toPath()), "ISO-8859-1").contains("CPA Centro"));
      String l_Texto = new String(java.nio.file.Files.readAllBytes(l_Arquivo.toPath()), "ISO-8859-1");
      assertTrue(l_Texto.contains("Filtro: Classe: Central"), l_Texto);
      // split with limit -1 keeps a trailing empty piece, so pieces minus one counts matches; e.g.
      // "aXbX" splits into three pieces, two matches.
      assertEquals(3, l_Texto.split("Atraso de arquivo", -1).length - 1, l_Texto);
      // Only filtered rows are written, so no Trafego row appears.
      assertTrue(!l_Texto.contains("Trafego"), l_Texto);
    }
    // A ".txt" name is refused with a message, answered with option 0.
    fnExporta(new File(l_Pasta, "alarmes.txt"));
    assertEquals("Tipo n\u00e3o conhecido.", ServidorTeste.fnResponde(Integer.valueOf(0)));
  }

  private int fnQtdComFiltroReconhecido(int p_Opcao) throws Exception
  {
    javax.swing.JComboBox l_Combo = (javax.swing.JComboBox)ServidorTeste.fnCampo(m_Pagina, "Reconhecimento: ");
    javax.swing.SwingUtilities.invokeAndWait(() -> l_Combo.setSelectedIndex(p_Opcao));
    ServidorTeste.fnClica(ServidorTeste.fnBotao(m_Pagina, "Atualiza"));
    return fnLinhas().size();
  }

  @Test
  void reconheceUmaLinhaMostraQuemETodasDepoisDoSim() throws Exception
  {
    fnAbre("stubs/alarmes.txt", "reconhecedor");
    ServidorTeste.fnClica(ServidorTeste.fnBotao(m_Pagina, "Mostra Filtros"));
    // with the filters shown, their two ticks come first; then each row's
    ServidorTeste.fnClica((AbstractButton)ServidorTeste.fnTodos(m_Pagina, CyneNo.CampoTick.class).get(2));
    ServidorTeste.fnClica(ServidorTeste.fnBotao(m_Pagina, "Atualiza"));
    // After ticking the first row and refreshing, the first row must read "x|2,00|".
    assertTrue(fnLinhas().get(0).startsWith("x|2,00|"), fnLinhas().get(0));

    AbstractButton l_Tick = (AbstractButton)ServidorTeste.fnTodos(m_Pagina, CyneNo.CampoTick.class).get(2);
    // The second click raises a message naming the user, so it is clicked without waiting.
    ServidorTeste.fnClicaSemEsperar(l_Tick);
    assertTrue(ServidorTeste.fnResponde(Integer.valueOf(0)).startsWith("Reconhecido por reconhecedor em "));
    assertTrue(l_Tick.isSelected());

    // Options 2 and 3 give the one recognised row, 4 none, and 1 the other 14 of 15.
    assertEquals(1, fnQtdComFiltroReconhecido(2));
    assertEquals(1, fnQtdComFiltroReconhecido(3));
    assertEquals(0, fnQtdComFiltroReconhecido(4));
    assertEquals(14, fnQtdComFiltroReconhecido(1));

    // The title whose text is a single blank asks a question; answering SIM must change every row,
    // watched through the first row losing its leading "-".
    ServidorTeste.fnClicaSemEsperar(fnTitulo(" "));
    ServidorTeste.fnResponde("SIM");
    ServidorTeste.fnEspera(() -> !fnLinhas().get(0).startsWith("-"));
    // Afterwards option 1 finds none and option 3 all 15.
    assertEquals(0, fnQtdComFiltroReconhecido(1));
    assertEquals(15, fnQtdComFiltroReconhecido(3));

    fnFecha();
    // For another user option 4 shows all 15 and 3 none, so these two options depend on which user
    // is logged in.
    fnAbre(null, "outro");
    ServidorTeste.fnClica(ServidorTeste.fnBotao(m_Pagina, "Mostra Filtros"));
    assertEquals(15, fnQtdComFiltroReconhecido(4));
    assertEquals(0, fnQtdComFiltroReconhecido(3));
  }

  private static javax.swing.JFrame fnJanela(String p_Titulo, int p_Qual)
  {
    List<javax.swing.JFrame> l_Janelas = new java.util.ArrayList<javax.swing.JFrame>();
    for (java.awt.Window l_Janela : java.awt.Window.getWindows())
      if ( l_Janela.isShowing() && l_Janela instanceof javax.swing.JFrame && p_Titulo.equals(((javax.swing.JFrame)l_Janela).getTitle()) ) l_Janelas.add((javax.swing.JFrame)l_Janela);
    // Showing windows in getWindows order; fewer than p_Qual + 1 throws IndexOutOfBoundsException.
    return l_Janelas.get(p_Qual);
  }

  private static void fnAdicionaComentario(javax.swing.JFrame p_Tela, String p_Texto) throws Exception
  {
    ServidorTeste.fnClicaSemEsperar(ServidorTeste.fnBotao(p_Tela, "Adiciona"));
    ServidorTeste.fnResponde(p_Texto);
  }

  private static List<String> fnComentarios(javax.swing.JFrame p_Tela) throws Exception
  {
    javax.swing.JTable l_Tabela = (javax.swing.JTable)ServidorTeste.fnProcura(p_Tela, javax.swing.JTable.class);
    List<String> l_Ret = new java.util.ArrayList<String>();
    // Read on the event thread; each entry joins columns 1 to 3 with ";".
    javax.swing.SwingUtilities.invokeAndWait(() -> {
      for (int a = 0; a < l_Tabela.getRowCount(); a++) l_Ret.add(l_Tabela.getValueAt(a, 1) + ";" + l_Tabela.getValueAt(a, 2) + ";" + l_Tabela.getValueAt(a, 3));
    });
    return l_Ret;
  }

  @Test
  void logDoRecursoEDoBilhetador() throws Exception
  {
    fnAbre("stubs/alarmes.txt", "comentarista");
    ServidorTeste.fnClica(ServidorTeste.fnBotao(m_Pagina, "Tronco 2"));
    javax.swing.JFrame l_Recurso = fnJanela("Log de recursos", 0);
    fnAdicionaComentario(l_Recurso, "primeiro");
    fnAdicionaComentario(l_Recurso, "segundo");
    fnAdicionaComentario(l_Recurso, "terceiro");
    // An empty comment must add no row.
    fnAdicionaComentario(l_Recurso, "");
    assertEquals(List.of("comentarista;Queda de chamadas Normal;primeiro", "comentarista;Queda de chamadas Normal;segundo",
                         "comentarista;Queda de chamadas Normal;terceiro"), fnComentarios(l_Recurso));
    javax.swing.JTable l_Tabela = (javax.swing.JTable)ServidorTeste.fnProcura(l_Recurso, javax.swing.JTable.class);
    // Selecting rows 0 to 1 and pressing Exclui removes both.
    javax.swing.SwingUtilities.invokeAndWait(() -> l_Tabela.setRowSelectionInterval(0, 1));
    ServidorTeste.fnClica(ServidorTeste.fnBotao(l_Recurso, "Exclui"));
    assertEquals(List.of("comentarista;Queda de chamadas Normal;terceiro"), fnComentarios(l_Recurso));

    ServidorTeste.fnClica(ServidorTeste.fnBotao(m_Pagina, "BHE01"));
    // BHE01 opens a second window with the same title, hence index 1.
    javax.swing.JFrame l_Bilhetador = fnJanela("Log de recursos", 1);
    assertTrue(ServidorTeste.fnTodos(l_Bilhetador, javax.swing.JLabel.class).stream().anyMatch(l -> "Classe: Bilhetador".equals(((javax.swing.JLabel)l).getText())));
    assertEquals(List.of(), fnComentarios(l_Bilhetador));
    fnAdicionaComentario(l_Bilhetador, "do bilhetador");
    // The bilhetador's entry has "Tronco 2 - " before the alarm description.
    assertEquals(List.of("comentarista;Tronco 2 - Queda de chamadas Normal;do bilhetador"), fnComentarios(l_Bilhetador));

    // Limpa empties the resource log only; after a refresh the bilhetador window still lists its
    // one entry.
    ServidorTeste.fnClica(ServidorTeste.fnBotao(l_Recurso, "Limpa"));
    assertEquals(List.of(), fnComentarios(l_Recurso));
    ServidorTeste.fnClica(ServidorTeste.fnBotao(l_Bilhetador, "Atualiza"));
    assertEquals(1, fnComentarios(l_Bilhetador).size());
    l_Recurso.dispose();
    l_Bilhetador.dispose();
  }

  @Test
  void estatisticasContamEOrdenam() throws Exception
  {
    fnAbre("stubs/alarmes.txt", "estatistico");
    ServidorTeste.fnClica(ServidorTeste.fnBotao(m_Pagina, "Estat\u00edsticas"));
    javax.swing.JFrame l_Tela = fnJanela("Estat\u00edsticas", 0);
    List<String> l_Rotulos = new java.util.ArrayList<String>();
    for (java.awt.Component l_Rotulo : ServidorTeste.fnTodos(l_Tela, javax.swing.JLabel.class)) l_Rotulos.add(((javax.swing.JLabel)l_Rotulo).getText());
    // 15 alarms spread over 3 classes, 5 alarm types and 3 bilhetadores.
    assertTrue(l_Rotulos.containsAll(List.of("3 Classe(s)", "5 Tipo de Alarme(s)", "3 Bilhetador(s)", "15 Alarme(s)")), l_Rotulos.toString());
    javax.swing.JList l_Lista = (javax.swing.JList)ServidorTeste.fnProcura(l_Tela, javax.swing.JList.class);
    assertEquals(5, l_Lista.getModel().getSize());
    // The first entry holds 3 of the 15 alarms: 3 / 15 gives 20.00%.
    assertTrue(String.valueOf(l_Lista.getModel().getElementAt(0)).contains("tem 3 recursos (20.00% do total"), String.valueOf(l_Lista.getModel().getElementAt(0)));
    ServidorTeste.fnClica(ServidorTeste.fnBotao(l_Tela, "Por Classe"));
    // Por Classe and Por Tipo de Alarme each re-sort the same list, checked through its first
    // entry.
    assertTrue(String.valueOf(l_Lista.getModel().getElementAt(0)).contains("de Central tem"), String.valueOf(l_Lista.getModel().getElementAt(0)));
    ServidorTeste.fnClica(ServidorTeste.fnBotao(l_Tela, "Por Tipo de Alarme"));
    assertTrue(String.valueOf(l_Lista.getModel().getElementAt(0)).startsWith("Atraso de arquivo de Central"), String.valueOf(l_Lista.getModel().getElementAt(0)));
    l_Tela.dispose();
  }
}
