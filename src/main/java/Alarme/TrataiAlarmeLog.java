/*
 * Holds one alarm log entry and renders it as a twelve-column table row: an acknowledgement tick,
 * GRAV, dates, counts and descriptions. An entry is filled either from an iAlarmeLog object or
 * from a line of ';'-separated fields read by fnLeColuna and fnLeColunaInt. Row colour comes
 * either from GRAV thresholds or from wildcard patterns matched on one chosen field, and both
 * paths finish in fnLinha(Color, Painel). The static m_Usuario and m_iPgAlarmesLog are shared by
 * every row, and the tick handler does nothing while m_iPgAlarmesLog is null.
 */
package Alarme;

import CyneNo.CampoCelula;
import CyneNo.CampoCelulaBtn;
import CyneNo.CampoTick;
import CyneNo.CampoTituloCelula;
import CyneNo.DataConvertida;
import CyneNo.EscutadorCampoTituloCelula;
import CyneNo.Painel.Painel;

import TorraNex.iAlarmeLog;
import TorraNex.iPgAlarmesLog;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.DecimalFormat;

import javax.swing.JOptionPane;

public class TrataiAlarmeLog  extends TrataLinha
{
	private static int m_TamanhoReconhecido = 2;
	private static int m_TamanhoGRAV = 10;
	private static int m_TamanhoQtd  = 8;
	private static int m_TamanhoData = 12;
	private static int m_TamanhoClasse = 10;
	private static int m_TamanhoRecurso = 13;
	private static int m_TamanhoBilhetador = 13;
	private static int m_TamanhoAlarmeCfg = 20;
	private static int m_TamanhoQtdCham = 10;
	private static int m_TamanhoTaxaOk = 9;
	private static int m_TamanhoAdicional = 20;

	/**
	 * Tick built by the most recent fnLinha(Color, Painel). fnReconhece marks it, so that method
	 * needs a row to have been built first.
	 */
	private CampoTick m_CampoTick;
	
	/**
	 * Only the line constructor sets this and m_QuemReconheceu; an entry built from iAlarmeLog
	 * leaves it false.
	 */
	private boolean	m_Reconhecido;
	private String	m_QuemReconheceu;
	private String	m_DtPrimeiro;
	private String	m_DtUltimo;
	private int		m_Qtd;
	private int		m_GRAV;
	private String	m_Recurso;
	private String	m_Classe;
	private String	m_Bilhetador;
	private String	m_AlarmeCfg;
	/**
	 * Like m_TaxaOk, this is set only by the line constructor, so entries built from iAlarmeLog
	 * show 0.
	 */
	private int		m_QtdCham;
	/**
	 * Percentage of successful calls. The row shows it with two decimals, while fnValor returns
	 * the plain float text.
	 */
	private float	m_TaxaOk;
	private String	m_Adicional;
	
	/**
	 * Shared by every row: the user recorded on acknowledgement and passed to TelaRecurso.
	 */
	public static  String	m_Usuario  = null;
	public static  iPgAlarmesLog m_iPgAlarmesLog = null;
	
	
	/**
	 * One listener shared by all rows for the Recurso and Bilhetador button cells. The clicked
	 * payload is split into five ';' fields in the order fnLinha(Color, Painel) builds them, so a
	 * ';' inside any description shifts the later fields. Title clicks are not handled and return
	 * false.
	 */
	private static EscutadorCampoTituloCelula m_ChamaTelaRecursos = new  EscutadorCampoTituloCelula()	{
		public boolean  fnClicarTitulo(short p_Coluna)	{	return false;}
		public void		fnClicarCampo(String p_ValorClick)		{
		
			short 	l_Coluna 	= 0;
			String 	l_Classe 	= fnLeColuna(l_Coluna++, p_ValorClick);
			String 	l_Bilhetador= fnLeColuna(l_Coluna++, p_ValorClick);
			String 	l_Recurso 	= fnLeColuna(l_Coluna++, p_ValorClick);
			String 	l_AlarmeCfg = fnLeColuna(l_Coluna++, p_ValorClick);
			String	l_Adicional = fnLeColuna(l_Coluna++, p_ValorClick);				
			new TelaRecurso(m_Usuario, l_Classe, l_Bilhetador,  l_Recurso, l_AlarmeCfg,  l_Adicional, m_iPgAlarmesLog);
		}
	};
	
