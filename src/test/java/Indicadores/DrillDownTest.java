/*
 * Drives the alarm applet's drill-down end to end against a ServidorTeste fed with temporary alarm
 * and call files, and tests the pieces behind it one at a time: the time window SelecaoIndicadores
 * builds from a selected row, its field validation, table.Processo reading the typed lines a
 * server returns, and ArvoreIndicadores telling apart two indicators of one name. The static
 * helpers find windows by title, click grid cells, fill the four hour and minute fields in the
 * order fnTodos returns them, and build a proxy server that records every call. UI changes go
 * through invokeAndWait so they run on the event thread, and clicks followed by fnResponde use
 * fnClicaSemEsperar so the test thread is free to answer the message.
 */
package Indicadores;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import Alarme.ServidorTeste;
import Alarme.TrataiPgAlarmeLog;

import CyneNo.Icones;

import java.awt.Window;
import java.io.File;
import java.nio.file.Files;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.List;

import javax.swing.JApplet;
import javax.swing.JFrame;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.tree.TreePath;

import org.junit.jupiter.api.Test;

/** The drill-down from a selected alarm row, against the stand-in's call records. */
class DrillDownTest
{
  /**
   * Timestamp layout the test writes into the alarm and call files, so a time of 10:30:00 ends in
   * 103000.
   */
  private static final DateTimeFormatter DATA = DateTimeFormatter.ofPattern("yyyyMMddHHmmss");

  /**
   * Waits through fnEspera until a showing JFrame has exactly p_Titulo as its title and returns
   * it; when several match, the last one Window.getWindows lists wins. The one-element array lets
   * the lambda hand the frame back, since a lambda cannot assign a local.
   */
  private static JFrame fnJanela(String p_Titulo) throws Exception
  {
    JFrame[] l_Janela = new JFrame[1];
    ServidorTeste.fnEspera(() -> {
      for (Window l_Aberta : Window.getWindows())
        if ( l_Aberta.isShowing() && l_Aberta instanceof JFrame && p_Titulo.equals(((JFrame)l_Aberta).getTitle()) ) l_Janela[0] = (JFrame)l_Aberta;
      return l_Janela[0] != null;
    });
    return l_Janela[0];
  }

  /** Selects the row whose GRAV cell reads p_Grav. */
  private static void fnSelecionaLinha(TrataiPgAlarmeLog p_Pagina, String p_Grav) throws Exception
  {
    // Every cell whose text equals p_Grav gets a single MOUSE_CLICKED at (1,1), sent on the event
    // thread with invokeAndWait so the click is handled before the method returns; an alarm
    // written with grav 2 is matched as "2,00".
    for (java.awt.Component l_Celula : ServidorTeste.fnTodos(p_Pagina, CyneNo.CampoCelula.class))
      if ( p_Grav.equals(((CyneNo.CampoCelula)l_Celula).getText()) )
        SwingUtilities.invokeAndWait(() -> l_Celula.dispatchEvent(new java.awt.event.MouseEvent(l_Celula, java.awt.event.MouseEvent.MOUSE_CLICKED, 0, 0, 1, 1, 1, false)));
  }

  /** Picks the columns in the tree, types the window and runs the report. */
  private static void fnExecuta(JFrame p_Selecao, String p_Antes, String p_Depois, String... p_Colunas) throws Exception
  {
    // Only the root row is expanded, so getRowCount covers the root and its direct children and a
    // column name is matched only among them; every row whose text equals a requested name is
    // added, after clearSelection drops any earlier choice.
    JTree l_Arvore = (JTree)ServidorTeste.fnProcura(p_Selecao, JTree.class);
    SwingUtilities.invokeAndWait(() -> {
      l_Arvore.expandRow(0);
      l_Arvore.clearSelection();
      for (String l_Coluna : p_Colunas)
        for (int a = 0; a < l_Arvore.getRowCount(); a++)
          if ( l_Arvore.getPathForRow(a).getLastPathComponent().toString().equals(l_Coluna) ) l_Arvore.addSelectionPath(l_Arvore.getPathForRow(a));
    });
    // The add button is clicked only once the tree selection has been set on the event thread.
    ServidorTeste.fnClica(ServidorTeste.fnBotao(p_Selecao, Icones.m_Adiciona));
    // Fields 0 and 1 take the hours and minutes before the alarm, 2 and 3 those after: "01:00" and
    // "00:15" give 01, 00, 00 and 15. Each string needs a colon, or the [1] index throws
    // ArrayIndexOutOfBoundsException.
    List<java.awt.Component> l_Campos = ServidorTeste.fnTodos(p_Selecao, JTextField.class);
    SwingUtilities.invokeAndWait(() -> {
      ((JTextField)l_Campos.get(0)).setText(p_Antes.split(":")[0]);
      ((JTextField)l_Campos.get(1)).setText(p_Antes.split(":")[1]);
      ((JTextField)l_Campos.get(2)).setText(p_Depois.split(":")[0]);
      ((JTextField)l_Campos.get(3)).setText(p_Depois.split(":")[1]);
    });
    // Not waiting here leaves the caller free to answer a message box or wait for the report
    // window with fnJanela.
    ServidorTeste.fnClicaSemEsperar(ServidorTeste.fnBotao(p_Selecao, Icones.m_Executar));
  }

