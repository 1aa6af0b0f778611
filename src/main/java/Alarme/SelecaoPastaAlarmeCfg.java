/*
 * Points the folder selector at the configuration-alarm folder root taken from the CORBA
 * connection; fnTitulo returns a constant because the superclass constructor already calls it.
 */
package Alarme;

import javax.swing.JPanel;

/**
* Seleciona um diretório para armazenar alarmes de configuração.
*/
public class SelecaoPastaAlarmeCfg extends SelecaoPasta {

	public SelecaoPastaAlarmeCfg(JPanel p_Pai,String p_Label,String p_ToolTipText,ConexaoCORBA p_ConexaoCORBA) {
		super(p_Pai,p_Label,p_ToolTipText,p_ConexaoCORBA.fniUsuarioCfg().fnGetPastaAlarmeCfg());

		m_Botao.setIcon(IconesAlarme.m_PastaAlarmeCfg);

	}

	public String fnTitulo() {
		return NomeclaturasAlarme.m_PastaAlarmeCfg;
	}

	public void fnTestaAlteracoes() {
	}
}