	public TrataiAlarmeLog(iAlarmeLog p_iAlarmeLog)	{
		// If the entry is null or fnApagou() is true, every field keeps its default, so the row
		// shows null strings and zeros.
		if (p_iAlarmeLog == null || p_iAlarmeLog.fnApagou())
			return;
		m_DtPrimeiro	= p_iAlarmeLog.fnGetDtPrimeiro();
		m_DtUltimo		= p_iAlarmeLog.fnGetDtUltimo();
		m_Qtd			= p_iAlarmeLog.fnGetQtd();
		m_GRAV			= p_iAlarmeLog.fnGetGRAV();
		m_Recurso		= p_iAlarmeLog.fnGetDescricaoRecurso();
		m_Classe		= p_iAlarmeLog.fnGetDescricaoClasse();
		m_Bilhetador	= p_iAlarmeLog.fnGetDescricaoBilhetador();
		m_AlarmeCfg		= p_iAlarmeLog.fnGetDescricaoAlarmeCfg();
		m_Adicional		= p_iAlarmeLog.fnGetAdicional();
		// Comes only after the last read from the object; the early return above skips it.
		p_iAlarmeLog._release();
	}
	

			// Le a coluna p_Coluna de uma linha com campos separados por ';'
			public static String fnLeColuna(short p_Coluna, String p_Linha)
			{
					// Counts fields at each ';'. The loop stops on the ';' that ends the wanted
					// field, or at the end of the line. For "a;bb;c", column 1 breaks at index 4
					// and copies indices 2-3, giving "bb"; column 2 runs to index 6 and gives "c";
					// column 5 is never reached and gives "".
					String l_Ret = "";
					int l_UltimoInicio = 0, l_NumColuna = 0, l_Pos, l_Fim;
					for (l_Fim=0; l_Fim< p_Linha.length(); l_Fim++)	{
						if (p_Linha.charAt(l_Fim) == ';')	{
							if (l_NumColuna == p_Coluna)
								break;
							l_NumColuna++;
							l_UltimoInicio = l_Fim+1;
						}
					}
					if (l_NumColuna == p_Coluna)	{
						for (l_Pos = l_UltimoInicio; l_Pos < l_Fim; l_Pos++)
							l_Ret += p_Linha.charAt(l_Pos);
					}
					return l_Ret;
			}
			public static int fnLeColunaInt(short p_Coluna, String p_Linha)	{
					int l_Ret = 0;
					int l_UltimoInicio = 0, l_NumColuna = 0, l_Pos, l_Fim;
					// Same scan as fnLeColuna, but without the check that the column was reached,
					// so on a line with fewer fields the text after the last ';' is parsed
					// instead.
					for (l_Fim=0; l_Fim< p_Linha.length(); l_Fim++)	{
						if (p_Linha.charAt(l_Fim) == ';')	{
							if (l_NumColuna == p_Coluna)
								break;
							l_NumColuna++;
							l_UltimoInicio = l_Fim+1;
						}
					}
					String l_Str = "";
					for (l_Pos = l_UltimoInicio; l_Pos < l_Fim; l_Pos++)	{
						l_Str += p_Linha.charAt(l_Pos);
					}
					l_Ret = 0;
					// Empty or non-numeric text, including text with surrounding spaces such as "
					// 12", yields 0 rather than an exception.
					try	{
						l_Ret = Integer.parseInt(l_Str);
					} catch (Exception e)	{}					
					return l_Ret;
			}
			
