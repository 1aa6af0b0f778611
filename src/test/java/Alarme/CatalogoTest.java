/*
 * Writes sixty alarm lines to a temporary file, starts the server process on it and builds four
 * catalogue pages on the Swing thread over one connection. Each check reads a page's cell texts in
 * component order to test listing, filtering by the Descrição field, reversing and paging. The
 * finally block closes the connection and stops the server even when an assertion fails.
 */
package Alarme;

import static org.junit.jupiter.api.Assertions.assertEquals;

import CyneNo.CampoCelula;
import CyneNo.Icones;

import java.io.File;
import java.io.FileWriter;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JApplet;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

/** The catalogue pages, created by a caller with the applet and a ConexaoCORBA, against the stand-in. */
class CatalogoTest
{
  /**
   * Collects the text of every CampoCelula under the page in fnTodos's depth-first order, so the
   * cells of one row come out next to each other.
   */
  private static List<String> fnCelulas(TrataPagina p_Pagina)
  {
    List<String> l_Ret = new ArrayList<String>();
    for (java.awt.Component l_Celula : ServidorTeste.fnTodos(p_Pagina, CampoCelula.class)) l_Ret.add(((CampoCelula)l_Celula).getText());
    return l_Ret;
  }

  @Test
  void paginasListamFiltramInvertemEPaginam() throws Exception
  {
    File l_Alarmes = File.createTempFile("alarmes", ".txt");
    try (FileWriter l_Saida = new FileWriter(l_Alarmes))
    {
      // For a = 10 to 69 each line carries R<a>, C<a mod 3>, B<a mod 2> and T<a>: sixty R and T
      // values but only three C and two B values. For example, a = 10 gives R10, C1, B0 and T10.
      for (int a = 10; a < 70; a++) l_Saida.write("20261201100000;20261201120000;1;1;R" + a + ";C" + (a % 3) + ";B" + (a % 2) + ";T" + a + ";100;50;\n");
    }
    ServidorTeste l_Servidor = new ServidorTeste(l_Alarmes.getPath());
    ConexaoCORBA l_Conexao = new ConexaoCORBA(null, new String[] { "catalogador" }, null);
    try
    {
      JApplet l_Applet = new JApplet();
      // This is an array because the lambda below cannot assign a local variable.
      TrataPagina[] l_Paginas = new TrataPagina[4];
      SwingUtilities.invokeAndWait(() -> {
        new IconesAlarme(null);
        l_Paginas[0] = new TrataiPgClasse(l_Applet, l_Conexao);
        l_Paginas[1] = new TrataiPgBilhetador(l_Applet, l_Conexao);
        l_Paginas[2] = new TrataiPgAlarmeCfg(l_Applet, l_Conexao);
        l_Paginas[3] = new TrataiPgRecurso(l_Applet, l_Conexao);
      });
      assertEquals(List.of("C0", "C1", "C2"), fnCelulas(l_Paginas[0]));
      assertEquals(List.of("B0", "B1"), fnCelulas(l_Paginas[1]));
      // The row for a = 10 shows T10 then C1 (10 mod 3 = 1), and the row for a = 11 shows T11 then
      // C2.
      assertEquals(List.of("T10", "C1", "T11", "C2"), fnCelulas(l_Paginas[2]).subList(0, 4));
      assertEquals(List.of("R10", "B0", "C1"), fnCelulas(l_Paginas[3]).subList(0, 3));

      ServidorTeste.fnClica(ServidorTeste.fnBotao(l_Paginas[0], "Mostra Filtros"));
      // Each fnDigita replaces the whole text, so only "2" stays as the filter and only C2
      // matches.
      ServidorTeste.fnDigita(l_Paginas[0], "Descri\u00e7\u00e3o: ", "C");
      ServidorTeste.fnDigita(l_Paginas[0], "Descri\u00e7\u00e3o: ", "2");
      ServidorTeste.fnClica(ServidorTeste.fnBotao(l_Paginas[0], "O"));
      assertEquals(List.of("C2"), fnCelulas(l_Paginas[0]));
      ServidorTeste.fnDigita(l_Paginas[0], "Descri\u00e7\u00e3o: ", "");
      ServidorTeste.fnClica(ServidorTeste.fnBotao(l_Paginas[0], "O"));
      // After a second click on "O" page 0 lists in ascending order again, while page 1 below,
      // clicked once, lists B1 before B0.
      assertEquals(List.of("C0", "C1", "C2"), fnCelulas(l_Paginas[0]));
      ServidorTeste.fnClica(ServidorTeste.fnBotao(l_Paginas[1], "Mostra Filtros"));
      ServidorTeste.fnDigita(l_Paginas[1], "Descri\u00e7\u00e3o: ", "B");
      ServidorTeste.fnClica(ServidorTeste.fnBotao(l_Paginas[1], "O"));
      assertEquals(List.of("B1", "B0"), fnCelulas(l_Paginas[1]));

      ServidorTeste.fnClica(ServidorTeste.fnBotao(l_Paginas[2], Icones.m_MaisN));
      // Paging forward moves the first row from T10 to T34, 24 rows on, and one step back gives
      // T33.
      assertEquals("T34", fnCelulas(l_Paginas[2]).get(0));
      ServidorTeste.fnClica(ServidorTeste.fnBotao(l_Paginas[2], Icones.m_Menos1));
      assertEquals("T33", fnCelulas(l_Paginas[2]).get(0));

      ServidorTeste.fnClica(ServidorTeste.fnBotao(l_Paginas[3], "Mostra Filtros"));
      ServidorTeste.fnDigita(l_Paginas[3], "Descri\u00e7\u00e3o: ", "R2");
      ServidorTeste.fnClica(ServidorTeste.fnBotao(l_Paginas[3], "Atualiza"));
      List<String> l_Filtradas = fnCelulas(l_Paginas[3]);
      // R20 to R29 match: ten rows of three cells make 30 cells, and index 27 opens the last row,
      // R29.
      assertEquals(List.of(30, "R20", "R29"), List.of(l_Filtradas.size(), l_Filtradas.get(0), l_Filtradas.get(27)));
      ServidorTeste.fnClica(ServidorTeste.fnBotao(l_Paginas[3], Icones.m_MaisN));
      // All ten filtered rows fit on one page, so paging forward leaves the cells as they were.
      assertEquals(l_Filtradas, fnCelulas(l_Paginas[3]));
    }
    finally
    {
      l_Conexao.fnDesconecta();
      l_Servidor.fnPara();
    }
  }
}
