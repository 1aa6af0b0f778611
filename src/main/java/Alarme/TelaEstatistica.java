/*
 * Shows server statistics in a window. The constructor reads numbered entries from the server,
 * shows five summary counts as labels, and collects typed per-class entries into two lists. Three
 * index arrays over the per-alarm list are merge-sorted once, each by a different comparison. The
 * buttons call fnMostra to fill the JList in one of those orders, and each entry adds its
 * percentage to m_Acumulado as it is formatted.
 */
package Alarme;

import CyneNo.Painel.Janela;
import CyneNo.Painel.Painel;

import TorraNex.iEstatistica;
import TorraNex.iServidorAlr;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.DecimalFormat;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JScrollPane;

/**
 * Tela para mostrar a estatística do servidor.
 */
public class TelaEstatistica extends Janela {
	private Estatisticas m_Classes;
	private Estatisticas m_AlarmesCfg;
	private Estatisticas m_Bilhetadores;
	private Estatisticas m_Recursos;
	private Estatisticas m_AlarmesLog;
	/**
	 * Type 1 entries, per class and description; their percentages use the log alarm count as
	 * total.
	 */
	private Vector m_Estatisticas = new Vector();
	/**
	 * Type 2 entries, per class without description; their percentages use the resource count as
	 * total.
	 */
	private Vector m_ListaRecursos = new Vector();

	private JList m_JList = new JList();
	private int[] m_PorClasse;
	private int[] m_PorAlarme;
	private int[] m_PorPercentual;
	/**
	 * Running percentage sum written by Estatisticas.toString and reset by fnMostra, so it follows
	 * the current listing order.
	 */
	private double m_Acumulado;

