package table;

import java.awt.print.PrinterException;

import javax.swing.JOptionPane;
import javax.swing.JTable;

/**
 * Imprime uma JTable pela impressão do Java; o usuário escolhe a impressora no diálogo.
 */
public class ImprimirJTable {

  public ImprimirJTable(JTable tabela) {
    try {
      // A cancelled print dialog returns false with no exception, so only a PrinterException shows
      // a message.
      tabela.print();
    } catch (PrinterException e) {
      JOptionPane.showMessageDialog(tabela, "Erro na impressão: " + e.getMessage());
    }
  }
}
