/*
 * Shows a small window that lists named stages above a progress bar and an elapsed-time label, so
 * a long task can report how far it has got. Callers add stages with fnAdicionaEstagio, move
 * through them by index with fnSetEstagio, report the fraction done with fnProgressao and end with
 * fnFinaliza. Between those calls, a one-second Swing timer refreshes the elapsed time. m_Rodando
 * is cleared only by fnFinaliza, and once it is false every later update returns at once.
 * m_Visivel follows window activation events and decides whether an update also repacks and
 * repaints the frame.
 */
package CyneNo;

import CyneNo.Painel.Painel;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.text.DecimalFormat;
import java.util.Vector;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JProgressBar;
import javax.swing.Timer;

//*************************************************************************
public class BarraProgresso extends JFrame
{
	private Painel			m_Estagio;
	/**
	 * Stage labels in the order they were added; fnSetEstagio looks them up by that index.
	 */
	private Vector			m_Estagios;
	private Painel			m_Progresso;
	private Painel			m_Tudo;
	private JLabel			m_IndicadorProgressao;
	private JProgressBar	m_BarraProgressao;
	/**
	 * Start time in seconds, which fnSegundos subtracts from the current time.
	 */
	private long			m_Segundos;
	/**
	 * Fires fnSegundos once a second until fnFinaliza stops it and sets it to null.
	 */
	private Timer			m_WatchDog;
	private	boolean			m_Rodando = true;
	/**
	 * Package-visible; false while the frame is not the active window, so updates then skip pack
	 * and repaint.
	 */
	boolean					m_Visivel = true;

