/*
 * Number field made of a NumericTextField with a small vertical scroll bar beside it that steps
 * the value up or down by one. Text is read and written through a DecimalFormat, "##0.00" unless
 * the caller passes a pattern, so whole numbers show two decimals. Pressing Enter in the field and
 * moving the bar both end in fnValorAlterado.
 */
package CyneNo;

import CyneNo.Painel.Painel;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.text.DecimalFormat;
import java.text.ParseException;

import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollBar;

//***************************************************************************
public class CampoInt extends CampoTextField implements AdjustmentListener
{
	protected DecimalFormat m_Formato;
	protected String m_StrFormato = "##0.00";

	/**
	 * Used only for its arrows: the range of -10000 to 10000 leaves room for many clicks either
	 * way, and the bar's own value is not the number shown.
	 */
	private JScrollBar m_Rolagem;

	/**
	 * Bar value at the last adjustment, compared with the new one to find the direction.
	 */
	private int m_UltimoValor = 0;
	//-----------------------------------------------------------------------
	public CampoInt(	JPanel p_Painel,
						String p_Label,
						String p_ToolTipText,
						String p_StrFormato )
	{
		this( p_Painel, p_Label, p_ToolTipText, p_StrFormato, null );
	}
	//-----------------------------------------------------------------------
	public CampoInt(	JPanel p_Painel,
						String p_Label,
						String p_ToolTipText,
						String p_StrFormato,
						JPanel p_PainelAdicional )
	{
		super( p_Painel, p_Label );

		if ( p_StrFormato != null )
			this.m_StrFormato = p_StrFormato;

		this.m_Formato = new DecimalFormat( this.m_StrFormato );

		this.m_Rolagem = new JScrollBar( JScrollBar.VERTICAL, 0, 0, -10000, 10000 );

		this.m_Rolagem.addAdjustmentListener( this );
		this.m_Rolagem.setMinimumSize( new Dimension( 17, 20 ) );
		this.m_Rolagem.setPreferredSize( new Dimension( 17, 20 ) );
		this.m_Rolagem.setMaximumSize( new Dimension( 17, 20 ) );

		// The text field is created here, before fnTamanhoTextField and the Enter listener use
		// m_TextField.
		this.m_TextField = new NumericTextField( m_Rolagem );

		this.fnTamanhoTextField( p_ToolTipText );

		m_TextField.addActionListener( new ActionListener()
		{
			public void actionPerformed( ActionEvent p_Evento )
			{
				// Blank text is accepted; text that does not parse is reported and replaced by 0,
				// shown as 0.00 with the default pattern.
				if ( fnNumberValor() == null && fnValor().compareTo( "" ) != 0 )
				{
					JOptionPane.showMessageDialog(	null,
													"Número inválido, o formato aceito é " + m_StrFormato,
													"Erro",
													JOptionPane.WARNING_MESSAGE);
					fnValor( 0 );
				}
				fnValorAlterado();
			}
		} );

		// Row order is the optional extra panel, then the field, then the scroll bar.
		Painel l_Painel = new Painel( Painel.HORIZONTAL );
		l_Painel.setMinimumSize( new Dimension( 70, 20 ) );
		l_Painel.setPreferredSize( new Dimension( 70, 20 ) );
		l_Painel.setMaximumSize( new Dimension( 520, 20 ) );

		if ( p_PainelAdicional != null )
			l_Painel.add( p_PainelAdicional );

		l_Painel.add( m_TextField );
		l_Painel.add( m_Rolagem );
		this.add( l_Painel );
	}
	//-----------------------------------------------------------------------
	public void fnHabilita()
	{
		m_Rolagem.setEnabled( true );
		super.fnHabilita();
	}
	//-----------------------------------------------------------------------
	public void fnDesabilita()
	{
		m_Rolagem.setEnabled( false );
		super.fnDesabilita();
	}
	//-----------------------------------------------------------------------
	public  Number fnNumberValor()
	{
		Number l_Valor = null;
		try
		{
			// DecimalFormat.parse reads the leading number and ignores what follows, so "12abc"
			// gives 12; blank or non-numeric text throws, and the method returns null.
			l_Valor = this.m_Formato.parse( fnValor() );
		}
		catch ( ParseException e )
		{}
		return l_Valor;
	}
	//-----------------------------------------------------------------------
	public void fnValor( int p_Valor )
	{
		// Example: 7 with the default pattern is shown as 7.00.
		super.fnValor( this.m_Formato.format( (double)p_Valor ) );
	}
	//-----------------------------------------------------------------------
	public int fnIntValor()
	{
		Number l_Valor = this.fnNumberValor();
		// intValue truncates, so 7.9 gives 7; text that does not parse counts as 0.
		if ( l_Valor != null )
			return l_Valor.intValue();
		else
			return (0);
	}
	//-----------------------------------------------------------------------
	public double fnDoubleValor()
	{
		Number l_Valor = this.fnNumberValor();
		if ( l_Valor != null )
			return l_Valor.doubleValue();
		else
			return (0.0);
	}
	//-----------------------------------------------------------------------
	public int fnIntValorVazio()
	{
		Number l_Valor = this.fnNumberValor();
		// Same as fnIntValor, but gives -1 instead of 0 when the text does not parse.
		if ( l_Valor != null )
			return l_Valor.intValue();
		else
			return -1;
	}
	//-----------------------------------------------------------------------
	public void adjustmentValueChanged( AdjustmentEvent p_Evento )
	{
		int l_Valor = fnIntValor();
		// A lower bar value, which comes from the up arrow of a vertical bar, adds one; any other
		// change subtracts one. Example: with 5 in the field and the bar going from 0 to -1, the
		// field becomes 6.00.
		if ( m_UltimoValor > p_Evento.getValue() )
			l_Valor++;
		else
			l_Valor--;

		m_UltimoValor = p_Evento.getValue();
		fnValor( l_Valor );
		fnValorAlterado();
	}
}
