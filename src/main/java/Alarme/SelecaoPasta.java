package Alarme;

import CyneNo.CampoTextField;
import CyneNo.EscutadorCampo;
import CyneNo.Painel.Painel;

import TorraNex.iUsuarioCfgPasta;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;

/**
* Componente visual e acessório para selecionar uma pasta.<BR>
* Ao clicar no botão do campo, abre a árvore de pastas para tela para selecionar um item.
*/
abstract public class SelecaoPasta extends Painel {
	protected JButton m_Botao;
	private javax.swing.JLabel m_Selecionado;
	private String m_StrSelecionado=null;
	private JFrame m_Tela=null;
	private ArvorePastas m_Arvore=null;
	Vector m_Escutadores;
	private boolean m_Habilitado=true;

	/**
	* Campo texto para o nome da pasta a ser selecionada
	*/
	private CampoTextField m_TextoFiltro;

	/**
	* Valor atual digitado no campo e filtro.
	* @return Valor do campo texto
	*/
	public String fnValor() {

		// Only spaces are trimmed; tabs and other whitespace stay. The trimmed text is also
		// written back into the field, so calling this getter changes what the user sees.
		String l_Ret= m_TextoFiltro.fnValor();

		int l_Indice;

		for ( l_Indice=0; l_Indice < l_Ret.length() && l_Ret.charAt(l_Indice)==' '; l_Indice++);
		int l_Inicio=l_Indice;

		// The end never passes the start, so an all-space or empty value yields "".
		for ( l_Indice=l_Ret.length()-1; l_Indice >= l_Inicio  && l_Ret.charAt(l_Indice)==' '; l_Indice--);

		// Writing the value back may fire the field's own listener, which calls fnValor() again
		// and notifies the folder listeners once more.
		fnValor(l_Ret.substring(l_Inicio,l_Indice+1));

		return l_Ret.substring(l_Inicio,l_Indice+1);

	}

	/**
	* Colocar um valor no campo texto.
	* @param p_Filtro Descrição para colocar
	*/
	public void fnValor(String p_Filtro) {
		m_TextoFiltro.fnValor(p_Filtro);
	}

	/**
	* Método a ser implementado, que deve habilitar todos os componentes visuais do campo filtro para o
	* usuário alterá-los (digitar, setar opcoes).
	*/
	public void fnHabilita() {
	}


	/**
	* Método a ser implementado, que deve desabilitar todos os componentes visuais do campo filtro
	* impedindo o usuário de alterá-los (digitar, setar opcoes). O campo pode ser habilitado novamente pelo
	* método <B>fnHabilita()</B> liberando a alteração dos dados.
	*/
	public void fnDesabilita() {
	}

