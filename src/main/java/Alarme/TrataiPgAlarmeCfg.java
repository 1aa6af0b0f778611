/*
 * Pages through remote alarm-configuration records by forwarding paging, ordering and filtering
 * calls to the iPgAlarmesCfg object obtained from the CORBA connection. Each fetched row is
 * wrapped in a TrataiAlarmeCfg for display. fnFiltro builds the description filter field, and its
 * listener pushes each edit to the remote side. fnTxFiltro reads that same field back as a
 * caption.
 */
package Alarme;

import CyneNo.CampoTextField;
import CyneNo.EscutadorCampo;
import CyneNo.Painel.Painel;

import TorraNex.iPgAlarmesCfg;

import javax.swing.JApplet;

public class TrataiPgAlarmeCfg extends TrataPagina
{
	private ConexaoCORBA m_ConexaoCORBA;
	iPgAlarmesCfg m_iPgAlarmesCfg = null;
	CampoTextField m_Filtro;
	public TrataiPgAlarmeCfg(JApplet p_Applet,ConexaoCORBA p_ConexaoCORBA)
	{
		super(p_Applet);
		m_ConexaoCORBA = p_ConexaoCORBA;
		m_iPgAlarmesCfg = p_ConexaoCORBA.fniPgAlarmesCfg();
		// Runs after the remote page object is assigned, so page calls reached during
		// initialization find it set.
		fnInicializa();
	}

	public int fnPegaPagina(int p_Inicio,int p_Fim)
	{
		return(m_iPgAlarmesCfg.fnPegaPagina(p_Inicio,p_Fim));
	}
	
	public int fnPegaProximos(int p_Qtd)
	{
		return(m_iPgAlarmesCfg.fnPegaProximos(p_Qtd));
	}

	public int fnPegaAnteriores(int p_Qtd)
	{
		return(m_iPgAlarmesCfg.fnPegaAnteriores(p_Qtd));
	}

	public void fnAtualizaDados()
	{
		fnAtualiza();
	}

	public void fnQtdTotal()
	{
	}

	public void fnBloqueia()
	{
	}
	
	public void fnDesbloqueia()
	{
	}

	public void fnEstatistica()
	{
	}

	public void fnSetOrdem(boolean p_Ordem)
	{
		// Kept both in the inherited field and on the remote object, so local state and the
		// server's ordering agree.
		m_Ordem = p_Ordem;
		m_iPgAlarmesCfg.fnSetOrdem(p_Ordem);
	}

	public TrataLinha fnGetLinha(int p_Linha)
	{
		return(new TrataiAlarmeCfg(m_iPgAlarmesCfg.fnGetLinha(p_Linha)));
	}

	public TrataLinha fnGetLinhaTela(int p_Linha)
	{
		return(new TrataiAlarmeCfg(m_iPgAlarmesCfg.fnGetLinha(p_Linha)));
	}
	
	public TrataLinha fnGetLinhaStr(int p_Linha)
	{
		return(fnGetLinha(p_Linha));
	}

	public Painel fnFiltro()
	{
		Painel l_Ret = new Painel(Painel.m_VERTICAL);

		m_Filtro = new CampoTextField(l_Ret,"Descrição: ","Digite o valor do filtro");
		m_Filtro.fnAdicionaEscutador(new EscutadorCampo()
		{
			public void fnValorAlterado()
			{
				// An empty field clears the remote filter with null instead of sending an empty
				// string; typing abc sends abc.
				if(m_Filtro.fnValor().compareTo("")==0)
					m_iPgAlarmesCfg.fnSetFiltro(null);
				else
					m_iPgAlarmesCfg.fnSetFiltro(m_Filtro.fnValor());
			}
		});

		return(l_Ret);
	}
	
	public String fnTxFiltro()
	{
		// m_Filtro is only created in fnFiltro, so this must not be called before fnFiltro has
		// built the panel.
		if(m_Filtro.fnValor().compareTo("")==0)
			return("");
		else
			return("Descrição: "+m_Filtro.fnValor());
	}
	
	public void fnLimpaLista()
	{
	}

	public void fnDrillDown()
	{}
}