	//---------------------------------------------------------------------
	public BarraProgresso( )
	{
		super ("Em Progresso ...");

		m_Rodando = true;
		m_Visivel = true;

		// Closing the window runs fnFinaliza, so the timer stops and later calls from the task do
		// nothing; activation and deactivation keep m_Visivel current.
		addWindowListener(	new WindowAdapter()
							{
								public void windowClosing( WindowEvent p_Event )
								{
									super.windowClosing( p_Event);
									fnFinaliza();
								}

								public void windowActivated( WindowEvent p_Event )
								{
									super.windowActivated( p_Event );
									m_Visivel = true;
								}

								public void windowClosed( WindowEvent p_Event )
								{
									super.windowClosed( p_Event );
								}
								public void windowDeactivated( WindowEvent p_Event )
								{
									super.windowDeactivated( p_Event);
									m_Visivel = false;
								}
								public void windowDeiconified( WindowEvent p_Event )
								{
									super.windowDeiconified( p_Event);
								}
								public void windowIconified( WindowEvent p_Event )
								{
									super.windowIconified( p_Event);
								}
								public void windowOpened( WindowEvent p_Event )
								{
									super.windowOpened( p_Event );
								}
							}
						);

		m_Tudo = new Painel( Painel.VERTICAL, 0 );

		m_Estagios = new Vector();
		m_Estagio = new Painel( Painel.VERTICAL, 0 );
			// The bar works in ten-thousandths, so fnProgressao can show steps finer than a
			// percent.
			m_BarraProgressao = new JProgressBar( 0, 10000 );
			m_BarraProgressao.setAlignmentX( (float) 0.5 );
			m_BarraProgressao.setString( "Progressao" );
			m_BarraProgressao.setMinimumSize( new Dimension( 200, 20 ) );
			m_BarraProgressao.setMaximumSize( new Dimension( 1000, 20 ) );
			m_IndicadorProgressao = new JLabel( "Aguarde ..." );
			m_IndicadorProgressao.setAlignmentX( (float) 0.5 );
		m_Progresso = new Painel( Painel.VERTICAL, 0 );

		m_Tudo.add( m_Estagio );
		m_Tudo.add( m_Progresso );
			m_Progresso.add( m_BarraProgressao );
			m_Progresso.add( m_IndicadorProgressao );
			getContentPane().add( m_Tudo );

			m_Tudo.setMinimumSize( new Dimension( 200, 40 ) );
			m_Tudo.setPreferredSize( new Dimension( 300, 40 ) );
			m_Tudo.setMaximumSize( new Dimension( 1000 , 40 ) );
			m_Progresso.setMinimumSize( new Dimension( 200, 40 ) );
			m_Progresso.setPreferredSize( new Dimension( 300, 40 ) );
			m_Progresso.setMaximumSize( new Dimension( 1000 , 40 ) );

			m_Estagio.setAlignmentX( 0 );
			m_Progresso.setAlignmentX( 0 );

			try
			{
				pack();
				show();
			}
			catch( Exception exc ){}

			// Taken after the frame is first shown, so the elapsed time counts from then.
			m_Segundos = new DataConvertida().getTime() / 1000;

			// Exceptions from a refresh are dropped inside the listener.
			m_WatchDog = new Timer( 1000,	new ActionListener()
											{
												public void actionPerformed( ActionEvent p_Event )
												{
													try
													{
														fnSegundos();
													}
													catch( Exception exc ){}
												}
											}
								);
			m_WatchDog.start(); 
	}
	//---------------------------------------------------------------------
	public void fnAdicionaEstagio( String p_Estagio )
	{
		if ( !this.m_Rodando )
			return;

		JLabel l_Estagio = new JLabel( p_Estagio, Icones.m_EspacoSetaDireita, JLabel.LEFT );
		m_Estagios.add( l_Estagio );
		m_Estagio.add( l_Estagio );
		l_Estagio.setAlignmentX( 0 );
		// Each stage adds 20 pixels of height: with three stages the stage panel asks for 60 and
		// the whole content for 100, which includes the 40 of the bar and time label.
		int l_Qtd = m_Estagios.size();
		m_Estagio.setMinimumSize( new Dimension( 200, l_Qtd * 20 ) );
		m_Estagio.setPreferredSize( new Dimension( 300, l_Qtd * 20 ) );
		m_Estagio.setMaximumSize( new Dimension( 1000, l_Qtd * 20 ) );

		m_Tudo.setMinimumSize( new Dimension( 200, 40 + l_Qtd * 20 ) );
		m_Tudo.setPreferredSize( new Dimension( 300, 40 + l_Qtd * 20 ) );
		m_Tudo.setMaximumSize( new Dimension( 1000 , 40 + l_Qtd * 20 ) );

		// The label is still added while the frame is inactive; only the repack is skipped, and it
		// happens on the next update made while m_Visivel is true.
		if ( !this.m_Visivel )
			return;

		try
		{
			pack();
			show();
		}
		catch( Exception exc ){}

	}
	//---------------------------------------------------------------------
	public void fnSetEstagio( int p_Estagio )
	{
		if ( !this.m_Rodando )
			return;

		// p_Estagio must be the index of an added stage, since elementAt throws otherwise; the
		// stage gets the arrow icon and the one before it the tick, so stepping 0, 1, 2 in order
		// leaves every earlier stage ticked.
		JLabel l_Estagio = (JLabel) m_Estagios.elementAt( p_Estagio );
		l_Estagio.setIcon( Icones.m_SetaDireita );

		if ( p_Estagio > 0 )
		{
			l_Estagio = (JLabel) m_Estagios.elementAt( p_Estagio -1 );
			l_Estagio.setIcon( Icones.m_Ticado );
		}
		// Resetting the bar to zero also refreshes the elapsed time through fnProgressao.
		fnProgressao( 0f );

		if ( !this.m_Visivel )
			return;

		try
		{
			pack();
			show();
		}
		catch( Exception exc ){}
		try
		{
			// updateUI and a direct paint draw the new icons right away instead of waiting for a
			// queued repaint.
			m_Tudo.updateUI();
			m_Estagio.updateUI();
			m_Tudo.paint( m_Tudo.getGraphics() );
		}
		catch( Exception exc ){}


	}
	//---------------------------------------------------------------------
	public void fnProgressao( float p_Progressao )
	{
		if ( !this.m_Rodando )
			return;

		// p_Progressao is a fraction from 0 to 1: 0.25 becomes 2500 of 10000.
		this.m_BarraProgressao.setValue( (int) ( p_Progressao * 10000 ) );
		this.fnSegundos();
	}
	//---------------------------------------------------------------------
	public void fnSegundos()
	{
		if ( !this.m_Rodando )
			return;

		long l_Segundos = new DataConvertida().getTime() / 1000;
		int l_SegundosPassados = (int) ( l_Segundos - m_Segundos );

		DecimalFormat l_Formato = new DecimalFormat( "00" );

		// Example: 3725 seconds gives 3725/3600 = 1 hour, (3725/60)%60 = 2 minutes and 3725%60 = 5
		// seconds, shown as 01:02:05.
		this.m_IndicadorProgressao.setText( "Tempo decorrido: "
												+ l_Formato.format( l_SegundosPassados / 3600 )
												+ ":"
												+ l_Formato.format( ( l_SegundosPassados / 60 ) % 60 )
												+ ":"
												+ l_Formato.format( l_SegundosPassados % 60 ) );

		if ( !this.m_Visivel )
			return;

		// Hiding and showing the content panel makes Swing lay it out and repaint it with the new
		// text.
		this.m_Tudo.setVisible( false );
		this.m_Tudo.setVisible( true );

		try
		{
			pack();
			show();
			this.m_Tudo.updateUI();
		}
		catch( Exception exc ){System.err.println( "Erro 0005 - " + exc );
			exc.printStackTrace();}
	}
	//---------------------------------------------------------------------
	public static void main( String[] p_args )
	{
		// Demo: Icones is constructed first because the stage methods read its static icons, then
		// three stages each run 1000 progress steps before the window is closed and the program
		// exits.
		new Icones( null );
		BarraProgresso l_BarraProgresso = new BarraProgresso();
		l_BarraProgresso.fnAdicionaEstagio( "Estagio 1" );
		l_BarraProgresso.fnAdicionaEstagio( "Estagio 2" );
		l_BarraProgresso.fnAdicionaEstagio( "Estagio 3" );

		for ( int l_Indice = 0; l_Indice < 3; l_Indice++ )
		{
			l_BarraProgresso.fnSetEstagio( l_Indice );
			for ( int i = 0; i < 1000; i++ )
				l_BarraProgresso.fnProgressao( (float) i / (float) 1000 );
		}
		l_BarraProgresso.fnFinaliza();
		System.exit( 1 );
	}
	//---------------------------------------------------------------------
	public void fnFinaliza()
	{
		// The null check lets repeated calls pass without touching a timer that is already
		// stopped; dispose runs every time.
		if ( this.m_WatchDog != null )
		{
			m_WatchDog.stop();
			m_WatchDog = null;
		}
		// With both flags false, every later fnAdicionaEstagio, fnSetEstagio, fnProgressao and
		// fnSegundos call returns at once.
		this.m_Rodando = false;
		this.m_Visivel = false;
		dispose();
	}
}
//*************************************************************************
