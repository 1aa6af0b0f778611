package table;

import TorraNex.iServidorAlr;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;
import java.util.Vector;
import java.util.regex.Pattern;

import javax.swing.JOptionPane;

public class Processo extends Observable implements Runnable{	 
	
	private iServidorAlr servAlarme;
	private int idPerfil;	
	private List log = new ArrayList();
	private List periodo = new ArrayList();	
	private List cabecalho = new ArrayList();	
	private List linhas = new ArrayList();
	private Vector indicadoresSelecionados;
	
	/**
	 * Construtor da classe, seta os valores iniciais para ser rodado o processo
	 * @param observador (Observador do processo, barra de progressão)
	 * @param serv (Servidor de alarme)
	 * @param perfil (Perfil de acesso do usuário logado no sistema)
	 * @param indicadores (Indicadores selecionados pelo usuário para realização do relatório).
	 */
	public Processo(Observer observador, iServidorAlr serv, int perfil, Vector indicadores) 
	{
		servAlarme = serv;
		idPerfil = perfil;
		indicadoresSelecionados = indicadores;
		
		this.addObserver(observador);
	}

	/**
	 * Este método solicita as linhas do relatório junto ao servidor. Para o controle da quantidade 
	 * de linhas recebidas, é repassado valores do total de linhas para o observador (Barra de progressão)	 
	 */
	public void run()
	{
		Float x = null;
	    
	    //Quantidade de linhas que já foram lidas.
	    float i = 0;
	 	    	    
	    // Loops until i reaches TAM_PROCESSO; i counts data lines (type 0) and empty replies, so
	    // each empty reply advances the count by one.
	    do
	    {
			
			String linha = servAlarme.fnGetLinha(idPerfil);
			
			if(linha == null || linha.length() == 0 || linha.equals("") )
	    	{
	    		i++;	    		
	    	}
	    	
			
	    	
			while(linha != null && linha.length() != 0 && !linha.equals("") )
	    	{		    		
		    	
	    		// Only lines starting with a digit are handled; the digit is the line type and the
	    		// payload starts at index 2, after one separator character.
	    		if(linha.length() > 0 && Pattern.matches("[0-9].+", linha))
	    		{		    		
		    		
		    		int tipoLinha = Integer.parseInt(linha.substring(0, 1));
		    		linha = linha.substring(2);		    		
		    			    		  
		    		
		    		switch (tipoLinha)
		    		{
		    			case 0 : i++; linhas.add(linha); break;
		    				
		    			case 1 : log.add(linha); break;
		    			
		    			// The header line with the line count is replaced by the total held in
		    			// TAM_PROCESSO.
		    			case 5 :  if(linha.startsWith("Quantidade de Linhas:")) cabecalho.add("Quantidade de Linhas: " + BarraProgressao.TAM_PROCESSO);
		    						else cabecalho.add(linha); break;
		    				
		    			// Drops the last character, then expects two dates separated by ';' in
		    			// AAAAMMDD or AAAAMMDDHHMMSS form.
		    			case 2 :  linha = linha.substring(0, linha.length()-1);
		    						String datas[] = linha.split(";");
		    						String periodoRel = "Periodo: ";
		    						periodoRel += TransformaData(datas[0]);
		    						periodoRel += " à " + TransformaData(datas[1]);
		    			 			periodo.add(periodoRel);
		    						
	    			}			    		
		    		
		    		// Repassa o valor ao observador (Barra de progressão)
		    		x = i/BarraProgressao.TAM_PROCESSO;
		    		x = x*100;
		    		
		    		// Observers are notified only when i is a multiple of 10. setChanged comes
		    		// after notifyObservers, so each notification uses the flag set by the
		    		// previous step.
		    		if(i%10 == 0)
		    		{
		    			notifyObservers(Integer.valueOf(x.intValue()));
		    			this.setChanged();
		    		}
	    		
	    		}
	    		linha = servAlarme.fnGetLinha(idPerfil);
	    			    		    		
	    	}
	    	
	    		    		
	    }while(i < BarraProgressao.TAM_PROCESSO);
	    
	    // Repassa ao observador o último percentual calculado.
	    if(x != null)
	    	notifyObservers(Integer.valueOf(x.intValue()));
	    
	    	    
	    // Repassa ao observador que o relatório está sendo aberto.
	    this.setChanged();
	    notifyObservers(Boolean.FALSE);	    
	    this.setChanged();
	    
	    // The server is closed and disconnected before the report window opens.
	    servAlarme.fnFecha(idPerfil);
	    servAlarme.fnDesconecta();	    	    
	    	    
	    if(linhas.size() >= 1)
	    {
	    	new RelatorioDrillDown(periodo,cabecalho,linhas,indicadoresSelecionados);	    	
	    }
	    else
	    {
	    	JOptionPane.showMessageDialog(null,"Não há dados para periodo selecionado.","DRILL-DOWN",JOptionPane.INFORMATION_MESSAGE);
	    	System.out.println(">>> não há dados para o relatorio. linhas = "+linhas.size());
	    }	 	   
	    
	    // Repassa ao observador que a execução foi concluída. (Fecha a janela, gerencia botão executar etc.)
		notifyObservers(Boolean.TRUE);
		this.setChanged();
	}
	
	/**
	 * Converte a data no formato AAAAMMDDHHMMSS (ou AAAAMMDD) para o formato de apresentação em tela.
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
