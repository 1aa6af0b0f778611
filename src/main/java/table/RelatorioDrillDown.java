/*
 * Builds and shows a two-tab report window: a read-only header text and a table of rows. Each row
 * string is split on ';' and its fields are picked by the selected indicators, which also name the
 * columns. Fields of the DataHora indicator are reformatted as dates. Toolbar buttons hand row
 * deletion, row restore and printing to Tabela and ImprimirJTable.
 */
package table;

import CyneNo.Icones;

import Indicadores.Indicadores;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.JToolBar;

public class RelatorioDrillDown 
{
	// Definição dos componentes que serão apresentados na tela do relatório.
	private JFrame frame;			
	private JTabbedPane tabbed;
	private JPanel painelCabecalho, painelRelatorio;
	private JToolBar toolbar;
	private JTextArea textAreaCabecalho = new JTextArea();
	private JButton excluirLinha, voltarLinha, exportaRelatorio, imprimirRelatorio;
	private Tabela tabela;
	
	/**
	 * Construtor da classe, é ele que monta o formato de apresentação do relatório.
	 * @param periodo
	 * @param cabecalho
	 * @param relatorio
	 * @param IndicadoresSelecionados
	 */
	
	public RelatorioDrillDown(List periodo, List cabecalho, List relatorio, Vector IndicadoresSelecionados)
	{							
		// Trabalha as informações para exibição do periodo e cabeçalho do relatório
		String cab = "";
		
		// Header lines come first and period lines after, each ending in a newline; with both
		// lists empty the text area is empty.
		for(int i = 0; i < cabecalho.size(); i++)
		{
			cab = cab+cabecalho.get(i)+"\n";			
		}
		
		for(int i = 0; i < periodo.size(); i++)
		{
			cab = cab+periodo.get(i)+"\n";			
		}
		
		textAreaCabecalho.setText(cab);					
		textAreaCabecalho.setEditable(false);				
		textAreaCabecalho.setSelectedTextColor(Color.WHITE);
			
		painelCabecalho = new JPanel();
		painelCabecalho.setLayout(new GridLayout());
		painelCabecalho.setBorder(BorderFactory.createMatteBorder(1, 1, 1, 1, Color.GRAY));		
		painelCabecalho.add(textAreaCabecalho);
		
		// Inicializa os botões de controle da barra de ferramentas da tabela
		excluirLinha = new JButton(Icones.m_Excluir);
		// Each listener calls a method of this object, so button behaviour can be changed in
		// ExcluirLinha, VoltaLinha and Imprimir.
		excluirLinha.addActionListener(
				new ActionListener(){
					public void actionPerformed(ActionEvent e)
					{					
						ExcluirLinha();
					}
				}		
		);
		
		voltarLinha = new JButton(Icones.m_Undo);
		voltarLinha.addActionListener(
				new ActionListener(){
					public void actionPerformed(ActionEvent e)
					{	
						VoltaLinha();
					}
				}		
		);
		
		exportaRelatorio = new JButton(Icones.m_Exportar);
		exportaRelatorio.addActionListener(
				new ActionListener(){
					public void actionPerformed(ActionEvent e)
					{	
						ExportarRelatorio();
					}
				}		
		);
		
		imprimirRelatorio = new JButton(Icones.m_Imprimir);
		imprimirRelatorio.addActionListener(
				new ActionListener(){
					public void actionPerformed(ActionEvent e)
					{	
						Imprimir();										
					}
				}		
		);
				
		toolbar = new JToolBar();
		toolbar.add(imprimirRelatorio);
		toolbar.add(excluirLinha);		
		toolbar.add(voltarLinha);
		
		Vector linhas = new Vector();
		
        // Fields are taken in the order of the selected indicators, not the order in the string;
        // for "a;b;c" with positions 2 and 0 the row is [c, a].
        for(int i=0;i<relatorio.size();i++)
        {
        	Vector linha = new Vector();
        	// String.split drops trailing empty fields, so "a;b;" gives two tokens, and a position
        	// past the last token throws ArrayIndexOutOfBoundsException.
        	String[] tok = String.valueOf(relatorio.get(i)).split(";");
        	
        	for(int  j=0;j<IndicadoresSelecionados.size();j++)
        	{
        		int posicao = ((Indicadores)IndicadoresSelecionados.get(j)).getPosicao();
        		
        		// A DataHora field must be 8 or 14 characters long; any other length makes
        		// TransformaData throw and stops the window from being built.
        		if(((Indicadores)IndicadoresSelecionados.get(j)).getNome_indicador().equals("DataHora"))
        		{
        			String novoFormato = TransformaData(tok[posicao]);
        			linha.add(novoFormato);
        		}
        		else
        		{
                	linha.add(tok[posicao]);	        		
        		}
        	}
			linhas.add(linha);
        }
		
		// Names come from the same Vector in the same order as the cells, so each header matches
		// its column.
		Vector colunas = new Vector();
		
        for(int j=0;j<IndicadoresSelecionados.size();j++)
        {
        	colunas.add(((Indicadores)IndicadoresSelecionados.get(j)).getNome_indicador());            	
        }
		
		tabela = new Tabela(linhas, colunas);
			
		painelRelatorio = new JPanel();
		painelRelatorio.setLayout(new BorderLayout());
		painelRelatorio.add(toolbar,BorderLayout.NORTH);
		painelRelatorio.add(tabela,BorderLayout.CENTER);
		
					
		// The header tab is added first, so it is the one shown when the window opens.
		tabbed = new JTabbedPane();
		tabbed.addTab("Cabeçalho",null,painelCabecalho);
		tabbed.addTab("Relatorio",null,painelRelatorio);
				
		frame = new JFrame();
		frame.setSize(800,600);
		frame.setTitle("DRILL DOWN");						
		frame.getContentPane().setLayout(new GridLayout());
		frame.getContentPane().add(tabbed);
		frame.show();
	}
	
