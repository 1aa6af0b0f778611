/*
 * Points the folder selector at the class folder root read through the CORBA connection, with a
 * matching button icon and window title.
 */
package Alarme;

import javax.swing.JPanel;

/**
* Seleciona um diretório para armazenar classes.
*/
public class SelecaoPastaClasse extends SelecaoPasta {

	public SelecaoPastaClasse(JPanel p_Pai,String p_Label,String p_ToolTipText,ConexaoCORBA p_ConexaoCORBA) {
		super(p_Pai,p_Label,p_ToolTipText,p_ConexaoCORBA.fniUsuarioCfg().fnGetPastaClasse());

		m_Botao.setIcon(IconesAlarme.m_PastaClasse);

	}

	public String fnTitulo() {
		return NomeclaturasAlarme.m_PastaClasse;
	}

	public void fnTestaAlteracoes() {
	}
}
