/*
 * Presents one alarm configuration from an iAlarmeCfg as a two-column table row: its description
 * and its class description. It builds a title panel, a row panel of white cells and per-column
 * text. The row panel and fnValor read the wrapped object on each call, so they show its current
 * values. Only column indexes 0 and 1 have text; any other index gives null.
 */
package Alarme;

import CyneNo.CampoCelula;
import CyneNo.CampoTituloCelula;
import CyneNo.EscutadorCampoTituloCelula;
import CyneNo.Painel.Painel;

import TorraNex.iAlarmeCfg;

import java.awt.Color;

public class TrataiAlarmeCfg  extends TrataLinha	{	
		/**
		 * Set once by the constructor. Every row method calls through it, so a null here fails at
		 * the first call.
		 */
		iAlarmeCfg	m_iAlarmeCfg = null;
		
		private static int m_TamanhoAlarmeCfg = 15;
		private static int m_TamanhoClasse = 15;

		public TrataiAlarmeCfg(iAlarmeCfg p_iAlarmeCfg)	{
			m_iAlarmeCfg = p_iAlarmeCfg;
		}
		

		public Painel fnTitulo(EscutadorCampoTituloCelula p_EscutadorCampoTituloCelula, int p_ColSelect) {
			Painel	l_Ret = new Painel(Painel.m_HORIZONTAL);
			l_Ret.add(new CampoTituloCelula ((short)0, "AlarmeCfg", m_TamanhoAlarmeCfg, p_EscutadorCampoTituloCelula));
			l_Ret.add(new CampoTituloCelula ((short)1, "Classe", m_TamanhoClasse, p_EscutadorCampoTituloCelula));
			return l_Ret;
		}
		/**
		 * Pattern-based colouring does not apply here. The patterns are dropped and the call goes
		 * to the float overload, which ignores both values and colours.
		 */
		public Painel fnLinha(String[] p_ListaValores, int[] p_ListaCores, Painel p_Painel) {
			return fnLinha( (float[]) null, p_ListaCores, p_Painel);
		}

		public Painel fnLinha(float[] p_ListaValores, int[] p_ListaCores, Painel p_Painel) {
			Painel	l_Ret = new Painel(Painel.m_HORIZONTAL);
			l_Ret.add(new CampoCelula(Color.white, m_iAlarmeCfg.fnGetDescricao(), m_TamanhoAlarmeCfg));
			l_Ret.add(new CampoCelula(Color.white, m_iAlarmeCfg.fnGetClasse().fnGetDescricao(), m_TamanhoClasse));
			return l_Ret;
		}

		public int fnQtdColunas() {
			return 2;
		}		
		public String fnValorTitulo(int p_Coluna) {
			switch (p_Coluna)	{
			case 0:	return "AlarmeCfg";
			case 1: return "Classe";
			}
			return null;
		}
		
		public String fnValor(int p_Coluna) {
			switch (p_Coluna)	{
			case 0:	return m_iAlarmeCfg.fnGetDescricao();
			case 1: return m_iAlarmeCfg.fnGetClasse().fnGetDescricao();
			}
			return null;
		}

		public Color fnCor() {
			return Color.black;
		}
		
}
