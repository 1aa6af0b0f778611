/*
 * Shows, in a window, the log entries kept for one class, bilhetador and recurso, and lets the
 * user reload, add, delete or clear them. The constructor stores the keys, builds the table and
 * button bar, then loads the list once. Each button handler calls m_iPgAlarmesLog and then
 * fnLeLista, which rebuilds the rows. fnLeLista asks for entries by index from zero until an empty
 * string comes back, and splits each entry on ';' with fnLeColuna, so table row i matches entry i
 * as of the last reload.
 */
package Alarme;

import CyneNo.Painel.Janela;
import CyneNo.Painel.Painel;

import TorraNex.iPgAlarmesLog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTable;

public class TelaRecurso extends Janela {
    
       /**
        * Row data of the table: a Vector of four-element Vectors, given to the JTable constructor
        * as its data, so clearing and refilling it in fnLeLista changes what the table shows.
        */
       private Vector m_Linhas;
       private JTable m_JTable;
       private String m_Usuario;
       private String m_Classe;
       private String m_Bilhetador;
       private String m_Recurso;
       /**
        * m_AlarmeCfg and m_Adicional are only joined with a space to form the alarm text of a new
        * entry; reading, deleting and clearing do not use them.
        */
       private String m_AlarmeCfg;
       private String m_Adicional;
       private iPgAlarmesLog m_iPgAlarmesLog;
    
       /**
        * All fields are set before fnLeLista runs at the end, since that call reads m_Classe,
        * m_Bilhetador and m_Recurso through m_iPgAlarmesLog.
        */
       public TelaRecurso(String p_Usuario, String p_Classe, String p_Bilhetador, String p_Recurso, String p_AlarmeCfg, String p_Adicional, iPgAlarmesLog p_iPgAlarmesLog) {
              super("Log de recursos");
              Vector l_Colunas;
              
              l_Colunas = new Vector();
              m_Linhas = new Vector();
              l_Colunas.addElement("DataHora");
              l_Colunas.addElement("Autor");
              l_Colunas.addElement("Alarme");
              l_Colunas.addElement("Comentário");
              m_JTable = new JTable(m_Linhas, l_Colunas);
              
              m_Usuario = p_Usuario;
              m_Classe = p_Classe;
              m_Bilhetador = p_Bilhetador;
              m_Recurso = p_Recurso;
              m_AlarmeCfg = p_AlarmeCfg;
              m_Adicional = p_Adicional;
              m_iPgAlarmesLog = p_iPgAlarmesLog;
        
              Painel l_Botoes = new Painel(Painel.m_HORIZONTAL);
              JButton l_Atualiza = new JButton("Atualiza");
              l_Atualiza.addActionListener(new ActionListener() {
                                           public void actionPerformed(ActionEvent p_Evento) {
                                                 fnLeLista();
                                           }
              });
              JButton l_Adiciona = new JButton("Adiciona");
              l_Adiciona.addActionListener(new ActionListener() {
                                           public void actionPerformed(ActionEvent p_Evento) {
                                                 // showInputDialog returns null when the dialog is
                                                 // cancelled; both null and an empty answer skip the
                                                 // insert and the reload.
                                                 String l_Mensagem = JOptionPane.showInputDialog(null, null, "Comentário", JOptionPane.QUESTION_MESSAGE);
                                           if (l_Mensagem != null && l_Mensagem.compareTo("") != 0) {
                                               m_iPgAlarmesLog.fnIncluiMsg(m_Usuario, m_Classe, m_Bilhetador, m_Recurso, m_AlarmeCfg+" "+m_Adicional, l_Mensagem);
                                                      fnLeLista();
                                                 }  
                                           }
              });
              JButton l_Altera = new JButton("Altera");
              l_Altera.addActionListener(new ActionListener() {
                                         public void actionPerformed(ActionEvent p_Evento) {
                                                fnLeLista();
                                         }
              });
              JButton l_Exclui = new JButton("Exclui");
              l_Exclui.addActionListener(new ActionListener() {
                                         public void actionPerformed(ActionEvent p_Evento) {
                                                    // Selected row indices are used as entry indices,
                                                    // which holds because rows are filled in entry
                                                    // order. They are handled from last to first, so if
                                                    // a deletion shifts later entries down, the indices
                                                    // not yet handled still point at the same entries.
                                                    // With nothing selected, only the reload runs.
                                                    int[] l_Linhas = m_JTable.getSelectedRows();
                                                    for (int i=l_Linhas.length-1; i>=0; i--)
                                                    m_iPgAlarmesLog.fnExcluiMsg(m_Classe, m_Bilhetador, m_Recurso, l_Linhas[i]);
                                                 fnLeLista();
                                         }
              });
              JButton l_Limpa = new JButton("Limpa");
              l_Limpa.addActionListener(new ActionListener() {
                                        public void actionPerformed(ActionEvent p_Evento) {
                                               // Removes every entry for this class, bilhetador and
                                               // recurso in one call, with no confirmation step.
                                               m_iPgAlarmesLog.fnLimpaMsg(m_Classe, m_Bilhetador, m_Recurso);
                                                fnLeLista();
                                        }
              });
              l_Botoes.add(l_Atualiza);
                l_Botoes.add(l_Adiciona);
              l_Botoes.add(l_Exclui);
              l_Botoes.add(l_Limpa);
        
              fnAdiciona(new JLabel("Classe: "+m_Classe));
              fnAdiciona(new JLabel("Bilhetador: "+m_Bilhetador));
              fnAdiciona(new JLabel("Recurso: "+m_Recurso));

          fnAdiciona(l_Botoes);
              fnAdiciona(new JScrollPane(m_JTable));
        
              fnLeLista();
        
              pack();
              show();
       }
    
