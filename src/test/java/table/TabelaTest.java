/*
 * Builds a Tabela over three rows, clicks its column headers to sort, deletes selected rows and
 * undoes the deletion, and checks the states SortButtonRenderer keeps per column. Rows are read
 * back through the JTable view, so what is checked is the order on screen.
 */
package table;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.util.Arrays;
import java.util.Vector;

import javax.swing.JTable;
import javax.swing.table.JTableHeader;

import org.junit.jupiter.api.Test;

/** Tabela with its TabelaModel and SortButtonRenderer: header sort, delete and undo. */
class TabelaTest {

  private static Vector linha(String... valores) {
    return new Vector(Arrays.asList(valores));
  }

  /**
   * Duracao holds 10, 9 and 100, whose text order (10, 100, 9) differs from their numeric order
   * (9, 10, 100).
   */
  private static Tabela tabela() {
    Vector linhas = new Vector();
    linhas.add(linha("b", "10"));
    linhas.add(linha("a", "9"));
    linhas.add(linha("c", "100"));
    return new Tabela(linhas, linha("Nome", "Duracao"));
  }

  private static void clicaTitulo(Tabela tabela, int coluna) {
    JTableHeader header = tabela.getTabela().getTableHeader();
    header.setSize(200, 20);
    tabela.getTabela().setSize(200, 100);
    // The click lands one pixel inside the column's header rectangle.
    Rectangle r = header.getHeaderRect(coluna);
    header.dispatchEvent(new MouseEvent(header, MouseEvent.MOUSE_CLICKED, 0, 0, r.x + 1, r.y + 1, 1, false));
  }

  private static String coluna(JTable t, int col) {
    StringBuilder s = new StringBuilder();
    for (int i = 0; i < t.getRowCount(); i++) {
      s.append(t.getValueAt(i, col)).append(' ');
    }
    return s.toString().trim();
  }

  @Test
  void tituloOrdenaNumerosComoNumerosETextoComoTexto() {
    Tabela tabela = tabela();
    clicaTitulo(tabela, 1);
    // The first click on a column sorts it up, the second reverses it.
    assertEquals("9 10 100", coluna(tabela.getTabela(), 1));
    clicaTitulo(tabela, 1);
    assertEquals("100 10 9", coluna(tabela.getTabela(), 1));
    clicaTitulo(tabela, 0);
    assertEquals("a b c", coluna(tabela.getTabela(), 0));
  }

  @Test
  void excluiDepoisDeOrdenarEVoltaAsMesmasLinhas() {
    Tabela tabela = tabela();
    JTable t = tabela.getTabela();
    clicaTitulo(tabela, 1);
    // After sorting by Duracao, view rows 0 and 2 hold a and c, so only b remains.
    t.setRowSelectionInterval(0, 0);
    t.addRowSelectionInterval(2, 2);
    tabela.ExcluiLinha();
    assertEquals("b", coluna(t, 0));
    assertEquals(1, ((TabelaModel) t.getModel()).getLinhasTabela().size());

    // Undo brings the rows back in the model's original order, b a c, not in the sorted order.
    tabela.VoltaLinha();
    assertEquals("b a c", coluna(t, 0));
    assertEquals("10 9 100", coluna(t, 1));
  }

  @Test
  void excluiSemOrdenar() {
    Tabela tabela = tabela();
    JTable t = tabela.getTabela();
    // View rows 1 and 2 are a and c, as no sort has been applied.
    t.setRowSelectionInterval(1, 2);
    tabela.ExcluiLinha();
    assertEquals("b", coluna(t, 0));
    tabela.VoltaLinha();
    assertEquals("b a c", coluna(t, 0));
  }

  @Test
  void rendererAscendenteNaPrimeiraSelecaoEInverteNaSegunda() {
    SortButtonRenderer renderer = new SortButtonRenderer();
    renderer.setSelectedColumn(2);
    // The first selection of a column gives state 1 and the second UP; choosing another column
    // puts the previous one back to NONE.
    assertEquals(1, renderer.getState(2));
    renderer.setSelectedColumn(2);
    assertEquals(SortButtonRenderer.UP, renderer.getState(2));
    renderer.setSelectedColumn(0);
    assertEquals(1, renderer.getState(0));
    assertEquals(SortButtonRenderer.NONE, renderer.getState(2));
  }
}