			public TrataiAlarmeLog(String p_Linha)	{
				// Field order on the line: who acknowledged, first date, last date, Qtd, GRAV,
				// Recurso, Classe, Bilhetador, AlarmeCfg, calls, successful calls, condition.
				// l_Coluna advances after each read, so a new field must be read at its place in
				// this sequence.
				short 	l_Coluna 		= 0;
				int		l_QtdOk;
				
				m_QuemReconheceu 	= fnLeColuna(l_Coluna++, p_Linha);
				// Only the exact text "0" means not acknowledged; any other value, even an empty
				// field, counts as acknowledged.
				if (m_QuemReconheceu.compareTo("0") == 0)
					m_Reconhecido = false;
				else
					m_Reconhecido = true;
				m_DtPrimeiro 		= fnLeColuna(l_Coluna++, p_Linha);
				m_DtUltimo 			= fnLeColuna(l_Coluna++, p_Linha);
				m_Qtd 				= fnLeColunaInt(l_Coluna++, p_Linha);
				m_GRAV 				= fnLeColunaInt(l_Coluna++, p_Linha);
				m_Recurso 			= fnLeColuna(l_Coluna++, p_Linha);
				m_Classe 			= fnLeColuna(l_Coluna++, p_Linha);
				m_Bilhetador 		= fnLeColuna(l_Coluna++, p_Linha);
				m_AlarmeCfg 		= fnLeColuna(l_Coluna++, p_Linha);
				m_QtdCham 			= fnLeColunaInt(l_Coluna++, p_Linha);
				l_QtdOk = fnLeColunaInt(l_Coluna++, p_Linha);
				// The product is taken in int before the float division: 45 successful out of 60
				// calls gives 4500 / 60 = 75.0. With no calls the rate is set to 0 instead of
				// dividing by zero.
				if (m_QtdCham > 0)
					m_TaxaOk 	= ((float) (l_QtdOk *100))	/ ((float) m_QtdCham);
				else
					m_TaxaOk = 0;
				m_Adicional 		= fnLeColuna(l_Coluna++, p_Linha);
			}
		
		
			public Painel fnTitulo(EscutadorCampoTituloCelula p_EscutadorCampoTituloCelula, int p_ColSelect)
			{
				Painel l_Ret = new Painel(Painel.m_HORIZONTAL);
				l_Ret.setMinimumSize(new  Dimension (400, 17));
				l_Ret.setPreferredSize(new  Dimension (800, 17));
				l_Ret.setMaximumSize(new  Dimension (1024, 17));
				// Holds the ten title cells with ids 1 to 10 so the one named by p_ColSelect can
				// be marked. The tick column (id 0) and Condição (id 11) are outside the array and
				// never show as selected.
				CampoTituloCelula[] l_CampoTituloCelula = new CampoTituloCelula[10];	
				l_Ret.add(new CampoTituloCelula ((short)0, " " , m_TamanhoReconhecido, p_EscutadorCampoTituloCelula));
				l_CampoTituloCelula[0] = new CampoTituloCelula ((short)1, "GRAV", m_TamanhoGRAV, p_EscutadorCampoTituloCelula);
				l_Ret.add( l_CampoTituloCelula[0] );				
				l_CampoTituloCelula[1] = new CampoTituloCelula ((short)2, "Primeiro", m_TamanhoData,p_EscutadorCampoTituloCelula);
				l_Ret.add(l_CampoTituloCelula[1] );
				l_CampoTituloCelula[2] = new CampoTituloCelula ((short)3, "Ultimo", m_TamanhoData, p_EscutadorCampoTituloCelula);
				l_Ret.add(l_CampoTituloCelula[2]);
				l_CampoTituloCelula[3] = new CampoTituloCelula ((short)4, "Qtd", m_TamanhoQtd, p_EscutadorCampoTituloCelula);
				l_Ret.add(l_CampoTituloCelula[3]);
				l_CampoTituloCelula[4] = new CampoTituloCelula ((short)5, "Classe", m_TamanhoClasse, p_EscutadorCampoTituloCelula);
				l_Ret.add(l_CampoTituloCelula[4]);
				l_CampoTituloCelula[5] = new CampoTituloCelula ((short)6, "Recurso", m_TamanhoRecurso, p_EscutadorCampoTituloCelula);
				l_Ret.add(l_CampoTituloCelula[5]);
				l_CampoTituloCelula[6] = new CampoTituloCelula ((short)7, "Bilhetador", m_TamanhoBilhetador, p_EscutadorCampoTituloCelula);
				l_Ret.add(l_CampoTituloCelula[6]);
				l_CampoTituloCelula[7] = new CampoTituloCelula ((short)8, "Tipo", m_TamanhoAlarmeCfg, p_EscutadorCampoTituloCelula);
				l_Ret.add(l_CampoTituloCelula[7]);
				l_CampoTituloCelula[8] = new CampoTituloCelula ((short)9, "Cham(HMOV)", m_TamanhoQtdCham, p_EscutadorCampoTituloCelula);
				l_Ret.add(l_CampoTituloCelula[8]);
				l_CampoTituloCelula[9] = new CampoTituloCelula ((short)10, "OK%(HMOV)", m_TamanhoTaxaOk, p_EscutadorCampoTituloCelula);
				l_Ret.add(l_CampoTituloCelula[9]);
				// A p_ColSelect of k marks the title with id k through index k-1. A value of 0 or
				// less marks none, and the value must not exceed 10.
				if (p_ColSelect > 0)
					l_CampoTituloCelula[p_ColSelect-1].fnSeleciona();
				l_Ret.add(new CampoTituloCelula ((short)11, "Condição", m_TamanhoAdicional, p_EscutadorCampoTituloCelula));
				return l_Ret;
			}

