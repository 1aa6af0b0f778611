/*
 * Pages through remote class records by forwarding paging, ordering and filter calls to the
 * iPgClasses object from the CORBA connection. Each row it returns is wrapped in a TrataiClasse,
 * which renders one column. fnFiltro creates the description field whose listener pushes each edit
 * to the remote object, and fnTxFiltro reads the same field back as a caption.
 */
package Alarme;

import CyneNo.CampoTextField;
import CyneNo.EscutadorCampo;
import CyneNo.Painel.Painel;

import TorraNex.iPgClasses;

import javax.swing.JApplet;

public class TrataiPgClasse extends TrataPagina
{
	private ConexaoCORBA m_ConexaoCORBA;
	iPgClasses m_iPgClasses = null;
	CampoTextField m_Filtro;
	public TrataiPgClasse(JApplet p_Applet,ConexaoCORBA p_ConexaoCORBA)
	{
		super(p_Applet);
		m_ConexaoCORBA = p_ConexaoCORBA;
		m_iPgClasses = p_ConexaoCORBA.fniPgClasses();
		// Comes after the remote page object is assigned, so page calls reached from
		// initialization find it set.
		fnInicializa();
	}

	public int fnPegaPagina(int p_Inicio,int p_Fim)
	{
		return(m_iPgClasses.fnPegaPagina(p_Inicio,p_Fim));
	}

	public int fnPegaProximos(int p_Qtd)
	{
		return(m_iPgClasses.fnPegaProximos(p_Qtd));
	}

	public int fnPegaAnteriores(int p_Qtd)
	{
		return(m_iPgClasses.fnPegaAnteriores(p_Qtd));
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
		// Sets the inherited field and the remote order together, so the display and the server
		// agree.
		m_iPgClasses.fnSetOrdem(p_Ordem);
	}

	public TrataLinha fnGetLinha(int p_Linha)
	{
		return(new TrataiClasse(m_iPgClasses.fnGetLinha(p_Linha)));
	}

	public TrataLinha fnGetLinhaTela(int p_Linha)
	{
		return(new TrataiClasse(m_iPgClasses.fnGetLinha(p_Linha)));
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
				// An empty field sends null, removing the remote filter; for example, typing abc
				// sends abc.
				if(m_Filtro.fnValor().compareTo("")==0)
					m_iPgClasses.fnSetFiltro(null);
				else
					m_iPgClasses.fnSetFiltro(m_Filtro.fnValor());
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
