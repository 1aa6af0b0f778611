package table;

import Indicadores.SelecaoIndicadores;

import TorraNex.iServidorAlr;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Observable;
import java.util.Observer;
import java.util.Vector;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.SwingConstants;

public class BarraProgressao 
	extends javax.swing.JFrame 
	implements Observer
{
	/**
	 * Static and shared by every instance; Processo reads it as the total expected line count, so
	 * each new window overwrites it for any running process.
	 */
	public static int TAM_PROCESSO = 0;
	private static float dado;
	private JProgressBar barradeprogresso;
	private JLabel texto;
	private JLabel label;
	private final int PERCENTUAL_MAX = 100;
	private Thread processo;
	private Processo proc;
	private static float numLinhaLidas = 0;	
	iServidorAlr servAlarme;
	int perfil = 0;
	private Vector indicadoresSelecionados;
	SelecaoIndicadores selecaoInd;
	
	/**
	 * Metodo que inicia o processo da Barra de progressão.
	 */
	public void executaProcesso()
	{
		// processo is never reset to null, so a second call on the same window only prints the
		// message.
		if(processo != null)
		{
			System.out.println("O processo ainda está em execução");
		}
		else
		{
			
			// The setters must be called before this, since Processo receives the values as they
			// are at this moment.
			proc = new Processo(this,servAlarme,perfil,indicadoresSelecionados);	
			
			processo = new Thread (proc);
			processo.start();	
		}
	}	
	
	/**
	 * Método SET. Servidor de alarme.
	 * @param serv
	 */
	public void setServidorAlarme(iServidorAlr serv)
	{
		servAlarme = serv;
	}
	
	/**
	 * Método SET. Perfil de acesso do usuário.
	 * @param perfil
	 */
	public void setPerfilUsuario(int perfil)
	{
		this.perfil = perfil;
	}
	
	/**
	 * Método SET. Indicadores selecionados pelo usuário.
	 * @param indicadores
	 */
	public void setIndicadoresSelecionados(Vector indicadores)
	{
		this.indicadoresSelecionados = indicadores;
	}
	
	/**
	 * Método que gerencia o botão Executar e o campo de relatório quando a janela da
	 * barra de progressão é fechada.
	 * @param selecao
	 */
	public void setSelecaoIndicadores(SelecaoIndicadores selecao)
	{
		this.selecaoInd = selecao;
	}
	
	public BarraProgressao(int numeroDeLinhas)
	{	    
		Container contentPane = getContentPane ();
		contentPane.setLayout (new BorderLayout());	
		
		JPanel painelProg = new JPanel();

		TAM_PROCESSO = numeroDeLinhas;
		this.setTitle("Execução Relatório.");
		
		texto = new JLabel();
		
		label = new JLabel("Executando Relatório!");
		label.setHorizontalAlignment(SwingConstants.CENTER);
		
		barradeprogresso = new JProgressBar();		
		barradeprogresso.setMaximum(PERCENTUAL_MAX);		
				
		painelProg.setLayout(new FlowLayout(FlowLayout.CENTER));
		painelProg.add(barradeprogresso);				
		painelProg.add(texto);
		texto.setEnabled(false);		
		
		contentPane.add(label,BorderLayout.NORTH);
		contentPane.add(painelProg,BorderLayout.CENTER);	
		
		this.setSize(230, 80);
		this.setResizable(false);
		
		this.addWindowListener(
				new WindowAdapter() {
					// Closing the window closes and disconnects the alarm server and re-enables
					// execution; servAlarme and selecaoInd must already be set or this throws.
					public void windowClosing(WindowEvent e) {
						servAlarme.fnFecha(perfil);
						servAlarme.fnDesconecta();										
						selecaoInd.setControleExecucao(false);
						selecaoInd.HabilitaButaoExecutar();
					}
				});
		
		this.show();
		
	}
	
	/**
	 * Método que gerencia a barra de progressão, atualiza o status da barra 
	 * e fecha quando a execução for finalizada.
	 */
	
	public void update(Observable o, Object arg) 
	{
		// Processo notifies from its own thread; the window is changed on the event thread.
		javax.swing.SwingUtilities.invokeLater(() -> {
			// An Integer is a percentage from 0 to 100; Boolean false means the report is opening,
			// true means execution finished and the window is disposed.
			if( arg instanceof Integer)
			{				
			
				barradeprogresso.setValue( (Integer) arg);
				texto.setText(String.valueOf(((Integer)arg).intValue())+"%");
			
			}
			else if(arg instanceof Boolean)
			{
			
				if( ((Boolean) arg).booleanValue() == true)
				{											
					selecaoInd.setControleExecucao(false);
					selecaoInd.HabilitaButaoExecutar();
					label.setText("Execução finalizada!");
					this.dispose();
				
				
				}				
				else
					label.setText("Abrindo Relatório!");
			}
		
		});
	} 
}
