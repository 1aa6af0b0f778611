/*
 * Check box cell whose size scales with p_Largura and whose value is read and written as a boolean
 * through fnValor.
 */
package CyneNo;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;

/**
<BR>DESCRICAO
<P>A Classe CampoTick
</P>
*/

public class CampoTick
  extends JCheckBox
{
	public CampoTick(Color p_Cor, boolean p_Valor, int p_Largura, ActionListener p_ActionListener)
	{
		super();

		addActionListener(p_ActionListener);

		// With p_Largura 10 the box prefers 70 by 17 and may range from 10 by 10 to 1000 by 50.
		setMinimumSize(new Dimension(1 * p_Largura, 10));
    setMaximumSize(new Dimension(100 * p_Largura, 50));
    setPreferredSize(new Dimension(7 * p_Largura, 17));
		if(p_Cor != null)
	    setBackground(p_Cor);
		setOpaque(true);
		setBorder(BorderFactory.createMatteBorder(1, 1, 1, 1, Color.lightGray));

		// Runs after the listener is added, but setSelected fires no ActionEvent, so the initial
		// value does not reach p_ActionListener.
		fnValor(p_Valor);
	}

	public boolean fnValor()
	{
		return(isSelected());
	}

	public void fnValor(boolean p_Valor)
	{
		setSelected(p_Valor);
	}
}
