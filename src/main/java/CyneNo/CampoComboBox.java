/*
 * Adds a combo box to the labelled field from LabelCampo, tells registered EscutadorCampo
 * listeners when its selection changes, and records in m_Alterou whether it changed. Every action
 * event from the box runs fnValorAlterado, which notifies listeners in the order they were added
 * and then sets the flag. fnValor(short) sets a value from code and clears the flag again.
 */
package CyneNo;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.JComboBox;
import javax.swing.JPanel;

public class CampoComboBox extends LabelCampo
{
	/**
	 * Set by every action event from the box; in this class only fnValor(short) clears it.
	 */
	public boolean m_Alterou = false;

	protected JComboBox m_ComboBox;
	protected Vector m_Opcoes = new Vector();

	private Vector m_ListaEscutadores = new Vector();

	public void fnHabilita()
	{
		this.m_ComboBox.setEnabled( true );
	}
	public void fnDesabilita()
	{
		this.m_ComboBox.setEnabled( false );
	}
	public boolean fnAlterou()
	{
		return this.m_Alterou;
	}
	//-----------------------------------------------------------------------
	public CampoComboBox( JPanel p_Painel, String p_Label, String p_ToolTipText )
	{
		super( p_Painel, p_Label );

		// The combo box shares m_Opcoes; options added later through fnAdicionaOpcao go through
		// its model, which selects the first one.
		this.m_ComboBox = new JComboBox( m_Opcoes );
		m_ComboBox.setToolTipText( p_ToolTipText );
		m_ComboBox.setPreferredSize( new Dimension( 50, 20 ) );
		m_ComboBox.setMinimumSize( new Dimension( 50, 20 ) );
		m_ComboBox.setMaximumSize( new Dimension( 500, 20 ) );

		m_ComboBox.setAlignmentX( 0 );
		m_ComboBox.setAlignmentY( (float) 0.5 );

		m_ComboBox.addActionListener( new ActionListener()
		{
			public void actionPerformed( ActionEvent p_Evento )
			{
				fnValorAlterado();
			}
		} );

		this.add( m_ComboBox );
	}
	//-----------------------------------------------------------------------
	public void fnAdicionaOpcao ( Object p_Opcao )
	{
		this.m_ComboBox.addItem( p_Opcao );
	}
	//-----------------------------------------------------------------------
	public void fnValor ( short p_Indice )
	{
		// setSelectedIndex fires an action event that notifies the listeners and sets m_Alterou,
		// so the flag is cleared after it; an index of -1 clears the selection.
		m_ComboBox.setSelectedIndex( p_Indice );
		m_Alterou = false;
	}
	//-----------------------------------------------------------------------
	public String fnValor ()
	{
		// Options read this way must be Strings or the cast fails; gives null when nothing is
		// selected.
		return (String)m_ComboBox.getSelectedItem();
	}
	//-----------------------------------------------------------------------
	public int fnIntValor ()
	{
		return m_ComboBox.getSelectedIndex();
	}
	//-----------------------------------------------------------------------
	public void fnAdicionaEscutador ( EscutadorCampo p_Escutador )
	{
		m_ListaEscutadores.addElement ( p_Escutador );
	}
	//-----------------------------------------------------------------------
	public void fnRemoveEscutador ( EscutadorCampo p_Escutador )
	{
		m_ListaEscutadores.removeElement ( p_Escutador );
	}
	//-----------------------------------------------------------------------
	public void fnValorAlterado ()
	{
		// Listeners run before m_Alterou is set, so a listener that calls fnAlterou still sees the
		// old value.
		for ( int l_Indice = 0; l_Indice < m_ListaEscutadores.size(); l_Indice++ )
		{
			((EscutadorCampo)m_ListaEscutadores.elementAt( l_Indice )).fnValorAlterado();
		}

		m_Alterou = true;
	}
	//-----------------------------------------------------------------------
	public void fnPainel( JPanel p_Painel )
	{
		if ( p_Painel != null )
			p_Painel.add( this );
	}
}
//*************************************************************************
