/*
 * Adapts one remote class record into a single-column table row. fnTitulo builds the header cell,
 * and fnLinha builds the data cell from the record's description. fnValorTitulo and fnValor give
 * the same column as text by index.
 */
package Alarme;

import CyneNo.CampoCelula;
import CyneNo.CampoTituloCelula;
import CyneNo.EscutadorCampoTituloCelula;
import CyneNo.Painel.Painel;

import TorraNex.iClasse;

import java.awt.Color;

public class TrataiClasse extends TrataLinha
{
	iClasse m_iClasse = null;

	public TrataiClasse(iClasse p_iClasse)
	{
		m_iClasse = p_iClasse;
	}

	/**
	 * Width shared by the header cell and the data cell, so the one column lines up.
	 */
	private static int m_TamanhoClasse = 15;

	public Painel fnTitulo(EscutadorCampoTituloCelula p_EscutadorCampoTituloCelula,int p_ColSelect)
	{
		Painel l_Ret = new Painel(Painel.m_HORIZONTAL);
		
		l_Ret.add(new CampoTituloCelula((short)0,"Classe",m_TamanhoClasse,p_EscutadorCampoTituloCelula));
		return(l_Ret);
	}

	public Painel fnLinha(String[] p_ListaValores,int[] p_ListaCores,Painel p_Painel)
	{
		return(fnLinha((float[])null,p_ListaCores,p_Painel));
	}

	public Painel fnLinha(float[] p_ListaValores,int[] p_ListaCores,Painel p_Painel)
	{
		Painel l_Ret = new Painel(Painel.m_HORIZONTAL);
		
		l_Ret.add(new CampoCelula(Color.white,m_iClasse.fnGetDescricao(),m_TamanhoClasse));
		return(l_Ret);
	}

	public int fnQtdColunas()
	{
		return(1);
	}

	public String fnValorTitulo(int p_Coluna)
	{
		switch(p_Coluna)
		{
			// Only column 0 exists, matching fnQtdColunas; any other index falls through to null.
			case 0	:	return("Classe");
		}
		return(null);
	}

	public String fnValor(int p_Coluna)
	{
		switch(p_Coluna)
		{
			case 0	:	return(m_iClasse.fnGetDescricao());
		}
		return(null);
	}

	public Color fnCor()
	{
		return(Color.black);
	}
}