	/**
	* Construtor.
	* @param p_Pai Painel onde será inserido o componente
	* @param p_Label Nome que aparecerá como título do componente
	* @param p_ToolTipText Nome que aparecerá como dica quando o mouse passar sobre o campo
	* @param p_PastaRaiz Objeto indicando a estrutura da pasta a ser montada
	*/
	public SelecaoPasta(JPanel p_Pai,String p_Label,String p_ToolTipText,iUsuarioCfgPasta p_PastaRaiz) {

		super(Painel.HORIZONTAL);

		m_Botao=new JButton();
		m_Botao.setBorderPainted(false);
		m_Botao.setToolTipText(NomeclaturasAlarme.m_CliquePSelecionar+fnTitulo());
		m_Botao.addActionListener(
			new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					fnAbreTela();
				}
			}
		);
		m_Botao.setEnabled(true);

		// A single space keeps the label's height when nothing is selected; fnSelecionado restores
		// it for null or empty.
		m_Selecionado = new javax.swing.JLabel(" ");
		m_Selecionado.setMinimumSize(new java.awt.Dimension(1, 13));
		m_Selecionado.setMaximumSize(new java.awt.Dimension(70, 13));
		m_Selecionado.setPreferredSize(new java.awt.Dimension(1, 13));

		// The button is handed to the text field, which places it beside the input; clicking it
		// opens the folder tree window.
		m_TextoFiltro = new CampoTextField(this,p_Label,p_ToolTipText,m_Botao);
		m_TextoFiltro.fnAdicionaEscutador(
			new EscutadorCampo() {
				public void fnValorAlterado() {
					// m_Escutadores is only created further down in the constructor, so a value
					// change fired before that point would hit a null vector.
					for (int l_Indice=0;l_Indice<m_Escutadores.size();l_Indice++) {
						((EscutadorPasta) m_Escutadores.elementAt(l_Indice)).fnValorModificado(SelecaoPasta.this.fnValor());
					}
				}
			}
		);

		add(m_TextoFiltro);

		m_Arvore=new ArvorePastas(p_PastaRaiz);

		m_Arvore.fnAdicionaEscutador(
			new EscutadorPasta() {

				// A choice in the tree updates the stored selection and listeners first, then
				// copies the text into the field, which can fire fnValorModificado as well.
				public void fnItemSelecionado(String p_Descricao) {
					fnSelecionado(p_Descricao);
					m_TextoFiltro.fnValor(p_Descricao);
				}
				public void fnValorModificado(String p_Descricao) {
				}
			}
		);

		// Must come before any listener is added or any field change is fired; see the value
		// listener above.
		m_Escutadores=new Vector();

		p_Pai.add(this);

	}

	abstract public String fnTitulo();

	/**
	 * The window is built once and reused until closed; the tree is shared, so it is created in
	 * the constructor, not here.
	 */
	public void fnAbreTela() {
		if (m_Tela==null) {
			m_Tela=new JFrame(NomeclaturasAlarme.m_SelecaoDe+fnTitulo());
			m_Tela.getContentPane().add(m_Arvore);
			m_Tela.addWindowListener(
				new WindowAdapter() {
					public void windowClosing(WindowEvent e) {
						fnFechaTela();
					}
				}
			);
			m_Tela.pack();
		}
		m_Tela.setVisible(true);
		m_Tela.show();
		// Highlights in the tree whatever is currently typed, so reopening shows the current
		// value.
		m_Arvore.fnSeleciona(m_TextoFiltro.fnValor());
		// Disabled while the window is open to prevent a second open; fnFechaTela turns it back
		// on.
		m_Botao.setEnabled(false);
		m_Tela.requestFocus();

	}

	/**
	 * Dropping the reference makes the next fnAbreTela build a new window around the same tree.
	 */
	public void fnFechaTela() {
		if (m_Tela!=null) {
			m_Tela.dispose();
			m_Tela=null;
		}
		m_Botao.setEnabled(true);
	}

	public String fnSelecionado() {
		return m_StrSelecionado;
	}

	public void fnSelecionado(String p_StrSelecionado) {

		m_StrSelecionado=p_StrSelecionado;

		// Null and "" both show the blank label and clear the tooltip, but listeners still receive
		// the original value.
		if (m_StrSelecionado!=null && m_StrSelecionado.compareTo("")!=0) {
			m_Selecionado.setText(m_StrSelecionado);
			m_Selecionado.setToolTipText(m_StrSelecionado);
		}
		else {
			m_Selecionado.setText(" ");
			m_Selecionado.setToolTipText(null);
		}

		for (int l_Indice=0;l_Indice<m_Escutadores.size();l_Indice++) {
			((EscutadorPasta) m_Escutadores.elementAt(l_Indice)).fnItemSelecionado(p_StrSelecionado);
		}
	}

	public void fnPasta(String p_StrSelecionado) {
		fnSelecionado(p_StrSelecionado);
	}

	public void fnAdicionaEscutador(EscutadorPasta p_Escutador) {
		m_Escutadores.addElement(p_Escutador);
	}

	public void fnRemoveEscutador(EscutadorPasta p_Escutador) {
		m_Escutadores.removeElement(p_Escutador);
	}

}