	/**
	 * Construtor.
	 */
	public TelaEstatistica(iServidorAlr p_iServidorAlr) {
		super("Estatísticas");

		try	{
			// Entries are fetched by consecutive index: the first five are fixed summaries, and
			// the rest are read until the server returns null.
			int l_Indice = 0;
			double l_TotalRec = 0;
			double l_Total = 0;

			// Pega dados básicos
			iEstatistica l_iEstatistica = p_iServidorAlr.fnGetEstatistica((short) l_Indice++);
			m_Classes = new Estatisticas(null, l_iEstatistica.fnGetDescricao(), l_iEstatistica.fnGetValor(), 0);

			l_iEstatistica = p_iServidorAlr.fnGetEstatistica((short) l_Indice++);
			m_AlarmesCfg = new Estatisticas(null, l_iEstatistica.fnGetDescricao(), l_iEstatistica.fnGetValor(), 0);

			l_iEstatistica = p_iServidorAlr.fnGetEstatistica((short) l_Indice++);
			m_Bilhetadores = new Estatisticas(null, l_iEstatistica.fnGetDescricao(), l_iEstatistica.fnGetValor(), 0);

			l_iEstatistica = p_iServidorAlr.fnGetEstatistica((short) l_Indice++);
			m_Recursos = new Estatisticas(null, l_iEstatistica.fnGetDescricao(), l_iEstatistica.fnGetValor(), 0);
			l_TotalRec = l_iEstatistica.fnGetValor();

			l_iEstatistica = p_iServidorAlr.fnGetEstatistica((short) l_Indice++);
			m_AlarmesLog = new Estatisticas(null, l_iEstatistica.fnGetDescricao(), l_iEstatistica.fnGetValor(), 0);
			// Both totals are read here, before the loop, so that typed entries can be built with
			// their percentage base.
			l_Total = l_iEstatistica.fnGetValor();

			l_iEstatistica = p_iServidorAlr.fnGetEstatistica((short) l_Indice++);
			while (l_iEstatistica != null) {
				short l_Tipo = l_iEstatistica.fnGetTipo();

				// Entries of any other type are read but not kept.
				switch (l_Tipo) {
					case 1:
						Estatisticas l_Estatisticas = new Estatisticas(l_iEstatistica.fnGetClasse(), l_iEstatistica.fnGetDescricao(), l_iEstatistica.fnGetValor(), l_Total);
						m_Estatisticas.addElement(l_Estatisticas);
						break;
					case 2:
						Estatisticas l_EstatRec = new Estatisticas(l_iEstatistica.fnGetClasse(), null, l_iEstatistica.fnGetValor(), l_TotalRec);
						m_ListaRecursos.addElement(l_EstatRec);
						break;
				}

				l_iEstatistica = p_iServidorAlr.fnGetEstatistica((short) l_Indice++);
			}

			Painel l_Botoes = new Painel(Painel.m_HORIZONTAL);

			JButton l_PorClasse = new JButton("Por Classe");
			l_PorClasse.addActionListener(
				new ActionListener() {
					public void actionPerformed(ActionEvent p_Evento) {
						fnMostra(1);
					}
				}
			);
			l_Botoes.add(l_PorClasse);

			JButton l_PorAlarme = new JButton("Por Tipo de Alarme");
			l_PorAlarme.addActionListener(
				new ActionListener() {
					public void actionPerformed(ActionEvent p_Evento) {
						fnMostra(2);
					}
				}
			);
			l_Botoes.add(l_PorAlarme);

			JButton l_PorPercentual = new JButton("Por Percentual");
			l_PorPercentual.addActionListener(
				new ActionListener() {
					public void actionPerformed(ActionEvent p_Evento) {
						fnMostra(3);
					}
				}
			);
			l_Botoes.add(l_PorPercentual);

			// Summary entries have a total of 0, so they print as value plus description and never
			// touch m_Acumulado.
			fnAdiciona(new JLabel(m_Classes.toString()));
			fnAdiciona(new JLabel(m_AlarmesCfg.toString()));
			fnAdiciona(new JLabel(m_Bilhetadores.toString()));
			fnAdiciona(new JLabel(m_Recursos.toString()));

			for (int l_Pos = 0; l_Pos < m_ListaRecursos.size(); l_Pos ++)	{
				fnAdiciona(new JLabel("-" + ((Estatisticas) m_ListaRecursos.elementAt(l_Pos)).toString()));
			}

			fnAdiciona(new JLabel(m_AlarmesLog.toString()));
			fnAdiciona(l_Botoes);
			fnAdiciona(new JScrollPane(m_JList));

			m_PorClasse = new int[m_Estatisticas.size()];
			for (int l_Pos = 0; l_Pos < m_Estatisticas.size(); l_Pos ++) {
				m_PorClasse[l_Pos] = l_Pos;
			}
			// fnSort needs source and destination to start with equal contents, hence the clone;
			// the result ends in m_PorClasse itself.
			fnSort(0, m_PorClasse.clone(), m_PorClasse, 0, m_PorClasse.length);

			m_PorAlarme = new int[m_Estatisticas.size()];
			for (int l_Pos = 0; l_Pos < m_Estatisticas.size(); l_Pos ++) {
				// Filled in reverse, so entries equal on every key keep the higher index first,
				// since the merge preserves prior order on ties.
				m_PorAlarme[l_Pos] = m_Estatisticas.size() - l_Pos - 1;
			}
			fnSort(1, m_PorAlarme.clone(), m_PorAlarme, 0, m_PorAlarme.length);

			m_PorPercentual = new int[m_Estatisticas.size()];
			for (int l_Pos = 0; l_Pos < m_Estatisticas.size(); l_Pos ++) {
				m_PorPercentual[l_Pos] = l_Pos;
			}
			fnSort(2, m_PorPercentual.clone(), m_PorPercentual, 0, m_PorPercentual.length);

			fnMostra(3);

			pack();
			show();
		} finally {
			;
		}
	}

  /**
	 * Algoritmo de ordenação por MergeSort
	 */
  private void fnSort(int p_Ordem, int[] p_Origem, int[] p_Destino, int p_Menor, int p_Maior)	{
		// Swaps roles at each level: each half is sorted into p_Origem using p_Destino as its
		// source, then merged back into p_Destino. For 5 entries the middle is 2, giving halves
		// [0,2) and [2,5).
		try {
			if ((p_Maior - p_Menor) < 2)	{
				return;
			}

			int l_Meio = (p_Menor + p_Maior) / 2;
			fnSort(p_Ordem, p_Destino, p_Origem, p_Menor, l_Meio);
			fnSort(p_Ordem, p_Destino, p_Origem, l_Meio, p_Maior);

			int l_Esq = p_Menor;
			int l_Dir = l_Meio;

			// Metades já em ordem: basta copiar
			if ((p_Maior - p_Menor >= 4) && (fnCompara(p_Ordem, p_Origem[l_Meio - 1], p_Origem[l_Meio])) <= 0) {
				for (int l_Pos = p_Menor; l_Pos < p_Maior; l_Pos++) {
					p_Destino[l_Pos] = p_Origem[l_Pos];
				}
			} else {
				for (int l_Pos = p_Menor; l_Pos < p_Maior; l_Pos++) {
					// The right item is taken only while the right half has items and the left is
					// exhausted or strictly greater, so ties take the left item.
					if ((l_Dir < p_Maior) && (l_Esq >= l_Meio || fnCompara(p_Ordem, p_Origem[l_Esq], p_Origem[l_Dir]) > 0)) {
						p_Destino[l_Pos] = p_Origem[l_Dir++];
					} else {
						p_Destino[l_Pos] = p_Origem[l_Esq++];
					}
				}
			}
		} catch	(Exception l_Erro) {;}
		catch	(OutOfMemoryError l_ErroMem) {System.out.println("Estourou memória");}
	}

