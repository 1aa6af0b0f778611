/*
 * Points the folder selector at the resource folder root read through the CORBA connection; the
 * icon is set after super, which creates m_Botao.
 */
package Alarme;

import javax.swing.JPanel;

/**
* Seleciona um diretório para armazenar recursos.
*/
public class SelecaoPastaRecurso extends SelecaoPasta {

	public SelecaoPastaRecurso(JPanel p_Pai,String p_Label,String p_ToolTipText,ConexaoCORBA p_ConexaoCORBA) {
		super(p_Pai,p_Label,p_ToolTipText,p_ConexaoCORBA.fniUsuarioCfg().fnGetPastaRecurso());

		m_Botao.setIcon(IconesAlarme.m_PastaRecurso);

	}

	public String fnTitulo() {
		return NomeclaturasAlarme.m_PastaRecurso;
	}

	public void fnTestaAlteracoes() {
	}
}
