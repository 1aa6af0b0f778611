/*
 * Shows the folders under a root iUsuarioCfgPasta as a single-selection Swing tree, and each node
 * carries a Grupo as its user object. The constructor wraps the root in a Grupo, calls
 * fnAtualizaCORBA on it, then copies its children recursively into a DefaultTreeModel. After that
 * the model changes only through fnAdicionaPasta and fnRemovePasta, which update the Grupo first
 * and the model second. A double click or fnItemSelecionado passes a folder description to every
 * registered EscutadorPasta, and fnSeleciona works the other way, selecting the node for a
 * description.
 */
package Alarme;

import CyneNo.Icones;
import CyneNo.Nomeclaturas;

import TorraNex.iUsuarioCfgPasta;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.border.EmptyBorder;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

/**
* Árvore das pastas do usuário para um campo filtro, lida do servidor por Grupo.<BR>
* Os botões criam uma pasta sob a selecionada e excluem a selecionada; o duplo clique escolhe a pasta.
*/
public class ArvorePastas extends JPanel
{
  /**
   * Root of the Grupo hierarchy; the model's root node wraps this same object, and fnSeleciona
   * searches from it.
   */
  private Grupo             m_Raiz;
  private DefaultTreeModel  m_Modelo;
  private JTree             m_Arvore;
  /**
   * EscutadorPasta instances in registration order; adding the same listener twice keeps both
   * entries.
   */
  private Vector            m_Escutadores = new Vector();

  public ArvorePastas(iUsuarioCfgPasta p_PastaRaiz)
  {
    super(new BorderLayout());

    m_Raiz = new Grupo(null, p_PastaRaiz, p_PastaRaiz, null);
    // Must run before fnNo below, because fnNo copies only the children this Grupo reports at that
    // moment.
    m_Raiz.fnAtualizaCORBA(null, null);

    m_Modelo = new DefaultTreeModel(fnNo(m_Raiz));
    m_Arvore = new JTree(m_Modelo);
    // With single selection, the one path returned by getSelectionPath is the whole selection.
    m_Arvore.getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
    m_Arvore.addMouseListener(
      new MouseAdapter()
      {
        public void mouseClicked(MouseEvent p_Evento)
        {
          DefaultMutableTreeNode l_No = fnNoSelecionado();
          // Acts on the current selection, not on the node under the pointer; the root is skipped,
          // so its description is never reported.
          if ( p_Evento.getClickCount() == 2 && l_No != null && !l_No.isRoot() )
          {
            fnItemSelecionado(((Grupo)l_No.getUserObject()).fnDescricao());
          }
        }
      }
    );

    JPanel l_Botoes = new JPanel(new FlowLayout(FlowLayout.LEFT));
    l_Botoes.add(fnBotao(Icones.m_NovoGrupo, Nomeclaturas.m_CriarGrupo,
      new ActionListener()
      {
        public void actionPerformed(ActionEvent p_Evento)
        {
          fnAdicionaPasta();
        }
      }
    ));
    l_Botoes.add(fnBotao(Icones.m_Lixeira, Nomeclaturas.m_ExcluirItem,
      new ActionListener()
      {
        public void actionPerformed(ActionEvent p_Evento)
        {
          fnRemovePasta();
        }
      }
    ));

    add(l_Botoes, BorderLayout.NORTH);
    add(new JScrollPane(m_Arvore), BorderLayout.CENTER);
  }

  /**
   * Icon-only button with a tooltip, a 2-pixel empty border and an EscutadorBotao bound to this
   * panel; p_Acao runs on each click.
   */
  private JButton fnBotao(javax.swing.Icon p_Icone, String p_Dica, ActionListener p_Acao)
  {
    JButton l_Botao = new JButton(p_Icone);
    l_Botao.setToolTipText(p_Dica);
    l_Botao.setBorder(new EmptyBorder(2, 2, 2, 2));
    l_Botao.addMouseListener(new EscutadorBotao(this, l_Botao));
    l_Botao.addActionListener(p_Acao);
    return l_Botao;
  }

  /**
   * Depth-first copy in which children keep fnFilho's index order, and each node holds the Grupo
   * object itself.
   */
  private DefaultMutableTreeNode fnNo(Grupo p_Grupo)
  {
    DefaultMutableTreeNode l_No = new DefaultMutableTreeNode(p_Grupo);
    for (int a = 0; a < p_Grupo.fnQtdFilhos(); a++)
    {
      l_No.add(fnNo(p_Grupo.fnFilho(a)));
    }
    return l_No;
  }

