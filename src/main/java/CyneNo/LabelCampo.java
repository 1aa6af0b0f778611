/*
 * An abstract horizontal row that starts with a caption label and can add itself to a parent
 * panel; subclasses supply the field part and report its content through fnValor. The caption text
 * is followed by a long run of dots, and the label is held to a preferred width of 50 and at most
 * 500 pixels. The dots therefore fill whatever width the label gets, and the label cuts off the
 * text past that width.
 */
package CyneNo;

import CyneNo.Painel.Painel;

import java.awt.Dimension;

import javax.swing.JLabel;
import javax.swing.JPanel;

public abstract class LabelCampo extends Painel
	{
	/**
	 * This is null only when the first constructor got a null caption; fnLabel dereferences this
	 * field, so it needs a non-null label.
	 */
	JLabel	m_Label;

	public LabelCampo(JPanel p_Painel, String p_Label)
		{
		super(Painel.HORIZONTAL);

		setAlignmentY(0.0f);
		setAlignmentX(0.0f);

		if(p_Label != null)
			{
			m_Label = new JLabel(p_Label+"....................................................................................................................................................................................................................................................................................................................................................................................................................................................................................................................");
			m_Label.setMinimumSize(new Dimension(50, 20));
			m_Label.setPreferredSize(new Dimension(50, 20));
			m_Label.setMaximumSize(new Dimension(500, 20));
			m_Label.setAlignmentX(JLabel.RIGHT_ALIGNMENT);
			m_Label.setAlignmentY(0.5f);
		
			add(m_Label);
			}
		else
			{
			m_Label = null;
			}

		if(p_Painel != null)
			{
			// The row joins the parent at the end of the constructor, before any subclass
			// constructor adds its own field components.
			p_Painel.add(this);
			}
		}

	public LabelCampo(JPanel p_Painel)
		{
		super(Painel.HORIZONTAL);

		setAlignmentY(0.0f);
		setAlignmentX(0.0f);

		// This constructor always creates a label holding only the dots, so fnLabel can later set
		// a caption.
		m_Label = new JLabel("....................................................................................................................................................................................................................................................................................................................................................................................................................................................................................................................");
		m_Label.setMinimumSize(new Dimension(50, 20));
		m_Label.setPreferredSize(new Dimension(50, 20));
		m_Label.setMaximumSize(new Dimension(500, 20));
		m_Label.setAlignmentX(JLabel.RIGHT_ALIGNMENT);
		m_Label.setAlignmentY(0.5f);
		
		add(m_Label);

		if(p_Painel != null)
			{
			p_Painel.add(this);
			}
		}

	public void fnLabel(String p_Label)
		{
		m_Label.setText(p_Label+"....................................................................................................................................................................................................................................................................................................................................................................................................................................................................................................................");
		}

	abstract public String fnValor();
	}
