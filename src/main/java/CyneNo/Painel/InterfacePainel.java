package CyneNo.Painel;

import java.awt.Graphics;

import javax.swing.BoxLayout;
import javax.swing.JPanel;

/**
 * Base panel for the painel components. Subclasses draw their own content in fnRepinta after the
 * background is painted.
 */
public abstract class InterfacePainel
	extends JPanel
{
	// ******************************************************************
	// Atributos
	// ******************************************************************
	public static int HORIZONTAL = BoxLayout.X_AXIS; // Utilizado para montar painel horizontal.
	/**
	 * Equal to BoxLayout.Y_AXIS. The constants are public static but not final, so they can be
	 * reassigned.
	 */
	public static int VERTICAL = BoxLayout.Y_AXIS; // Utilizado para montar painel vertical.
	
	// ******************************************************************
	// Construtor
	//
	// Funcao: Cria o objeto e o inicializa.
	//
	// Parametros: p_Orientacao -> Orientacao do layout do painel.
	//
	// ******************************************************************
	public InterfacePainel(int p_Orientacao)
	{
		// Solicita o focu0 para o painel.
		setRequestFocusEnabled(true);
		
		//Configura o layout do painel.
		setLayout(new BoxLayout(this, p_Orientacao));
		// Left-aligns the panel when it sits inside a vertical BoxLayout.
		setAlignmentX(0F);
	}
	/**
	 * Keeps JPanel's default layout. No BoxLayout is set here.
	 */
	public InterfacePainel()
	{}
	
	// ******************************************************************
	// Funcao: paintComponent
	//
	// Funcao: Esta funcao redesenha o painel.
	//
	// Parametros: p_Grafico -> Objeto utilizado para pintura.
	//
	// Retorno: Nenhum.
	//
	// ******************************************************************
	protected void paintComponent(Graphics p_Grafico)
	{
		// Pinta apenas o fundo.
		super.paintComponent(p_Grafico);
		
		// Realiza a pintura especifica do painel.
		fnRepinta(p_Grafico);
	}
	
	// ******************************************************************
	// Funcao: fnRepinta
	//
	// Funcao: Esta funcao realiza a pintura do painel.
	//
	// Parametros: p_Grafico -> Objeto de pintura.
	//
	// Retorno: Nenhum.
	//
	// ******************************************************************
	public abstract void fnRepinta(Graphics p_Grafico);
}
