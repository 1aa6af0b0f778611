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
  private static final DateTimeFormatter DATA = DateTimeFormatter.ofPattern("yyyyMMddHHmmss");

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
    for (java.awt.Component l_Celula : ServidorTeste.fnTodos(p_Pagina, CyneNo.CampoCelula.class))
      if ( p_Grav.equals(((CyneNo.CampoCelula)l_Celula).getText()) )
        SwingUtilities.invokeAndWait(() -> l_Celula.dispatchEvent(new java.awt.event.MouseEvent(l_Celula, java.awt.event.MouseEvent.MOUSE_CLICKED, 0, 0, 1, 1, 1, false)));
  }

  /** Picks the columns in the tree, types the window and runs the report. */
  private static void fnExecuta(JFrame p_Selecao, String p_Antes, String p_Depois, String... p_Colunas) throws Exception
  {
    JTree l_Arvore = (JTree)ServidorTeste.fnProcura(p_Selecao, JTree.class);
    SwingUtilities.invokeAndWait(() -> {
      l_Arvore.expandRow(0);
      l_Arvore.clearSelection();
      for (String l_Coluna : p_Colunas)
        for (int a = 0; a < l_Arvore.getRowCount(); a++)
          if ( l_Arvore.getPathForRow(a).getLastPathComponent().toString().equals(l_Coluna) ) l_Arvore.addSelectionPath(l_Arvore.getPathForRow(a));
    });
    ServidorTeste.fnClica(ServidorTeste.fnBotao(p_Selecao, Icones.m_Adiciona));
    List<java.awt.Component> l_Campos = ServidorTeste.fnTodos(p_Selecao, JTextField.class);
    SwingUtilities.invokeAndWait(() -> {
      ((JTextField)l_Campos.get(0)).setText(p_Antes.split(":")[0]);
      ((JTextField)l_Campos.get(1)).setText(p_Antes.split(":")[1]);
      ((JTextField)l_Campos.get(2)).setText(p_Depois.split(":")[0]);
      ((JTextField)l_Campos.get(3)).setText(p_Depois.split(":")[1]);
    });
    ServidorTeste.fnClicaSemEsperar(ServidorTeste.fnBotao(p_Selecao, Icones.m_Executar));
  }

  @Test
  void relatorioComAsChamadasDoBilhetadorNaJanela() throws Exception
  {
    LocalDateTime l_Ultimo = LocalDateTime.now().minusDays(1).withHour(10).withMinute(30).withSecond(0).withNano(0);
    File l_Alarmes = File.createTempFile("alarmes", ".txt"), l_Chamadas = File.createTempFile("chamadas", ".txt");
    Files.write(l_Alarmes.toPath(), List.of(
      l_Ultimo.minusHours(1).format(DATA) + ";" + l_Ultimo.format(DATA) + ";3;2;R1;C1;BX;T1;100;50;",
      l_Ultimo.minusHours(1).format(DATA) + ";" + l_Ultimo.format(DATA) + ";3;4;R2;C1;BY;T1;100;50;"));
    Files.write(l_Chamadas.toPath(), List.of("DataHora;Bilhetador;Destino;Duracao",
      l_Ultimo.minusMinutes(40).format(DATA) + ";BX;1111;30",
      l_Ultimo.minusMinutes(20).format(DATA) + ";BX;2222;7",
      l_Ultimo.plusMinutes(10).format(DATA) + ";BX;3333;12",
      l_Ultimo.plusMinutes(60).format(DATA) + ";BX;4444;5",
      l_Ultimo.minusMinutes(20).format(DATA) + ";BZ;5555;9"));
    ServidorTeste l_Servidor = new ServidorTeste(l_Alarmes.getPath(), l_Chamadas.getPath());
    JApplet l_Applet = (JApplet)Class.forName("cAlarme").getDeclaredConstructor().newInstance();
    try
    {
      ServidorTeste.fnIniciaApplet(l_Applet, "analista");
      TrataiPgAlarmeLog l_Pagina = (TrataiPgAlarmeLog)ServidorTeste.fnProcura(l_Applet.getContentPane(), TrataiPgAlarmeLog.class);
      ServidorTeste.fnClicaSemEsperar(ServidorTeste.fnBotao(l_Pagina, "DrillDown"));
      assertEquals("Selecione uma linha para fazer o DrillDown!", ServidorTeste.fnResponde(Integer.valueOf(0)));

      fnSelecionaLinha(l_Pagina, "2,00");
      ServidorTeste.fnClica(ServidorTeste.fnBotao(l_Pagina, "DrillDown"));
      JFrame l_Selecao = fnJanela("Sele\u00e7\u00e3o de Campos");
      fnExecuta(l_Selecao, "01:00", "00:15", "DataHora", "Destino", "Duracao");
      JFrame l_Relatorio = fnJanela("DRILL DOWN");
      JTable l_Tabela = (JTable)ServidorTeste.fnProcura(l_Relatorio, JTable.class);
      assertEquals(3, l_Tabela.getRowCount());
      assertEquals("1111", l_Tabela.getValueAt(0, 1));
      assertEquals("12", l_Tabela.getValueAt(2, 2));
      assertEquals(l_Ultimo.minusMinutes(40).format(DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm:ss")) + "hs", l_Tabela.getValueAt(0, 0));
      String l_Cabecalho = ((JTextArea)ServidorTeste.fnProcura(l_Relatorio, JTextArea.class)).getText();
      assertTrue(l_Cabecalho.startsWith("Quantidade de Linhas: 3\n"), l_Cabecalho);
      assertTrue(l_Cabecalho.contains("Periodo: " + l_Ultimo.minusHours(1).format(DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm:ss")) + "hs"), l_Cabecalho);
      l_Relatorio.dispose();

      fnSelecionaLinha(l_Pagina, "2,00");
      fnSelecionaLinha(l_Pagina, "4,00");
      ServidorTeste.fnClica(ServidorTeste.fnBotao(l_Pagina, "DrillDown"));
      ServidorTeste.fnClicaSemEsperar(ServidorTeste.fnBotao(l_Selecao, Icones.m_Executar));
      assertEquals("N\u00e3o h\u00e1 dados para periodo selecionado.", ServidorTeste.fnResponde(Integer.valueOf(0)));
      l_Selecao.dispose();
    }
    finally
    {
      l_Applet.destroy();
      l_Servidor.fnPara();
    }
  }
}
