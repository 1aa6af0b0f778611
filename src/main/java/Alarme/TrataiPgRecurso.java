/*
 * Pages through remote resource records by forwarding paging, ordering and filter calls to the
 * iPgRecursos object supplied by the CORBA connection. Each fetched row is wrapped in a
 * TrataiRecurso, which shows the resource with its bilhetador and class. fnFiltro's description
 * field pushes its text to the remote object on each change, and fnTxFiltro turns that text into a
 * caption.
 */
package Alarme;

import CyneNo.CampoTextField;
import CyneNo.EscutadorCampo;
import CyneNo.Painel.Painel;

import TorraNex.iPgRecursos;

import javax.swing.JApplet;

public class TrataiPgRecurso extends TrataPagina
{
	private ConexaoCORBA m_ConexaoCORBA;
	iPgRecursos m_iPgRecursos = null;
	CampoTextField m_Filtro;
	public TrataiPgRecurso(JApplet p_Applet,ConexaoCORBA p_ConexaoCORBA)
	{
		super(p_Applet);
		m_ConexaoCORBA = p_ConexaoCORBA;
		m_iPgRecursos = p_ConexaoCORBA.fniPgRecursos();
		// Placed after the remote page object is stored, so page calls made during initialization
		// can reach it.
		fnInicializa();
	}

	public int fnPegaPagina(int p_Inicio,int p_Fim)
	{
		return(m_iPgRecursos.fnPegaPagina(p_Inicio,p_Fim));
	}

	public int fnPegaProximos(int p_Qtd)
	{
		return(m_iPgRecursos.fnPegaProximos(p_Qtd));
	}

	public int fnPegaAnteriores(int p_Qtd)
	{
		return(m_iPgRecursos.fnPegaAnteriores(p_Qtd));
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
		m_Ordem = p_Ordem;
		m_iPgRecursos.fnSetOrdem(p_Ordem);
	}

	public TrataLinha fnGetLinha(int p_Linha)
	{
		return(new TrataiRecurso(m_iPgRecursos.fnGetLinha(p_Linha)));
	}

	public TrataLinha fnGetLinhaTela(int p_Linha)
	{
		return(new TrataiRecurso(m_iPgRecursos.fnGetLinha(p_Linha)));
	}

	/**
	 * Reuses fnGetLinha, so the text view and the panel view wrap the same remote row the same
	 * way.
	 */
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
				// Empty text sends null to clear the remote filter; otherwise the typed text is
				// sent unchanged.
				if(m_Filtro.fnValor().compareTo("")==0)
					m_iPgRecursos.fnSetFiltro(null);
				else
					m_iPgRecursos.fnSetFiltro(m_Filtro.fnValor());
			}
		});

		return(l_Ret);
	}

	public String fnTxFiltro()
	{
		// Depends on fnFiltro having created m_Filtro; an empty filter gives an empty caption.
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