  /**
	 * Compara os componentes da classe para ordenar
	 */
	private int fnCompara(int p_Ordem, int p_Linha1, int p_Linha2) {
		Estatisticas l_Est1;
		Estatisticas l_Est2;

		l_Est1 = (Estatisticas) m_Estatisticas.elementAt(p_Linha1);
		l_Est2 = (Estatisticas) m_Estatisticas.elementAt(p_Linha2);

		// The cases have no break: order 1 compares description, then class, then value; order 0
		// compares class, then value; order 2 compares value only.
		switch (p_Ordem) {
			case 1:
				if (l_Est1.m_Descricao.compareTo(l_Est2.m_Descricao) != 0) {
					return l_Est1.m_Descricao.compareTo(l_Est2.m_Descricao);
				}
			case 0:
				if (l_Est1.m_Classe.compareTo(l_Est2.m_Classe) != 0) {
					return l_Est1.m_Classe.compareTo(l_Est2.m_Classe);
				}
			case 2:
				// Reversed so larger counts come first: 30 against 20 returns -1.
				if (l_Est1.m_Valor < l_Est2.m_Valor) {
					return 1;
				}	else if (l_Est1.m_Valor > l_Est2.m_Valor) {
					return -1;
				}	else if (l_Est1.m_Valor == l_Est2.m_Valor) {
					return 0;
				}
		}

		return 0;
	}

	/**
	 * Any order other than 1, 2 or 3 keeps the stored order.
	 */
	public void fnMostra(int p_Ordem)	{
		String[] l_Estatisticas = new String[m_Estatisticas.size()];
		// Reset first, because each toString of an entry with a description adds to this sum.
		m_Acumulado = 0;

		for (int l_Indice = 0; l_Indice < m_Estatisticas.size(); l_Indice++) {
			int l_Pos = l_Indice;

			switch (p_Ordem) {
				case 1:
					l_Pos = m_PorClasse[l_Indice];
					break;
				case 2:
					l_Pos = m_PorAlarme[l_Indice];
					break;
				case 3:
					l_Pos = m_PorPercentual[l_Indice];
			}

			// Formatting in display order makes each accumulated value the sum listed so far: with
			// total 100 and values 30 then 20, the lines show 30.00% and then 50.00%.
			l_Estatisticas[l_Indice] = ((Estatisticas) m_Estatisticas.elementAt(l_Pos)).toString();
		}

		m_JList.setListData(l_Estatisticas);
	}

	/**
	 * Formata e armazena os dados de Estatística para mostrar em Tela.
	 */
	class Estatisticas {
		public String m_Classe;
		public String m_Descricao;
		public long m_Valor;
		public long m_Total;

		public Estatisticas(String p_Classe, String p_Descricao, double p_Valor, double p_Total) {
			m_Classe = p_Classe;
			m_Descricao = p_Descricao;
			// Casting to long truncates, so 12.9 is kept as 12.
			m_Valor = (long) p_Valor;
			m_Total = (long) p_Total;
		}

		public String toString() {
			// A total of 0 marks a summary entry and avoids dividing by zero.
			if (m_Total == 0)	{
				return m_Valor + " " + m_Descricao + "(s)";
			}	else {
				// For example 25 of 200 gives 12.5, which the pattern below prints as 12.50.
				double l_Percentual = ((double) m_Valor / (double) m_Total) * 100;

				if (m_Descricao != null) {
					m_Acumulado += l_Percentual;
				}

				DecimalFormat l_Formato = new DecimalFormat("##0.00");

				String l_StrPercentual = "";
				String l_StrAcumulado = "";

				try {
					l_StrPercentual = l_Formato.format(l_Percentual);
					l_StrAcumulado = l_Formato.format(m_Acumulado);
				} catch (Exception l_Erro)	{
					;
				}

				if (m_Descricao != null) {
					return m_Descricao + " de " + m_Classe + " tem " + m_Valor + " recursos" + " (" + l_StrPercentual + "% do total - acumulado=" + l_StrAcumulado + "%)";
				}	else return ("Classe " + m_Classe + " com " + m_Valor + " recursos" + " (" + l_StrPercentual + "%)");
			}
		}
	}
}