			public Painel fnLinha(float[] p_ListaValores, int[] p_ListaCores, Painel p_Painel)
			{
				int l_Indice = 1; 
				// Colour 0 is the starting colour and thresholds are read from index 1 to 9, so
				// both arrays need ten entries.
				Color l_Cor = new Color(p_ListaCores[0]);
				// Takes each threshold's colour while GRAV does not exceed it and stops at the
				// first one it exceeds. With thresholds 80, 50 and 20 at indexes 1-3 and GRAV 60,
				// index 1 gives colour 1 and index 2 stops the loop, so the row uses colour 1.
				for (;l_Indice < 10; l_Indice++)	{
					if (m_GRAV > p_ListaValores[l_Indice])	
						break;		
					else
						l_Cor = new Color(p_ListaCores[l_Indice]);
				}
				return fnLinha(l_Cor, p_Painel);
			}

			// Escolhe a cor pelo primeiro padrao que casa ('*' no inicio/fim, '?' para qualquer caractere)
			public Painel fnLinha(String[] p_ListaValores, int[] p_ListaCores, Painel p_Painel)
			{
				Color l_Cor = null;
				int		l_Indice = 0;
				String l_Comparar = null;
				// TrataiPgAlarmeLog.m_CampoCorSelecionado picks the field tested: 0 Classe, 1
				// Bilhetador, 2 AlarmeCfg, 3 Recurso.
				switch (TrataiPgAlarmeLog.m_CampoCorSelecionado)	{
				case 0: l_Comparar = m_Classe; break;
				case 1: l_Comparar = m_Bilhetador; break;
				case 2: l_Comparar = m_AlarmeCfg; break;
				case 3: l_Comparar = m_Recurso; break;
				}
				for (;l_Indice < 10; l_Indice++)	{
					// The colour is taken before the test, so a match breaks with colour i, and
					// with no match the row keeps colour 9. Skipping empty patterns also keeps the
					// last-character test below off an empty string.
					l_Cor = new Color(p_ListaCores[l_Indice]);
					if (p_ListaValores[l_Indice].equals("") == true)
						continue;
					String		l_Comparador = p_ListaValores[l_Indice];
					boolean		l_Asterisco = false;
					int			l_Inicio = 0;
					// A trailing '*' makes the test a prefix check at l_Inicio. Without it, the
					// rest of the value from l_Inicio must equal the pattern exactly.
					if (l_Comparador.charAt(l_Comparador.length()-1) == '*')	{
						l_Asterisco = true;
						l_Comparador = l_Comparador.substring(0, l_Comparador.length()-1);
					}
					// A leading '*' means the rest is searched anywhere in the value, and the
					// match starts at its first occurrence. If it is not found, l_Inicio stays -1
					// and that pattern cannot match. A lone '*' is empty here and matches any value.
					if (l_Comparador.startsWith("*"))	{
						l_Comparador = l_Comparador.substring(1);
						l_Inicio = l_Comparar.indexOf(l_Comparador);
					}
					String l_Temp = "";
					// Each '?' is replaced by the value's character at the same index counted from
					// the value's start, not from l_Inicio. A '?' past the value's length stays
					// '?' and is compared literally.
					for (int l_Caractere = 0; l_Caractere < l_Comparador.length(); l_Caractere++)	{	
						if (l_Comparador.charAt(l_Caractere) == '?' && l_Caractere < l_Comparar.length())
							l_Temp = l_Temp + l_Comparar.charAt(l_Caractere);
						else
							l_Temp = l_Temp + l_Comparador.charAt(l_Caractere);
					}
					l_Comparador = l_Temp;					
					// For example, "ALM*" on "ALM-01" strips to "ALM", compares the first three
					// characters and matches. "C?" on "CX" becomes "CX" and matches exactly.
					if (l_Inicio >= 0)	{
						if (l_Asterisco)	{
							if ((l_Inicio + l_Comparador.length()) <= l_Comparar.length() &&
								l_Comparar.substring(l_Inicio, l_Inicio + l_Comparador.length()).equals(l_Comparador))
								break;
						} else {
							if (l_Comparar.substring(l_Inicio).equals(l_Comparador))
								break;
						}
					}
				}
				return fnLinha(l_Cor, p_Painel);
			}
			public Painel fnLinha(Color p_Cor, Painel p_Painel)
			{
				Painel		l_Ret = new Painel(Painel.m_HORIZONTAL);
				l_Ret.setMinimumSize(new Dimension (400, 17));
				l_Ret.setPreferredSize(new  Dimension (800, 17));
				l_Ret.setMaximumSize(new  Dimension (1024, 17));
				
				
				// Ticking acknowledges the entry through fnReconhece. Unticking is undone at once;
				// the handler instead shows who acknowledged and when, read from the "date;user"
				// string returned by m_iPgAlarmesLog.
				m_CampoTick = new CampoTick(p_Cor, m_Reconhecido, m_TamanhoReconhecido, new ActionListener(){
					public void actionPerformed(ActionEvent p_Evento)	{
						CampoTick l_CampoTick  = (CampoTick) p_Evento.getSource();
						boolean l_Valor = l_CampoTick.fnValor();
						if (m_iPgAlarmesLog == null)
							return;
						if (l_Valor)	{
							fnReconhece();
						} else	{
							l_CampoTick.fnValor(true);
							String l_QuemReconheceu = m_iPgAlarmesLog.fnQuemReconheceu(m_Classe, m_Bilhetador, m_Recurso, m_AlarmeCfg);
							String l_DataReconheceu = fnLeColuna((short)0,l_QuemReconheceu);
							String l_UsrReconheceu = fnLeColuna((short)1,l_QuemReconheceu);
							JOptionPane.showMessageDialog(null,"Reconhecido por " + l_UsrReconheceu + " em " + (new DataConvertida(l_DataReconheceu)).fnConverte(DataConvertida.m_TipoDDMMHHMM), "Informativo", JOptionPane.INFORMATION_MESSAGE ); 
						}
					}
				}); 
				l_Ret.add(m_CampoTick);
				// GRAV is an int shown with a fixed ",00" suffix, so 7 shows as "7,00"; fnValor
				// returns the same text.
				l_Ret.add(new CampoCelula(p_Cor, m_GRAV + ",00", m_TamanhoGRAV, l_Ret, p_Painel));
				l_Ret.add(new CampoCelula(p_Cor, (new DataConvertida(m_DtPrimeiro)).fnConverte(DataConvertida.m_TipoDDMMHHMM), m_TamanhoData, l_Ret, p_Painel));
				l_Ret.add(new CampoCelula(p_Cor, (new DataConvertida(m_DtUltimo)).fnConverte(DataConvertida.m_TipoDDMMHHMM), m_TamanhoData, l_Ret, p_Painel));
				l_Ret.add(new CampoCelula(p_Cor, "" + m_Qtd, m_TamanhoQtd, l_Ret, p_Painel));
				l_Ret.add(new CampoCelula(p_Cor, m_Classe, m_TamanhoClasse, l_Ret, p_Painel));
				// Both button cells send the five-field payload read by m_ChamaTelaRecursos. The
				// Recurso cell sends Classe;Bilhetador;Recurso;AlarmeCfg;Adicional. The Bilhetador
				// cell puts the literal "Bilhetador" in the class slot, m_Bilhetador in the
				// resource slot and "Recurso - AlarmeCfg" in the type slot.
				l_Ret.add(new CampoCelulaBtn(p_Cor, m_Recurso, m_TamanhoRecurso,  m_ChamaTelaRecursos, m_Classe + ";" + m_Bilhetador + ";" + m_Recurso + ";" + m_AlarmeCfg + ";" + m_Adicional));
				l_Ret.add(new CampoCelulaBtn(p_Cor, m_Bilhetador, m_TamanhoBilhetador,  m_ChamaTelaRecursos, "Bilhetador" + ";" + m_Bilhetador + ";" + m_Bilhetador + ";" + m_Recurso + " - " + m_AlarmeCfg + ";" + m_Adicional));
				l_Ret.add(new CampoCelula(p_Cor, m_AlarmeCfg, m_TamanhoAlarmeCfg, l_Ret, p_Painel));
				l_Ret.add(new CampoCelula(p_Cor, "" + m_QtdCham, m_TamanhoQtdCham, l_Ret, p_Painel));
				l_Ret.add(new CampoCelula(p_Cor, (new DecimalFormat("#0.00")).format(m_TaxaOk), m_TamanhoTaxaOk, l_Ret, p_Painel));
				l_Ret.add(new CampoCelula(p_Cor, m_Adicional, m_TamanhoAdicional, l_Ret, p_Painel));
				return l_Ret;
			}