  @Test
  void relatorioComAsChamadasDoBilhetadorNaJanela() throws Exception
  {
    // Yesterday at 10:30 with seconds and nanos cleared, so every formatted time is exact and the
    // span from 09:30 to 11:30 used below stays within one day, in the past.
    LocalDateTime l_Ultimo = LocalDateTime.now().minusDays(1).withHour(10).withMinute(30).withSecond(0).withNano(0);
    File l_Alarmes = File.createTempFile("alarmes", ".txt"), l_Chamadas = File.createTempFile("chamadas", ".txt");
    // Two alarms with the same first and last times that differ in grav (2 and 4), resource and
    // biller (BX and BY); fields follow the order listed in PgAlarmesLog.Alarme.
    Files.write(l_Alarmes.toPath(), List.of(
      l_Ultimo.minusHours(1).format(DATA) + ";" + l_Ultimo.format(DATA) + ";3;2;R1;C1;BX;T1;100;50;",
      l_Ultimo.minusHours(1).format(DATA) + ";" + l_Ultimo.format(DATA) + ";3;4;R2;C1;BY;T1;100;50;"));
    // With one hour before and fifteen minutes after 10:30 the window is 09:30 to 10:45: the BX
    // calls at 09:50, 10:10 and 10:40 fall in it, the one at 11:30 does not, and the BZ call
    // belongs to another biller, which gives the three rows checked below.
    Files.write(l_Chamadas.toPath(), List.of("DataHora;Bilhetador;Destino;Duracao",
      l_Ultimo.minusMinutes(40).format(DATA) + ";BX;1111;30",
      l_Ultimo.minusMinutes(20).format(DATA) + ";BX;2222;7",
      l_Ultimo.plusMinutes(10).format(DATA) + ";BX;3333;12",
      l_Ultimo.plusMinutes(60).format(DATA) + ";BX;4444;5",
      l_Ultimo.minusMinutes(20).format(DATA) + ";BZ;5555;9"));
    ServidorTeste l_Servidor = new ServidorTeste(l_Alarmes.getPath(), l_Chamadas.getPath());
    // Loaded by name because cAlarme is in the unnamed package, which a class in package
    // Indicadores cannot import.
    JApplet l_Applet = (JApplet)Class.forName("cAlarme").getDeclaredConstructor().newInstance();
    try
    {
      ServidorTeste.fnIniciaApplet(l_Applet, "analista");
      TrataiPgAlarmeLog l_Pagina = (TrataiPgAlarmeLog)ServidorTeste.fnProcura(l_Applet.getContentPane(), TrataiPgAlarmeLog.class);
      // DrillDown with no row chosen answers with a message box instead of opening the selection
      // window.
      ServidorTeste.fnClicaSemEsperar(ServidorTeste.fnBotao(l_Pagina, "DrillDown"));
      assertEquals("Selecione uma linha para fazer o DrillDown!", ServidorTeste.fnResponde(Integer.valueOf(0)));

      fnSelecionaLinha(l_Pagina, "2,00");
      ServidorTeste.fnClica(ServidorTeste.fnBotao(l_Pagina, "DrillDown"));
      JFrame l_Selecao = fnJanela("Sele\u00e7\u00e3o de Campos");
      fnExecuta(l_Selecao, "01:00", "00:15", "DataHora", "Destino", "Duracao");
      JFrame l_Relatorio = fnJanela("DRILL DOWN");
      JTable l_Tabela = (JTable)ServidorTeste.fnProcura(l_Relatorio, JTable.class);
      // Columns come in the order asked, 0 DataHora, 1 Destino, 2 Duracao: row 0 is the 09:50 call
      // to 1111 and row 2 the 10:40 call lasting 12.
      assertEquals(3, l_Tabela.getRowCount());
      assertEquals("1111", l_Tabela.getValueAt(0, 1));
      assertEquals("12", l_Tabela.getValueAt(2, 2));
      // Times in the report are shown as dd/MM/yyyy HH:mm:ss followed by "hs".
      assertEquals(l_Ultimo.minusMinutes(40).format(DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm:ss")) + "hs", l_Tabela.getValueAt(0, 0));
      String l_Cabecalho = ((JTextArea)ServidorTeste.fnProcura(l_Relatorio, JTextArea.class)).getText();
      assertTrue(l_Cabecalho.startsWith("Quantidade de Linhas: 3\n"), l_Cabecalho);
      // The header's period starts one hour before the alarm's last time, the start of the window
      // typed in.
      assertTrue(l_Cabecalho.contains("Periodo: " + l_Ultimo.minusHours(1).format(DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm:ss")) + "hs"), l_Cabecalho);
      l_Relatorio.dispose();

      // The last click lands on the grav 4 row, whose biller BY has no calls, so Executar answers
      // that the period has no data.
      fnSelecionaLinha(l_Pagina, "2,00");
      fnSelecionaLinha(l_Pagina, "4,00");
      ServidorTeste.fnClica(ServidorTeste.fnBotao(l_Pagina, "DrillDown"));
      // The selection window found earlier is clicked again, with the columns and times already
      // typed into it.
      ServidorTeste.fnClicaSemEsperar(ServidorTeste.fnBotao(l_Selecao, Icones.m_Executar));
      assertEquals("N\u00e3o h\u00e1 dados para periodo selecionado.", ServidorTeste.fnResponde(Integer.valueOf(0)));

      // the server stops: Executar stops at its message
      l_Servidor.fnPara();
      // Executar is only clicked once it is enabled again after the previous run ended with its
      // message.
      ServidorTeste.fnEspera(() -> ServidorTeste.fnBotao(l_Selecao, Icones.m_Executar).isEnabled());
      ServidorTeste.fnClicaSemEsperar(ServidorTeste.fnBotao(l_Selecao, Icones.m_Executar));
      assertEquals("Erro 1. A Opera\u00e7\u00e3o n\u00e3o pode ser completada...", ServidorTeste.fnResponde(Integer.valueOf(0)));
      l_Selecao.dispose();
    }
    finally
    {
      // Runs even when an assertion fails, so the applet and the server do not outlive the test.
      l_Applet.destroy();
      l_Servidor.fnPara();
    }
  }

  /** A selection window for one DataHora column, with the window typed in its fields. */
  private static SelecaoIndicadores fnSelecao(String p_Linha, String p_Antes, String p_Depois, String p_Qtd) throws Exception
  {
    // Built on the event thread with one indicator, folder CDR, name DataHora, position 0. p_Linha
    // holds #-separated values in the form grav#first#last#quantity, the third being the time the
    // window is measured from, as the tests below show; the fields are then filled as in
    // fnExecuta, with field 4 taking the call quantity.
    SelecaoIndicadores[] l_Selecao = new SelecaoIndicadores[1];
    SwingUtilities.invokeAndWait(() -> {
      l_Selecao[0] = new SelecaoIndicadores(new String[][] { { "CDR", "DataHora", "0" } });
      l_Selecao[0].setLinhaSelecionada(p_Linha);
      List<java.awt.Component> l_Campos = ServidorTeste.fnTodos(l_Selecao[0].frame, JTextField.class);
      ((JTextField)l_Campos.get(0)).setText(p_Antes.split(":")[0]);
      ((JTextField)l_Campos.get(1)).setText(p_Antes.split(":")[1]);
      ((JTextField)l_Campos.get(2)).setText(p_Depois.split(":")[0]);
      ((JTextField)l_Campos.get(3)).setText(p_Depois.split(":")[1]);
      ((JTextField)l_Campos.get(4)).setText(p_Qtd);
    });
    return l_Selecao[0];
  }

  @Test
  void intervaloComecaAntesDoUltimoEVaiAteDepois() throws Exception
  {
    LocalDateTime l_Agora = LocalDateTime.now();
    // 00:10 of the 1st of this month, minus 01:20, falls on the last day of the month before
    LocalDateTime l_Ultimo = l_Agora.withDayOfMonth(1).withHour(0).withMinute(10).withSecond(0).withNano(0);
    // The row gives only day and month, so getIntervalos must supply the year: in January the
    // start rolls back into the previous year, and minusMinutes rolls the expected value the same
    // way.
    SelecaoIndicadores l_Selecao = fnSelecao("2,00#01/01 09:00#" + l_Ultimo.format(DateTimeFormatter.ofPattern("dd/MM HH:mm")) + "#3", "01:20", "00:50", "10");
    String[] l_Intervalo = l_Selecao.getIntervalos();
    // Element 0 is the start, 80 minutes (01:20) before the row's time, as ddMMyyyyHHmmss: 00:10
    // gives 22:50 of the day before.
    assertEquals(l_Ultimo.minusMinutes(80).format(DateTimeFormatter.ofPattern("ddMMyyyyHHmmss")), l_Intervalo[0]);
    assertEquals("02", l_Intervalo[1]);
    assertEquals("10", l_Intervalo[2]);
    l_Selecao.frame.dispose();

    // a month later than this one is last year's
    LocalDateTime l_Futuro = l_Agora.plusMonths(1).withDayOfMonth(5).withHour(12).withMinute(0).withSecond(0).withNano(0);
    // Only runs when next month falls in this year, so it is skipped in December.
    if ( l_Futuro.getYear() == l_Agora.getYear() )
    {
      l_Selecao = fnSelecao("2,00#01/01 09:00#" + l_Futuro.format(DateTimeFormatter.ofPattern("dd/MM HH:mm")) + "#3", "00:00", "01:00", "10");
      // A day and month later than today are taken as last year's, so the expected start is
      // l_Futuro a year back, with 00:00 before it.
      assertEquals(l_Futuro.minusYears(1).format(DateTimeFormatter.ofPattern("ddMMyyyyHHmmss")), l_Selecao.getIntervalos()[0]);
      l_Selecao.frame.dispose();
    }
  }

  @Test
  void validaIntervalosJuntaAsMensagens() throws Exception
  {
    // An hour of 24 is out of range, "5x" is not a number and 0 calls is below the minimum, so all
    // three messages come in one box, each ending in a newline.
    SelecaoIndicadores l_Selecao = fnSelecao("2,00#01/01 09:00#01/01 10:00#3", "24:00", "00:5x", "0");
    // Called on another thread because it shows a message box that fnResponde answers from this
    // one; its result is read only after that.
    java.util.concurrent.Future<Boolean> l_Valido = java.util.concurrent.Executors.newSingleThreadExecutor().submit(() -> l_Selecao.validaIntevalos());
    assertEquals("O campo hora so pode ter valores de: 0 \u00e0 23.\n"
        + "O campo minuto s\u00f3 adimite valores numericos de 0 \u00e0 59.\n"
        + "O campo Quantidade de Chamada s\u00f3 adimite valores numericos maiores que 0.\n", ServidorTeste.fnResponde(Integer.valueOf(0)));
    assertEquals(Boolean.FALSE, l_Valido.get());
    // Single-digit "0:0" and the limits 23, 59 and 1 all pass and no box is shown, so it is called
    // directly.
    SelecaoIndicadores l_Certo = fnSelecao("2,00#01/01 09:00#01/01 10:00#3", "23:59", "0:0", "1");
    assertTrue(l_Certo.validaIntevalos());
    l_Selecao.frame.dispose();
    l_Certo.frame.dispose();
  }

  /** A server that answers fnGetLinha with p_Linhas, then "", and records the calls. */
  private static TorraNex.iServidorAlr fnServidor(List<String> p_Chamadas, String... p_Linhas)
  {
    // Each call's method name is added to p_Chamadas; fnGetLinha yields p_Linhas in order and then
    // "" on every later call, and any other method gets null, which Proxy turns into a
    // NullPointerException for a method returning a primitive.
    java.util.Iterator<String> l_Linhas = List.of(p_Linhas).iterator();
    return (TorraNex.iServidorAlr)java.lang.reflect.Proxy.newProxyInstance(DrillDownTest.class.getClassLoader(),
      new Class[] { TorraNex.iServidorAlr.class }, (l_Proxy, l_Metodo, l_Args) -> {
        p_Chamadas.add(l_Metodo.getName());
        return l_Metodo.getName().equals("fnGetLinha") ? (l_Linhas.hasNext() ? l_Linhas.next() : "") : null;
      });
  }

  @Test
  void processoLeCadaTipoDeLinha() throws Exception
  {
    List<String> l_Chamadas = new java.util.ArrayList<String>();
    // Lines start with a type: 5 is header text, 1 log text, 2 the period, 0 a data row, and one
    // line has no type. The header shown below reads "Quantidade de Linhas: 2" rather than the 99
    // sent, and neither the log line nor the untyped line appears in it; the "" between the two
    // data rows does not stop 2222 from being read.
    TorraNex.iServidorAlr l_Servidor = fnServidor(l_Chamadas, "5;Quantidade de Linhas: 99", "5;Bilhetador: BX", "1;uma linha de log", "texto sem tipo",
        "2;20261201100000;20261201120000;", "0;20261201103000;1111", "", "0;20261201110000;2222", "");
    // A static field, so the value stays set for any later code in the same JVM.
    table.BarraProgressao.TAM_PROCESSO = 2;
    java.util.Vector l_Colunas = new java.util.Vector();
    // Each column's position picks a field after the type: position 0 reads the time, position 1
    // the number, so row 1 column 1 is "2222".
    Indicadores l_DataHora = new Indicadores();
    l_DataHora.setNome_indicador("DataHora");
    l_DataHora.setPosicao(0);
    Indicadores l_Destino = new Indicadores();
    l_Destino.setNome_indicador("Destino");
    l_Destino.setPosicao(1);
    l_Colunas.add(l_DataHora);
    l_Colunas.add(l_Destino);
    // run is called on the test thread, so the reading has finished when it returns; the observer
    // lambda ignores every update.
    new table.Processo((l_Observado, l_Arg) -> { }, l_Servidor, 7, l_Colunas).run();
    assertTrue(l_Chamadas.containsAll(List.of("fnFecha", "fnDesconecta")));
    JFrame l_Relatorio = fnJanela("DRILL DOWN");
    // The period line shows the two 14-digit times of the type-2 line as dd/MM/yyyy HH:mm:ss with
    // "hs", joined by "à".
    assertEquals("Quantidade de Linhas: 2\nBilhetador: BX\nPeriodo: 01/12/2026 10:00:00hs \u00e0 01/12/2026 12:00:00hs\n",
        ((JTextArea)ServidorTeste.fnProcura(l_Relatorio, JTextArea.class)).getText());
    JTable l_Tabela = (JTable)ServidorTeste.fnProcura(l_Relatorio, JTable.class);
    assertEquals(2, l_Tabela.getRowCount());
    assertEquals("2222", l_Tabela.getValueAt(1, 1));
    l_Relatorio.dispose();

    // more calls than the total announced: the reading still ends
    table.BarraProgressao.TAM_PROCESSO = 1;
    // assertTimeoutPreemptively runs the reading on another thread and fails after 20 seconds, so
    // a reader that stalled would fail instead of hanging; here the header announces 1 row with
    // TAM_PROCESSO at 1 and 2 rows follow.
    org.junit.jupiter.api.Assertions.assertTimeoutPreemptively(java.time.Duration.ofSeconds(20), () ->
      new table.Processo((l_Observado, l_Arg) -> { }, fnServidor(l_Chamadas, "5;Quantidade de Linhas: 1", "0;20261201103000;1111", "0;20261201110000;2222", ""), 7, l_Colunas).run());
    l_Relatorio = fnJanela("DRILL DOWN");
    assertEquals(2, ((JTable)ServidorTeste.fnProcura(l_Relatorio, JTable.class)).getRowCount());
    l_Relatorio.dispose();
  }

  @Test
  void indicadorDeMesmoNomeEmDuasPastasVemDaPastaEscolhida() throws Exception
  {
    // Two indicators share the name Destino, one in folder CDR at position 1 and one in folder
    // Rota at position 5.
    ArvoreIndicadores l_Arvore = new ArvoreIndicadores(null);
    l_Arvore.MontaEstruturaDaArvore("CDR", "Destino", 1, (short)0);
    l_Arvore.MontaEstruturaDaArvore("Rota", "Destino", 5, (short)0);
    SwingUtilities.invokeAndWait(() -> {
      l_Arvore.MontaArvore();
      l_Arvore.getArvore().expandRow(0);
      l_Arvore.getArvore().setSelectionRow(1);
    });
    // The selected path, without its root, is CDR then Destino, so row 1 is the CDR entry.
    assertEquals("[CDR, Destino]", java.util.Arrays.toString(java.util.Arrays.copyOfRange(l_Arvore.getArvore().getSelectionPath().getPath(), 1, 3)));
    // Atribui must return the indicator of the selected folder: CDR with position 1, not Rota's 5.
    Indicadores l_Escolhido = l_Arvore.Atribui()[0];
    assertEquals("CDR", l_Escolhido.getNome_pasta_indicador());
    assertEquals(1, l_Escolhido.getPosicao());
  }
}
