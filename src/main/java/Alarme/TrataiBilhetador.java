/*
 * Presents one iBilhetador as a single-column table row: a title panel, a row panel holding one
 * white cell with its description, and that description as the text of column 0. Both fnLinha
 * overloads produce the same panel and ignore the values and colours passed in.
 */
package Alarme;

import CyneNo.CampoCelula;
import CyneNo.CampoTituloCelula;
import CyneNo.EscutadorCampoTituloCelula;
import CyneNo.Painel.Painel;

import TorraNex.iBilhetador;

import java.awt.Color;

public class TrataiBilhetador  extends TrataLinha	{	
		iBilhetador	m_iBilhetador = null;
		
		private static int m_TamanhoBilhetador = 15;

		public TrataiBilhetador(iBilhetador p_iBilhetador)	{
			m_iBilhetador = p_iBilhetador;
		}
		
		public Painel fnTitulo(EscutadorCampoTituloCelula p_EscutadorCampoTituloCelula, int p_ColSelect) {
			Painel		l_Ret = new Painel(Painel.m_HORIZONTAL);
			l_Ret.add(new CampoTituloCelula ((short)0, "Bilhetador", m_TamanhoBilhetador, p_EscutadorCampoTituloCelula));
			return l_Ret;
		}

		public Painel fnLinha(String[] p_ListaValores, int[] p_ListaCores, Painel p_Painel) {
			// The String patterns are discarded. The float overload uses neither values nor
			// colours, so null is accepted there.
			return fnLinha( (float[]) null, p_ListaCores, p_Painel);
		}
		
		public Painel fnLinha(float[] p_ListaValores, int[] p_ListaCores, Painel p_Painel) {
			Painel		l_Ret = new Painel(Painel.m_HORIZONTAL);
			l_Ret.add(new CampoCelula(Color.white, m_iBilhetador.fnGetDescricao(), m_TamanhoBilhetador));
			return l_Ret;
		}
		
		public int fnQtdColunas() {
			return 1;
		}		

		public String fnValorTitulo(int p_Coluna) {
			switch (p_Coluna)	{
			case 0:	return "Bilhetador";
			}
			return null;
		}
		
		public String fnValor(int p_Coluna) {
			// Only column 0 exists, matching fnQtdColunas; any other index falls through to null.
			switch (p_Coluna)	{
			case 0:	return m_iBilhetador.fnGetDescricao();
			}
			return null;
		}

		public Color fnCor() {
			return Color.black;
		}
		
}