       /**
        * Returns field p_Coluna, counted from zero, of a ';'-separated line. The scan stops at the
        * ';' that ends the wanted field, or at the end of the line for the last field, and
        * l_UltimoInicio marks where that field began. Example: for "a;b;c" and column 1, the ';'
        * at 1 moves to column 1 with start 2, the ';' at 3 stops the scan, and "b" comes back;
        * column 2 runs to the end and gives "c". A column past the last field, or a negative one,
        * gives an empty string.
        */
       public static String fnLeColuna(short p_Coluna, String p_Linha) {
              int l_UltimoInicio=0;
              int colunaAtual=0;
              int posicao;

              for (posicao=0; posicao<p_Linha.length(); posicao++) {
                     if (p_Linha.charAt(posicao)==';') {
                           // Breaking here leaves posicao on the ';' just after the wanted field,
                           // which is the exclusive end of the copy below.
                           if (colunaAtual==p_Coluna) {
                                break;
                         }
                         colunaAtual++;
                             l_UltimoInicio = posicao+1;
                     }
              }

              String l_Ret="";
              // False only when the line has fewer fields than asked for.
              if (colunaAtual==p_Coluna) {
                     for (int pos=l_UltimoInicio; pos<posicao; pos++) {
                            l_Ret += p_Linha.charAt(pos);
                     }
                     return l_Ret;
              }
              return l_Ret;
       }   
    
       public void fnLeLista() {
              String l_MsgSrv;
              Vector l_Linha;
              String l_Data;
              String l_DataFormatada;
              String l_Alarme;
              String l_Autor;
              String l_Msg;
              String l_Ano;
              String l_Mes;
              String l_Dia;
              String l_Hora;
              String l_Minuto;
              String l_Segundo;
              int    i;
              short  coluna;
        
              // Old rows are dropped first, so a shorter list after a delete leaves no stale rows
              // behind.
              m_Linhas.removeAllElements();
              // The loop has no upper bound and stops at the first empty answer; the index is also
              // the entry number that the delete button relies on.
              for (i=0; ;i++) {
                     l_MsgSrv = m_iPgAlarmesLog.fnLeMsg(m_Classe, m_Bilhetador, m_Recurso, i);
                     if (l_MsgSrv.compareTo("")!=0) {
                           l_Linha = new Vector();
                         coluna=0; 
                           // The first field must hold at least 14 digits laid out as
                           // YYYYMMDDhhmmss. A shorter field makes substring throw. It is shown as
                           // DD/MM/YYYY hh:mm:ss.
                           l_Data = fnLeColuna(coluna++, l_MsgSrv);    
                           l_Ano = l_Data.substring(0, 4);
                           l_Mes = l_Data.substring(4, 6);
                           l_Dia = l_Data.substring(6, 8);
                           l_Hora = l_Data.substring(8, 10);
                           l_Minuto = l_Data.substring(10, 12);
                           l_Segundo = l_Data.substring(12, 14);
                           l_DataFormatada = l_Dia + "/" + l_Mes + "/" + l_Ano + " " + l_Hora + ":" + l_Minuto + ":" + l_Segundo;
                           // Author, alarm and comment are fields 1 to 3; a missing field comes
                           // back as an empty string instead of failing.
                           l_Autor = fnLeColuna(coluna++, l_MsgSrv);
                           l_Alarme = fnLeColuna(coluna++, l_MsgSrv);
                           l_Msg = fnLeColuna(coluna++, l_MsgSrv);
                           l_Linha.addElement(l_DataFormatada);
                           l_Linha.addElement(l_Autor);
                           l_Linha.addElement(l_Alarme);
                           l_Linha.addElement(l_Msg);
                           m_Linhas.addElement(l_Linha);
                     }
                     else
                            break;
              }
              // Makes the table redraw after its data Vector was changed directly, since those
              // changes fired no model event.
              m_JTable.updateUI();
       }
}
