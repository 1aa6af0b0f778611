package table;

import java.util.Arrays;
import java.util.Comparator;
import java.util.Vector;

import javax.swing.table.DefaultTableModel;

/**
 * Modelo da Tabela do relatório. As linhas ficam na ordem em que chegaram (getLinhasTabela) e,
 * depois da primeira ordenação, cada linha mostrada guarda a sua posição nelas (getIndexes).
 */
public class TabelaModel extends DefaultTableModel {

  private Vector colunas = new Vector();
  private Vector linhasTabela = new Vector();
  private int[] indexes = null;

  public void setColunas(Vector colunas) {
    this.colunas = colunas;
  }

  public void setLinhasTabela(Vector linhas) {
    linhasTabela = linhas;
  }

  /** As linhas do relatório na ordem original; é o mesmo vetor que o modelo mostra. */
  public Vector getLinhasTabela() {
    return linhasTabela;
  }

  public boolean JaTemIndices() {
    return indexes != null;
  }

  /** Posição em getLinhasTabela de cada linha mostrada. */
  public int[] getIndexes() {
    if (indexes != null) {
      return indexes;
    }
    // Before any sort the order is identity, sized to the current row count and not stored, so
    // rows added later stay covered.
    int[] ind = new int[getRowCount()];
    for (int i = 0; i < ind.length; i++) {
      ind[i] = i;
    }
    return ind;
  }

  public void setNovosIndexes(int[] novos) {
    indexes = novos;
  }

  public Object getValueAt(int row, int col) {
    // indexes maps a shown row to a stored row: with {2,0,1}, shown row 0 is stored row 2.
    return super.getValueAt(indexes == null ? row : indexes[row], col);
  }

  /** Ordena as linhas mostradas pela coluna, comparando com Ordena (números como números). */
  public void sortByColumn(int col, final boolean ascendente) {
    final Ordena ordena = new Ordena();
    ordena.setColuna(col);
    // Sorting starts from the current order, and Arrays.sort on objects is stable, so rows that
    // tie keep their previous relative order.
    int[] atual = getIndexes();
    Integer[] ind = new Integer[atual.length];
    for (int i = 0; i < ind.length; i++) {
      ind[i] = Integer.valueOf(atual[i]);
    }
    Arrays.sort(ind, new Comparator() {
      public int compare(Object o1, Object o2) {
        // Compares the stored rows in dataVector by their stored indices, not the shown positions.
        int comp = ordena.compare(dataVector.get(((Integer) o1).intValue()), dataVector.get(((Integer) o2).intValue()));
        return ascendente ? comp : -comp;
      }
    });
    indexes = new int[ind.length];
    for (int i = 0; i < ind.length; i++) {
      indexes[i] = ind[i].intValue();
    }
    // Every cell may have moved, so the whole table is redrawn.
    fireTableDataChanged();
  }
}
