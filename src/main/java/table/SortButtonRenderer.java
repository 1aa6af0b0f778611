package table;

import java.awt.Component;
import java.util.Hashtable;

import javax.swing.JButton;
import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

/**
 * Desenha o título de cada coluna como um botão: o apertado aparece apertado, o da coluna
 * ordenada mostra a direção da ordem.
 */
public class SortButtonRenderer extends JButton implements TableCellRenderer {
  public static final int NONE = 0;
  public static final int DOWN = 1;
  public static final int UP = 2;

  /**
   * Holds at most one entry, because setSelectedColumn clears it before storing; so only one title
   * shows an arrow.
   */
  private Hashtable state = new Hashtable();
  private int pushedColumn = -1;

  public Component getTableCellRendererComponent(JTable table, Object value,
      boolean isSelected, boolean hasFocus, int row, int column) {
    String texto = (value == null) ? "" : value.toString();
    switch (getState(column)) {
      case DOWN: texto = texto + " \u25B2"; break;
      case UP: texto = texto + " \u25BC"; break;
    }
    setText(texto);
    // Pressed and armed together draw the button sunk in; only pushedColumn does, and -1 means
    // none.
    getModel().setPressed(column == pushedColumn);
    getModel().setArmed(column == pushedColumn);
    return this;
  }

  public void setPressedColumn(int col) {
    pushedColumn = col;
  }

  /** Seleciona a coluna ordenada; selecionar de novo a mesma inverte a direção. */
  public void setSelectedColumn(int col) {
    if (col < 0) {
      return;
    }
    Integer atual = (Integer) state.get(Integer.valueOf(col));
    // No entry or UP gives DOWN, and DOWN gives UP; clicks on one column go DOWN, UP, DOWN.
    int novo = (atual != null && atual.intValue() == DOWN) ? UP : DOWN;
    state.clear();
    state.put(Integer.valueOf(col), Integer.valueOf(novo));
  }

  /** DOWN (1) é ascendente, UP descendente, NONE sem ordem. */
  public int getState(int col) {
    Integer atual = (Integer) state.get(Integer.valueOf(col));
    return (atual == null) ? NONE : atual.intValue();
  }
}
