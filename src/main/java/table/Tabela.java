package table;

import java.awt.BorderLayout;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Vector;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumnModel;

public class Tabela extends JPanel {
  
  
  private Vector linha = new Vector();
  private Vector linhasExcluidas = new Vector();
  private JTable tabela;

  public Tabela(Vector linhas, Vector colunas) {

    setLayout(new BorderLayout());
    linha = new Vector(linhas);

    TabelaModel dm = new TabelaModel() {

      public Class getColumnClass(int col) {
        return String.class;
      }

      public boolean isCellEditable(int row, int col) {
        return false;
      }

      public void setValueAt(String obj, int row, int col) {
        super.setValueAt(obj, row, col);
      }
    };
    dm.setColunas(colunas);
    dm.setLinhasTabela(linhas);
    dm.setDataVector(linhas, colunas);


    tabela = new JTable(dm);

    tabela.setShowVerticalLines(true);
    tabela.setShowHorizontalLines(true);

    SortButtonRenderer renderer =  new SortButtonRenderer();
    TableColumnModel model = tabela.getColumnModel();
    int n = colunas.size();
    
    // the column model has a handler for the column resize
    // be sure to install the header renderer on the right
    // column object
    for(int i = 0; i < n; i++)
        model.getColumn(i).setHeaderRenderer(renderer);

    /// sort table when clicked on the header
    JTableHeader header = tabela.getTableHeader();                

    header.addMouseListener(new HeaderListener(header,renderer));
    JScrollPane pane = new JScrollPane(tabela);
    
    add(pane, BorderLayout.CENTER);

  }

  static class HeaderListener extends MouseAdapter {
    JTableHeader header;
    SortButtonRenderer renderer;

    HeaderListener(JTableHeader header, SortButtonRenderer renderer) {
        this.header = header;
        this.renderer = renderer;
    }

    public void mouseClicked(MouseEvent e) {
        int col = header.columnAtPoint(e.getPoint());
        // The renderer keeps the view column index, while the model sorts by the model index; they
        // differ once columns are dragged.
        int sortCol = header.getTable().convertColumnIndexToModel(col);
        // Click marks the header column as pressed and selected and repaints before sorting, so
        // the header shows feedback while the sort runs.
        renderer.setPressedColumn(col);
        renderer.setSelectedColumn(col);
        header.repaint();
 
        if (header.getTable().isEditing()) {
            header.getTable().getCellEditor().stopCellEditing();
        }

        boolean isAscent;
        // Only state 1 means ascending; every other renderer state sorts descending.
        if (1 == renderer.getState(col)) {
            isAscent = true;
        } else {
            isAscent = false;
        }
        ((TabelaModel) header.getTable().getModel()).sortByColumn(sortCol, isAscent);
        // The pressed mark is cleared after the sort so the header no longer shows a pressed
        // button.
        renderer.setPressedColumn(-1);                  // clear
        header.repaint();
    }

    public void mouseReleased(MouseEvent e) {
        int col = header.columnAtPoint(e.getPoint());
        renderer.setPressedColumn(-1);                  // clear
        header.repaint();
    }
}
  
  
/** getLinhaselecionada
 *  
 * @return Pega a linha selecionada
 */
  
  public int getLinhaSelecionada(){
    return tabela.getSelectedRow();
  }
  
  /** getColunaSelecionada
   * 
   * @return Pega a coluna selecionada
   */
  public int getColunaSelecionada(){
    return tabela.getSelectedColumn();
  }
  
  /** getTabela
   * 
   * @return Retorna a propria tabela
   */
  public JTable getTabela(){
    return tabela;
  }
  
  /** void ExcluiLinha()
   * 
   * 	Tira as linhas selecionadas da JTable, guardando-as como excluidas. Se a tabela ja tem indices,
   * 	calcula e seta os novos indices da tabela (setNovosIndexes).
   *
   */
  