			public int fnQtdColunas()
			{
				// Must match the twelve cells built by fnLinha(Color, Painel) and the twelve cases
				// of fnValorTitulo and fnValor.
				return 12;
			}		
		  
			public String fnValorTitulo(int p_Coluna)
			{
				switch (p_Coluna)
				{
					case 0:	return "Reconhecido";
					case 1: return "GRAV";
					case 2: return "Primeiro";
					case 3: return "Ultimo";
					case 4: return "Qtd";
					case 5: return "Classe";
					case 6: return "Recurso";
					case 7: return "Bilhetador";
					case 8: return "Tipo";
					case 9: return "Cham";
					case 10: return "OK%";
					case 11: return "Condição";
				}
				return null;
			}
		
		  
		    public String fnValor(int p_Coluna)
		    {
		    	// Gives text per column without colour. Column 0 gives "Sim" or "Não", and the
		    	// dates use the same conversion as the row cells.
		    	switch (p_Coluna)
				{
					case 0:	return (m_Reconhecido == true ? "Sim" : "Não");
					case 1: return m_GRAV + ",00";
					case 2: return (new DataConvertida(m_DtPrimeiro)).fnConverte(DataConvertida.m_TipoDDMMHHMM);
					case 3: return (new DataConvertida(m_DtUltimo)).fnConverte(DataConvertida.m_TipoDDMMHHMM);
					case 4: return "" + m_Qtd;
					case 5: return m_Classe;
					case 6: return m_Recurso;
					case 7: return m_Bilhetador;
					case 8: return m_AlarmeCfg;
					case 9: return "" + m_QtdCham;
					case 10: return "" + m_TaxaOk;
					case 11: return m_Adicional;
		    	}
		    	return null;
		    }
		  public Color fnCor()
		  { 
			  return Color.black;
		  }
		    		  		  		  		  
		  public void fnReconhece()
		  {
		  	// Needs m_CampoTick from a built row and a set m_iPgAlarmesLog. The record is keyed by
		  	// Classe, Bilhetador, Recurso and AlarmeCfg, with m_Usuario as the user.
		  	m_CampoTick.fnValor(true);
		  	m_iPgAlarmesLog.fnReconhece(m_Classe, m_Bilhetador, m_Recurso, m_AlarmeCfg, m_Usuario);
		  }
}
