/*
 * Multiple-selection list field: a "Limpar seleção" button sits above a scroll pane, and both are
 * added to this LabelCampo. Options are appended with fnAdicionaOpcao. Each append grows the
 * visible row count and reruns fnRedimensiona, which also runs on every resize of the containing
 * panel. The selection is read and written as a string holding one char per selected index.
 * m_Alterou turns true on any user selection, click or clear, and fnArrayValor(String) resets it,
 * so fnAlterou reports edits made since the last programmatic load.
 */
package CyneNo;

import CyneNo.Painel.Painel;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
<BR>DESCRICAO
<P>A Classe CampoList
</P>
*/

public class CampoList
  extends LabelCampo
{
  /**
   * Dirty flag read by fnAlterou. The selection, mouse and clear-button listeners set it, and it
   * is cleared only after fnArrayValor(String) loads a selection.
   */
  public boolean m_Alterou = false;
  protected JList m_List;
  protected JButton m_Limpa;
  protected DefaultListModel m_ListaModelo;
  /**
   * Number of options added, kept beside the model so fnRedimensiona can size the scroll pane to
   * one 19-pixel row per option.
   */
  protected int m_Qtd;
	protected JScrollPane m_JScrollPane;
	/**
	 * Outer panel passed to the constructor; its size drives fnRedimensiona and it receives the
	 * resize listener.
	 */
	private JPanel m_Painel;

  public void fnHabilita()
  {
    m_List.setEnabled(true);
    m_Limpa.setEnabled(true);
  }

  public void fnDesabilita()
  {
    m_List.setEnabled(false);
    m_Limpa.setEnabled(false);
  }

  public boolean fnAlterou()
  {
    return(m_Alterou);
  }

	public CampoList(JPanel p_Painel, String p_Label, String p_ToolTipText)
	{
		super(p_Painel, p_Label);

		m_Painel = p_Painel;

		m_ListaModelo = new DefaultListModel();

		m_Qtd = 0;
	
		// create a JList
		m_List = new JList(m_ListaModelo);
		m_List.setToolTipText(p_ToolTipText);
    m_List.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
    // This listener also fires for programmatic selection changes, which is why
    // fnArrayValor(String) must clear the flag after setting the selection.
    m_List.addListSelectionListener(new ListSelectionListener()
    {
      public void valueChanged(ListSelectionEvent e)
      {
        m_Alterou = true;
      }
    });
    m_List.addMouseListener(new MouseAdapter()
    {
			public void mouseClicked(MouseEvent p_Evento)
			{
        m_Alterou = true;
      }
			public void mouseEntered(MouseEvent p_Evento)
			{
      }
			public void mouseExited(MouseEvent p_Evento)
			{
      }
			public void mousePressed(MouseEvent p_Evento)
			{
        m_Alterou = true;
      }
			public void mouseReleased(MouseEvent p_Evento)
			{
        m_Alterou = true;
      }
    });

		// create a JScrollPane and add JList to it
		m_JScrollPane = new JScrollPane(m_List);
		// These bounds are replaced by fnRedimensiona at the end of the constructor.
		m_JScrollPane.setMinimumSize(new Dimension(50,20));
		m_JScrollPane.setMaximumSize(new Dimension(500,20));
		m_JScrollPane.setAlignmentX(0.0f);
		m_JScrollPane.setAlignmentY(0.5f);

		m_Limpa = new JButton("Limpar seleção");
    m_Limpa.addActionListener(new ActionListener()
    {
			public void actionPerformed(ActionEvent p_Evento)
			{
        m_List.clearSelection();
        m_Alterou = true;
      }
    });

	  Painel l_PainelLocal = new Painel(Painel.VERTICAL);
	  l_PainelLocal.add(m_Limpa);
	  l_PainelLocal.add(m_JScrollPane);
	
		// Adiciona o painel
		add(l_PainelLocal);

		// Resizes the scroll pane whenever the outer panel changes size, so the list width follows
		// the panel.
		m_Painel.addComponentListener(new ComponentListener()
		{
			private boolean m_EstaVisivel = false;
			
			public void componentResized(ComponentEvent e)
			{
				fnRedimensiona();
			}
			public void componentHidden(ComponentEvent e)
			{
				m_EstaVisivel = false;
			}
			public void componentMoved(ComponentEvent e)
			{
			}
			public void componentShown(ComponentEvent e)
			{
				m_EstaVisivel = true;
			}
		});
		// Sizes the still-empty list; m_Qtd is 0 here, which gives a single row.
		fnRedimensiona();
	}

	/**
	 * Sizes the scroll pane to the panel width and one 19-pixel row per option, with a floor of
	 * one row. A width below 250, including 0 before the panel is laid out, is raised to 250 and
	 * gets one extra row of height: 3 options in a 0-wide panel give 250 by 76 (57 + 19). The
	 * minimum height stays one row.
	 */
	private void fnRedimensiona()
	{
		int l_AlturaPainel = m_Painel.getHeight();
		int l_LarguraPainel = m_Painel.getWidth();
		int l_AlturaLinha = 19;
		int l_Altura = l_AlturaLinha * m_Qtd;

		if(l_Altura < l_AlturaLinha)
			l_Altura = l_AlturaLinha;
		if(l_LarguraPainel < 250)
		{
			l_LarguraPainel = 250;
			l_Altura += l_AlturaLinha;
		}

		m_JScrollPane.setMinimumSize(new Dimension(l_LarguraPainel, l_AlturaLinha));
		m_JScrollPane.setMaximumSize(new Dimension(l_LarguraPainel, l_Altura));
		m_JScrollPane.setPreferredSize(new Dimension(l_LarguraPainel, l_Altura));
		m_JScrollPane.setSize(l_LarguraPainel, l_Altura);
	}

  public void fnAdicionaOpcao(Object p_Opcao)
  {
    m_ListaModelo.addElement(p_Opcao);
		m_Qtd++;
		// Shows every option without scrolling, matching the height that fnRedimensiona computes.
		m_List.setVisibleRowCount(m_Qtd);
    fnRedimensiona();
  }

  /**
   * Takes each char's code as a list index, the inverse of fnArrayValor(). A string whose chars
   * have codes 0 and 2 selects the first and third options, and an empty string leaves nothing
   * selected.
   */
  public void fnArrayValor(String p_Valores)
  {
    int[] l_Selecionados = new int[p_Valores.length()];

    m_List.clearSelection();
    for(int i = 0; i < p_Valores.length(); i++)
      l_Selecionados[i] = p_Valores.charAt(i);
    m_List.setSelectedIndices(l_Selecionados);
    // Must come after setSelectedIndices, whose selection events set the flag through the
    // listener, so that a programmatic load does not count as a change.
    m_Alterou = false;
  }
  
  /**
   * Encodes each selected index, in ascending order, as the char with that code; with no selection
   * the result is an empty string.
   */
  public String fnArrayValor()
  {
    String l_Ret = "";
    
    int[] l_Selecionados = m_List.getSelectedIndices();
    for(int i = 0; i < l_Selecionados.length; i++)
    {
      char l_Selecao = (char) l_Selecionados[i];
      l_Ret = l_Ret + l_Selecao;
    }
    return(l_Ret);
  }

  public String fnValor()
  {
    return(fnArrayValor());
  }

  /**
   * Does nothing for a null panel.
   */
  public void fnPainel(JPanel p_Painel)
  {
    if(p_Painel != null)
      p_Painel.add(this);
  }
}
