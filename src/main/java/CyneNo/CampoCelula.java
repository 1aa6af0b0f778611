package CyneNo;

import CyneNo.Painel.Painel;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.border.Border;

/**
 * Essa classe têm as características como, script
 * cor, tamanho preenchimento da celula e pode selecionar
 * o icone do "clock", que encontra-se no canto superior
 * esquerdo do painel e separação entre as linhas.
 */
public class CampoCelula extends JLabel
{
	private final boolean DESELECIONA	= false;
	private final boolean SELECIONA		= true;

	private Painel painel = null;

	private Painel tabela = null;

	/**
	 * Construtor cria um objeto com todos os parâmetros necessários
	 * para montar a celula na qual são idealizados;
	 * O tamanho e sua cor, qual valor e os parâmetros para preencher
	 * a tabela posição da celula dentro da tabela quais as celulas
	 * que vem acompanhada
	 * 
	 * @param p_Cor - Cor da celula
	 * @param p_Valor 
	 * @param p_Largura - Olha o comentário da Classe Painel no 
	 * 					atributo private int m_Largura
	 */
	public CampoCelula(Color p_Cor, String p_Valor, int p_Largura)
	{
		super(p_Valor);
		fnConfigura(p_Cor,p_Valor,p_Largura,null,null);
	}
	
	public CampoCelula(Color p_Cor, String p_Valor, int p_Largura, Painel painel, Painel tabela)
	{
		super(p_Valor);
		fnConfigura(p_Cor,p_Valor,p_Largura,painel,tabela);
	}
	
	/**
	 * Configura tamanho, cor, borda e dica da celula e registra
	 * o clique que seleciona o painel.
	 * 
	 * @param p_Cor - Cor da celula
	 * @param p_Valor 
	 * @param p_Largura - Olha o comentário da Classe Painel no 
	 * 					atributo private int m_Largura
	 * @param painel - Painel recebe
	 * @param tabela - Painel acompanha a tabela
	 */	
	public void fnConfigura(Color p_Cor, String p_Valor, int p_Largura, Painel painel, Painel tabela)
	{
		//adiciona propriedade a tabela
		this.tabela = tabela;
		
		this.painel = painel;
		
		//dimensiona o tamanho de todas as celulas
		setMinimumSize(new Dimension (p_Largura * 1, 10));
		// Width scales with p_Largura: 1x minimum, 7x preferred, 100x maximum; p_Largura 10
		// prefers 70 pixels.
		setMaximumSize(new Dimension (p_Largura * 100, 50));
		setPreferredSize(new Dimension (p_Largura * 7, 17));
		
		//seleciona a cor das celulas
		setBackground(p_Cor);
		// Without opaque a JLabel does not paint its background colour.
		setOpaque(true);
		
		//seleciona a borda na horizontal e vertical
		Border border = BorderFactory.createMatteBorder(1, 1, 1, 1, Color.lightGray);
		setBorder(border);
		
		//define o texto de dica da celula
		setToolTipText(p_Valor);

		// Every click toggles selection of the owning panel.
		addMouseListener(new MouseAdapter()
		{
			//verifica se houve clique no painel
			public void mouseClicked(MouseEvent e)
			{
				selecionaPainel();
			}
		});
	}
	
	/**
	 * Alterna a seleção do painel, desmarcando os demais da tabela
	 */
	public void selecionaPainel()
	{	
		//celula criada sem painel nem tabela
		if(painel == null || tabela == null)
			return;

		// Selection is exclusive within the table: selecting one panel clears the others, clicking
		// a selected one just clears it.
		if(!painel.isSelected())
		{	
			//desmarca os outros paineis da tabela que estejam marcados
			for(int i=0;i<tabela.getComponentCount()-1;i++)
			{
				// The loop starts at component 1, skipping the first child of the table; every
				// other child must be a Painel or the cast fails.
				Painel pa = (Painel)tabela.getComponent(i+1);
				if(pa.isSelected())
					pa.setSelected(DESELECIONA);
			}
			//icone é selecionado
			painel.setSelected(SELECIONA);
		}
		else
			//icone é desmarcado
			painel.setSelected(DESELECIONA);
	}
	
}
//*************************************************************************