	/**
	 * Método que exclui a linha da tabela no momento de análise do drill-down
	 */
	public void ExcluirLinha()
	{
		tabela.ExcluiLinha();
	}
	
	/**
	 * Método que volta uma linha excluída da tabela.
	 */
	public void VoltaLinha()
	{
		tabela.VoltaLinha();
	}
	
	/**
	 * Método que realiza a impressão do relatório.
	 */
	public void Imprimir()
	{
		// The printer receives the table component that Tabela wraps.
		new ImprimirJTable(tabela.getTabela());
	}
	
	public void ExportarRelatorio()
	{
		
	}
	
	/**
	 * Reformats AAAAMMDDHHMMSS or AAAAMMDD to dd/mm/aaaa hh:mm:sshs; for example 20050101100000
	 * becomes 01/01/2005 10:00:00hs, and 20050101 becomes 01/01/2005.
	 */
	public String TransformaData(String data)
	{
		if(data == null)
		{
			throw new IllegalArgumentException("Parametro data esta null!");			
		}
		
		if(data.length() != 14 && data.length() != 8)
		{
			throw new IllegalArgumentException	("Data com formato Invalido. Formato esperado: AAAAMMDDHHMMSS. Ex: 20050101100000 (01/01/2005 10:00hs)");
		}
			
		String ano	= data.substring(0,4);
		String mes	= data.substring(4,6);
		String dia	= data.substring(6,8);
		
		String hora	 = "";
		String minuto = "";
		String segundo = "";
		
		// Only lengths 8 and 14 reach this point, so a length above 8 means the full 14-character
		// form with a time part.
		if(data.length() > 8)
		{
			hora = data.substring(8,10);
			minuto = data.substring(10,12);
			segundo = data.substring(12,14);
		}
		
		String retorno = dia+"/"+mes+"/"+ano+(data.length() > 8 ? " "+hora+":"+minuto+":"+segundo+"hs" : "");					
	
		return retorno;
	}	
}
