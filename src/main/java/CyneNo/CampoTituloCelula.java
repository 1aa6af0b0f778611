/*
 * Column header button that reports clicks by column number to an EscutadorCampoTituloCelula and
 * can be highlighted in blue. The highlight is tracked in one static field shared by all
 * instances, so selecting a header turns the previously selected one black.
 */
package CyneNo;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;

/**
<BR>DESCRICAO
<P>A Classe CampoTituloCelula
</P>
*/

public class CampoTituloCelula
  extends JButton
{
	private short m_Coluna;
	private EscutadorCampoTituloCelula m_EscutadorCampoTituloCelula;
	/**
	 * Shared by every instance. fnDeseleciona does not clear it; only the next fnSeleciona
	 * replaces it.
	 */
	private static CampoTituloCelula m_Selecionado = null;

	public CampoTituloCelula(short p_Coluna, String p_Valor, int p_Largura, EscutadorCampoTituloCelula p_EscutadorCampoTituloCelula)
	{
		super(p_Valor);

		m_EscutadorCampoTituloCelula = p_EscutadorCampoTituloCelula;
    m_Coluna = p_Coluna;
    // Width scales with p_Largura as in CampoTick, with a preferred height of 19.
    setMinimumSize(new Dimension(1 * p_Largura, 10));
    setMaximumSize(new Dimension(100 * p_Largura, 50));
    setPreferredSize(new Dimension(7 * p_Largura, 19));
    setBackground(Color.lightGray);
    setToolTipText(p_Valor);

		// With a null listener the button does nothing on click; the boolean the listener returns
		// is ignored.
		if(m_EscutadorCampoTituloCelula != null)
	    addActionListener(new ActionListener()
	    {
		    public void actionPerformed(ActionEvent e)
		    {
	        m_EscutadorCampoTituloCelula.fnClicarTitulo(m_Coluna);
	      }
	    });
	}

  /**
   * Calling this on the header already selected first turns it black and then blue again.
   */
  public void fnSeleciona()
  {
    if(m_Selecionado != null)
      m_Selecionado.fnDeseleciona();
    m_Selecionado = this;
		setForeground(Color.blue);
    this.updateUI();
  }

  public void fnDeseleciona()
  {
		setForeground(Color.black);
    this.updateUI();
  }
}