  public void ExcluiLinha(){
    int[] index = tabela.getSelectedRows();
    int[] ind = ((TabelaModel)tabela.getModel()).getIndexes();
    int[] aux = new int[index.length];
    if (((TabelaModel)tabela.getModel()).JaTemIndices()){
      for (int i=0;i<index.length;i++){
        // aux maps each selected view row to its stored index, so the removed row in
        // getLinhasTabela can be found.
        aux[i] = ind[index[i]];
      }
      
      // Assumes every selected row is a distinct entry of ind; novoindex keeps the rest in their
      // present order.
      int[] novoindex = new int[ind.length - index.length];
      
      int i;
      boolean indice_a_ser_Retirado = false;
      int x =0;
      for (i=0;i<ind.length;i++){
        for (int j=0;j<index.length;j++){
          
          if (i == index[j]){
            indice_a_ser_Retirado = true;
          }
        }
        if(indice_a_ser_Retirado == false) {
          
          novoindex[x] = ind[i];
          x=x+1;
        }
        indice_a_ser_Retirado = false;
      }
      // OrganizaIndices sorts aux in place, so the removal loop below takes aux in ascending
      // order, not in selection order.
      OrganizaIndices(aux,novoindex);
      ((TabelaModel)tabela.getModel()).setNovosIndexes(novoindex);
    }
    
    int j =0;
    
    Vector linhaTabela = ((TabelaModel)tabela.getModel()).getLinhasTabela();
    
    // getSelectedRows is ascending, so each earlier removal shifts later rows up by one;
    // subtracting j keeps the positions right. Rows 2 and 5 become removeRow(2), then
    // removeRow(4).
    for (int i =0;i<index.length;i++){
      if (!((TabelaModel)tabela.getModel()).JaTemIndices()){
        Vector li = (Vector) linhaTabela.get((index[i]-j));
        linhasExcluidas.add(li);
        ((TabelaModel)tabela.getModel()).removeRow(index[i]-j);
        j++;
        
      }
      else{
        Vector li = (Vector) linhaTabela.get((aux[i]-j));
        linhasExcluidas.add(li);
        ((TabelaModel)tabela.getModel()).removeRow(aux[i]-j);
        j++;
      }
    }
    tabela.updateUI();
  }
  /** void VoltaLinha()
   * 	Tem a funcao de adicionar a linha excluida, recuperando o vetor que armazenas as linhas excluidas, e verifica se há novos indices, se
   * 	houver, ele refaz os novos para incluir a linha nova
   * 
   *
   */
  public void VoltaLinha(){
    // Indexes are read before the rows are added back, so only the new rows get fresh values.
    int[] array = ((TabelaModel)tabela.getModel()).getIndexes();
    
    // The count is kept before draining, because AdicionaIndices needs one new index per restored
    // row.
    int tamanho = linhasExcluidas.size();
    // Each row is removed once added, and i-- keeps i at 0, so the list drains in its original
    // order.
    for (int i=0;i<linhasExcluidas.size();i++){
      ((TabelaModel)tabela.getModel()).addRow((Vector)linhasExcluidas.get(i));
      linhasExcluidas.remove(i);
      i--;
    }
    if (((TabelaModel)tabela.getModel()).JaTemIndices()){
      ((TabelaModel)tabela.getModel()).setNovosIndexes(AdicionaIndices(array,tamanho));
    }
    
    tabela.updateUI();
    
  }
  /** int[] AdicionaIndices(int[] array, int tamanho)
   * 
   * @param array 	Indices atuais
   * @param tamanho 	tamanho correspondente a linha excluida
   * @return Retona o valor do novo array
   */
  public int[] AdicionaIndices(int[] array,int tamanho)
  {
    
    // Restored rows get indexes above the current maximum. For {0, 2} and tamanho 2 the result is
    // {0, 2, 3, 4}.
    int[] novoArray = new int[array.length + tamanho];
    int i;
    // Starts at -1, so for an empty array the new indexes begin at 0.
    int maior = -1;
    for (i=0; i<array.length; i++)
    {
      novoArray[i] = array[i];
      
      if (maior < array[i]) {
        maior = array[i];
      }
      
    }
    for (i=array.length; i<novoArray.length; i++)
    {
      maior++;
      novoArray[i] = maior;
    }
    
    return novoArray;
  }
  
  /** void OrganizaIndices(int[] indexSelected,int[] index)
   *  Organiza os indices atuais da tabela, tirando os indices determinados na selecao
   * 
   * @param indexSelected indices selecionados na tabela
   * @param index vetor as serem alterados
   */
  public void OrganizaIndices(int[] indexSelected,int[] index){
    
    // Sorted ascending so the counting loop below can stop at the first selected index that is not
    // smaller.
    for(int i = 0; i < indexSelected.length - 1; i++){
      for(int j = i+1; j < indexSelected.length; j++){
        if(indexSelected[i] > indexSelected[j]){
          int tmp = indexSelected[i];
          indexSelected[i] = indexSelected[j];
          indexSelected[j] = tmp;
        }
      }
    }
    for (int i=0;i<index.length;i++){
      int cont = 0;
      for (int j=0;j<indexSelected.length;j++){
        if (index[i] > indexSelected[j]){
          cont++;
        }
        else {
          break;
        }
      }
      // Each kept index drops by the number of removed indexes below it, closing the gaps. For
      // removed {1, 3}, index 4 becomes 2.
      index[i] = index[i] - cont;
    }
    
  }

}
