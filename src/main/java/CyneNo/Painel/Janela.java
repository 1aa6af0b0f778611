package CyneNo.Painel;

import Lista.Lista;

import java.awt.Component;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.BoxLayout;
import javax.swing.JFrame;

/**
 * Frame with a vertical BoxLayout content pane. Closing the window disposes it.
 */
public class Janela
	extends JFrame
{
	// ***************************************************************************
	// Atributos
	// ***************************************************************************
	private Lista m_Escutadores = new Lista(); // Lista de escutadores da janela.
	
	// ***************************************************************************
	// Construtor
	//
	// Funcao: Cria o objeto e o configura.
	//
	// Parametros: p_Titulo -> Titulo da janela.
	//
	// ***************************************************************************
	public Janela(String p_Titulo)
	{
		// Define o titulo.
		super(p_Titulo);
		
		// Configura o painel de conteudo..
		getContentPane().setLayout(new BoxLayout(getContentPane(), Painel.VERTICAL));
		
		// Define que ao fechar a janela sera eliminada da memoria.
		addWindowListener(new WindowAdapter()
		{
			// Disposes only this window, and the process is not exited here.
			public void windowClosing(WindowEvent e)
			{
				// Releases the frame's native resources. The object may be shown again later.
				dispose();
			}
		});
	}	
	
	// ***************************************************************************
	// Funcao: fnAdiciona
	//
	// Funcao: Esta funcao adiciona um componente na janela.
	//
	// Parametros: p_Componente -> Componente a ser adicionado.
	//
	// Retorno: Nenhum.
	//
	// ***************************************************************************
	public void fnAdiciona(Component p_Componente)
	{
		// Components stack vertically in insertion order. The caller must revalidate if the window
		// is already visible.
		getContentPane().add(p_Componente);
	}
	
	// ***************************************************************************
	// Funcao: fnRemove
	//
	// Funcao: Esta funcao remove um componente da janela.
	//
	// Parametros: p_Componente -> Componente a ser removido.
	//
	// Retorno: Nenhum.
	//
	// ***************************************************************************
	public void fnRemove(Component p_Componente)
	{
		// Removing does not revalidate or repaint, so the caller must refresh the layout.
		getContentPane().remove(p_Componente);
	}
	
	// ***************************************************************************
	// Funcao: fnLimpa
	//
	// Funcao: Esta funcao limpa todos os componentes da janela.
	//
	// Parametros: Nenhum.
	//
	// Retorno: Nenhum.
	//
	// ***************************************************************************
	public void fnLimpa()
	{
        	// Removes every component from the content pane. The BoxLayout set in the constructor
        	// is kept.
        	getContentPane().removeAll();
	}	
}
