/*
 * Adapts one remote resource record into a three-column table row. The columns are the resource's
 * own description, then the descriptions of its linked bilhetador and class objects. fnTitulo and
 * fnLinha build matching header and data panels. fnValorTitulo and fnValor expose the same columns
 * as text by index.
 */
package Alarme;

import CyneNo.CampoCelula;
import CyneNo.CampoTituloCelula;
import CyneNo.EscutadorCampoTituloCelula;
import CyneNo.Painel.Painel;

import TorraNex.iRecurso;

import java.awt.Color;

public class TrataiRecurso extends TrataLinha
{
	iRecurso m_iRecurso = null;
	
	public TrataiRecurso(iRecurso p_iRecurso)
	{
		m_iRecurso = p_iRecurso;
	}

	/**
	 * Each column's header cell and data cell use the same width constant, so they line up; for
	 * example, Recurso uses 20.
	 */
	private static int m_TamanhoRecurso = 20;
	private static int m_TamanhoClasse = 15;
	private static int m_TamanhoBilhetador = 15;

	public Painel fnTitulo(EscutadorCampoTituloCelula p_EscutadorCampoTituloCelula,int p_ColSelect)
	{
		Painel l_Ret = new Painel(Painel.m_HORIZONTAL);
		
		l_Ret.add(new CampoTituloCelula((short)0,"Recurso",m_TamanhoRecurso,p_EscutadorCampoTituloCelula));
		l_Ret.add(new CampoTituloCelula((short)1,"Bilhetador",m_TamanhoBilhetador,p_EscutadorCampoTituloCelula));
		l_Ret.add(new CampoTituloCelula((short)2,"Classe",m_TamanhoClasse,p_EscutadorCampoTituloCelula));

		return(l_Ret);
	}

	public Painel fnLinha(String[] p_ListaValores,int[] p_ListaCores,Painel p_Painel)
	{
		return(fnLinha((float[])null,p_ListaCores,p_Painel));
	}

	public Painel fnLinha(float[] p_ListaValores,int[] p_ListaCores,Painel p_Painel)
	{
		Painel l_Ret = new Painel(Painel.m_HORIZONTAL);
		
		l_Ret.add(new CampoCelula(Color.white,m_iRecurso.fnGetDescricao(),m_TamanhoRecurso));
		// The bilhetador and class descriptions are read through the resource's linked objects
		// each time a row is built.
		l_Ret.add(new CampoCelula(Color.white,m_iRecurso.fnGetBilhetador().fnGetDescricao(),m_TamanhoBilhetador));
		l_Ret.add(new CampoCelula(Color.white,m_iRecurso.fnGetClasse().fnGetDescricao(),m_TamanhoClasse));

		return(l_Ret);
	}

	public int fnQtdColunas()
	{
		return(3);
	}

	public String fnValorTitulo(int p_Coluna)
	{
		switch(p_Coluna)
		{
			case 0	:	return("Recurso");
			case 1	:	return("Bilhetador");
			case 2	:	return("Classe");
		}
		return(null);
	}

	/**
	 * Indices 0 to 2 follow the header order; any other index returns null.
	 */
	public String fnValor(int p_Coluna)
	{
		switch(p_Coluna)
		{
			case 0	:	return(m_iRecurso.fnGetDescricao());
			case 1	:	return(m_iRecurso.fnGetBilhetador().fnGetDescricao());
			case 2	:	return(m_iRecurso.fnGetClasse().fnGetDescricao());
		}
		return(null);
	}

	public Color fnCor()
	{
		return(Color.black);
	}
}