  private DefaultMutableTreeNode fnNoSelecionado()
  {
    TreePath l_Caminho = m_Arvore.getSelectionPath();
    return ( l_Caminho == null ) ? null : (DefaultMutableTreeNode)l_Caminho.getLastPathComponent();
  }

  /**
  * Cria, no servidor e na árvore, uma pasta sob a selecionada (ou sob a raiz).
  */
  public void fnAdicionaPasta()
  {
    DefaultMutableTreeNode l_Pai = fnNoSelecionado();
    // With nothing selected, the new folder goes directly under the root.
    if ( l_Pai == null )
    {
      l_Pai = (DefaultMutableTreeNode)m_Modelo.getRoot();
    }
    String l_Descricao = JOptionPane.showInputDialog(this, Nomeclaturas.m_Descricao, Nomeclaturas.m_NovoGrupo, JOptionPane.QUESTION_MESSAGE);
    // Cancel or a blank entry does nothing; otherwise the text is trimmed, so "  Vendas " becomes
    // "Vendas".
    if ( l_Descricao == null || l_Descricao.trim().length() == 0 )
    {
      return;
    }
    Grupo l_Novo = ((Grupo)l_Pai.getUserObject()).fnAdiciona(l_Descricao.trim(), true);
    // A null Grupo leaves the tree unchanged; insertNodeInto appends the node as the last child
    // and fires the model events the JTree needs.
    if ( l_Novo != null )
    {
      m_Modelo.insertNodeInto(new DefaultMutableTreeNode(l_Novo), l_Pai, l_Pai.getChildCount());
      // Expands the parent so the new folder is visible even when the parent was collapsed.
      m_Arvore.expandPath(new TreePath(l_Pai.getPath()));
    }
  }

  /**
  * Exclui, no servidor e na árvore, a pasta selecionada.
  */
  public void fnRemovePasta()
  {
    DefaultMutableTreeNode l_No = fnNoSelecionado();
    if ( l_No == null || l_No.isRoot() )
    {
      return;
    }
    // The Grupo is changed before the node, so if fnRemoveFilho throws, the tree still shows the
    // folder.
    DefaultMutableTreeNode l_Pai = (DefaultMutableTreeNode)l_No.getParent();
    ((Grupo)l_Pai.getUserObject()).fnRemoveFilho((Grupo)l_No.getUserObject());
    m_Modelo.removeNodeFromParent(l_No);
  }

  public void fnSeleciona(String p_Descricao)
  {
    // A null description leaves l_Grupo null, so the loop never runs and the call only clears the
    // selection.
    Grupo l_Grupo = ( p_Descricao == null ) ? null : m_Raiz.fnEncontra(p_Descricao, m_Raiz);
    m_Arvore.clearSelection();
    // Nodes are matched by identity with the Grupo found, and the scan does not stop at a match,
    // so with several matches the last one in breadth-first order stays selected.
    for (Enumeration l_Nos = ((DefaultMutableTreeNode)m_Modelo.getRoot()).breadthFirstEnumeration(); l_Grupo != null && l_Nos.hasMoreElements(); )
    {
      DefaultMutableTreeNode l_No = (DefaultMutableTreeNode)l_Nos.nextElement();
      if ( l_No.getUserObject() == l_Grupo )
      {
        TreePath l_Caminho = new TreePath(l_No.getPath());
        m_Arvore.setSelectionPath(l_Caminho);
        // scrollPathToVisible also expands the node's ancestors so the selection can be seen.
        m_Arvore.scrollPathToVisible(l_Caminho);
      }
    }
  }

  /**
   * Calls the listeners synchronously on the caller's thread, in registration order; with none
   * registered nothing happens.
   */
  public void fnItemSelecionado(String p_Descricao)
  {
    for (int l_Indice = 0; l_Indice < m_Escutadores.size(); l_Indice++)
    {
      ((EscutadorPasta)m_Escutadores.elementAt(l_Indice)).fnItemSelecionado(p_Descricao);
    }
  }

  public void fnAdicionaEscutador(EscutadorPasta p_Escutador)
  {
    m_Escutadores.addElement(p_Escutador);
  }
}
