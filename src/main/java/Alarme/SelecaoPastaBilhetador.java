/*
 * Points the folder selector at the bilhetador folder root taken from the CORBA connection, and
 * sets the button icon once the superclass has created the button.
 */
package Alarme;

import javax.swing.JPanel;

/**
* Seleciona um diretório para armazenar alarmes gerados pelo bilhetador.
*/
public class SelecaoPastaBilhetador extends SelecaoPasta {

	public SelecaoPastaBilhetador(JPanel p_Pai,String p_Label,String p_ToolTipText,ConexaoCORBA p_ConexaoCORBA) {
		super(p_Pai,p_Label,p_ToolTipText,p_ConexaoCORBA.fniUsuarioCfg().fnGetPastaBilhetador());

		m_Botao.setIcon(IconesAlarme.m_PastaBilhetador);

	}

	public String fnTitulo() {
		return NomeclaturasAlarme.m_PastaBilhetador;
	}

	public void fnTestaAlteracoes() {
	}

}
