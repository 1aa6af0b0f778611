/*
 * Labelled single-line text field that tracks whether the user changed its value and notifies
 * registered EscutadorCampo listeners. Pressing Enter sets m_Alterou and calls fnValorAlterado,
 * which runs each listener in registration order. Leaving the field also sets the flag if the text
 * differs from what it held when focus arrived. fnValor(String) loads text and clears the flag, so
 * fnAlterou reports edits since the last load, and the p_Adicional variant lays another component
 * beside the field in one row.
 */
package CyneNo;

import CyneNo.Painel.Painel;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.util.Vector;

import javax.swing.JPanel;
import javax.swing.JTextField;

/**
<BR>DESCRICAO
<P>A Classe CampoTextField
</P>
*/

public class CampoTextField
  extends LabelCampo
{
  protected JTextField m_TextField;
  protected boolean m_Alterou = false;
  /**
   * Listeners called by fnValorAlterado. A listener added twice is called twice, and
   * fnRemoveEscutador removes one occurrence at a time.
   */
  private Vector m_ListaEscutadores = new Vector();
  /**
   * Text captured on focus gain and compared with the current text on focus loss.
   */
  private String m_ValorOriginal;

  public void fnHabilita()
  {
    m_TextField.setEnabled(true);
  }

  public void fnDesabilita()
  {
    m_TextField.setEnabled(false);
  }

  public boolean fnAlterou()
  {
    return(m_Alterou);
  }

  public CampoTextField(JPanel p_Painel, String p_Label, String p_ToolTipText)
  {
    super(p_Painel, p_Label);

    m_TextField = new JTextField();
    // This call also adds an ActionListener that sets the flag; the one below also notifies the
    // listeners.
    fnTamanhoTextField(p_ToolTipText);

    add(m_TextField);

    m_TextField.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent p_Evento)
      {
        fnValorAlterado();
      }
    });
  }

  /**
   * Builds only the label part; m_TextField stays null, so the other methods need it created
   * before they are called.
   */
  public CampoTextField(JPanel p_Painel, String p_Label)
  {
    super(p_Painel, p_Label);
  }

  public CampoTextField(JPanel p_Painel, String p_Label, String p_ToolTipText, Component p_Adicional)
  {
    super(p_Painel, p_Label);

    m_TextField = new JTextField();
    fnTamanhoTextField(p_ToolTipText);

    add(m_TextField);

    m_TextField.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent p_Evento)
      {
        fnValorAlterado();
      }
    });

    Painel l_Painel2 = new Painel(Painel.HORIZONTAL);

    l_Painel2.setMinimumSize(new Dimension(50,20));
    l_Painel2.setPreferredSize(new Dimension(50,20));
    l_Painel2.setMaximumSize(new Dimension(500,20));

    // A Swing component has one parent, so this moves the text field out of this component and
    // into the row, next to p_Adicional.
    l_Painel2.add(m_TextField);
    l_Painel2.add(p_Adicional);

    add(l_Painel2);
  }

  /**
   * Besides sizing and the tooltip, attaches the listeners that set m_Alterou on Enter and on
   * focus loss with changed text; each call adds another such pair.
   */
  public void fnTamanhoTextField(String p_ToolTipText)
  {
    fnTamanhoTextField();

    m_TextField.setToolTipText(p_ToolTipText);
    m_TextField.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent p_Evento)
      {
        m_Alterou = true;
      }
    });
    m_TextField.addFocusListener(new FocusListener()
    {
      public void focusGained(FocusEvent e)
      {
				m_ValorOriginal = fnValor();
      }
      public void focusLost(FocusEvent e)
      {
				// Relies on focusGained having run first; before that m_ValorOriginal is null.
				if(m_ValorOriginal.compareTo(fnValor()) != 0)
					m_Alterou = true;
      }
    });
  }

  /**
   * Fixes the height at 20 and lets the width range from 50 to 500.
   */
  public void fnTamanhoTextField()
  {
    m_TextField.setMinimumSize(new Dimension(50,20));
    m_TextField.setPreferredSize(new Dimension(50,20));
    m_TextField.setMaximumSize(new Dimension(500,20));
  }

  public void fnAdicionaEscutador(EscutadorCampo p_Escutador)
  {
    m_ListaEscutadores.addElement (p_Escutador);
  }

  public void fnRemoveEscutador(EscutadorCampo p_Escutador) 
  {
    m_ListaEscutadores.removeElement (p_Escutador);
  }

  /**
   * Calls the listeners in the order they were added. The flag is set only after all of them
   * return, so a listener reading fnAlterou during the call still sees the previous value.
   */
  public void fnValorAlterado()
  {
    for (int i = 0; i < m_ListaEscutadores.size(); i++) 
      ((EscutadorCampo) m_ListaEscutadores.elementAt (i)).fnValorAlterado();
	  m_Alterou = true;
  }

  /**
   * The flag is cleared first; setText fires no ActionEvent, so loading text leaves it false.
   */
  public void fnValor(String p_Valor)
  {
    m_Alterou = false;
    m_TextField.setText(p_Valor);
  }

  public String fnValor()
  {
    return(m_TextField.getText());
  }
}
