package CyneNo;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.border.Border;

/**
 * Essa classe têm as características como, script, cor,
 * tamanho e preenchimento da celula; alinhamento horizonta
 * a esquerda, separação entre linhas e adiciona o parâmetro
 * de click no Botão.
 */
public class CampoCelulaBtn extends JButton
{	
	private EscutadorCampoTituloCelula m_EscutadorCampoTituloCelula;

	//Valor enviado ao escutador no clique
	private String m_ValorClick;
	
	/**
	 * Construtor cria um objeto com todos os parâmetros necessários
	 * para montar e enviar as informações que serão idealizadas;
	 * Tamanho, alinhamento, cor e o envio do valor no clique.
	 * 
	 * @param p_Cor
	 * @param p_Valor
	 * @param p_Largura
	 * @param p_EscutadorCampoTituloCelula
	 * @param p_ValorClick
	 */
	public CampoCelulaBtn(Color p_Cor, String p_Valor, int p_Largura,EscutadorCampoTituloCelula p_EscutadorCampoTituloCelula, String p_ValorClick)
	{
		super(p_Valor);

		//dimensiona o tamanho de todos os componentes
		setMinimumSize(new Dimension (p_Largura * 1, 10));
		// Same width scaling as CampoCelula: 1x minimum, 7x preferred, 100x maximum of p_Largura.
		setMaximumSize(new Dimension (p_Largura * 100,50));
		setPreferredSize(new Dimension (p_Largura * 7,17));

		//seleciona a cor do componente
		setBackground (p_Cor);
		setOpaque (true);

		//seleciona a borda na horizontal e vertical
		Border border = BorderFactory.createMatteBorder(1, 1, 1, 1, Color.lightGray);

		setBorder(border);
		//define o texto de dica do componente
		setToolTipText (p_Valor);
		
		setAlignmentX(JButton.LEFT_ALIGNMENT);
		
		//Recebe o escutador
		m_EscutadorCampoTituloCelula = p_EscutadorCampoTituloCelula;
		
		// m_ValorClick, not the button text, is what the listener receives.
		m_ValorClick = p_ValorClick;
		
		//Verifica se o escutador esta nulo
		if ( m_EscutadorCampoTituloCelula != null )
			addActionListener( new ActionListener () 
							   {
								public void actionPerformed (ActionEvent p_Evento )
								{
									m_EscutadorCampoTituloCelula.fnClicarCampo( m_ValorClick );
								}
							   }
			 				 );
	}
	
}
//*************************************************************************
