/*
 * Date field built on CampoTextField: the user types dd/mm/aaaa hh:mm[:ss], which DataConvertida
 * checks and converts to the stored form returned by fnValorStr(). fnValorStr(String) converts the
 * other way for display, and the field starts out blank.
 */
package CyneNo;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;
import javax.swing.JPanel;

public class CampoData extends CampoTextField
{
	//-----------------------------------------------------------------------
	public boolean m_Alterou;

	public CampoData( JPanel p_Painel, String p_Label, String p_ToolTipText )
	{

		super( p_Painel, p_Label, p_ToolTipText );

		m_TextField.addActionListener( new ActionListener()
		{

			public void actionPerformed( ActionEvent p_Evento )
			{
				String l_Dt = DataConvertida.fnStr2OSx( fnValor() );
				// An empty field is accepted; text that does not parse shows a warning and is
				// blanked, and the listeners are told in both cases.
				if ( !fnValor().equals( "" ) && l_Dt == null )
				{
					JOptionPane.showMessageDialog(	null,
													"Data inválida, o formato aceito é dd/mm/aaaa hh:mm[:ss]",
													"Erro",
													JOptionPane.WARNING_MESSAGE);
					fnValor( "" );
				}
				fnValorAlterado();
			}
		} );

		this.fnValor( "" );
	}//-----------------------------------------------------------------------
	public void fnValorStr( String p_Valor )
	{
		String l_Dt = DataConvertida.fnOSx2Str( p_Valor, DataConvertida.m_TipoDDMMAAAAHHMM );
		// A value that cannot be converted leaves the field blank.
		if ( l_Dt != null )
			this.fnValor( l_Dt );
		else
			this.fnValor( "" );
	}
	//-----------------------------------------------------------------------
	public String fnValorStr()
	{
		// Gives empty text when the field is blank or does not parse.
		String l_DtOsx = DataConvertida.fnStr2OSx( fnValor() );
		if ( l_DtOsx != null )
			return ( l_DtOsx );
		else
			return ( "" );
	}
}
//*************************************************************************
