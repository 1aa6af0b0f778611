/*
 * Loads a fixed set of GIF images from an Icones folder into public static ImageIcon fields and
 * sets two static button size bounds, so any code reads them through the class, not through an
 * instance. Every field stays null until a constructor has run, and each construction reassigns
 * all of them. With an applet, each file name is appended to the applet's code base URL; with
 * null, the same name is used as a relative file path. Any exception ends loading at that point
 * and is only printed, so the fields after the failing one keep their earlier values.
 */
package CyneNo;

import java.awt.Dimension;
import java.net.URL;

import javax.swing.ImageIcon;
import javax.swing.JApplet;

/**
 * Instances carry no state of their own; creating one only fills the static fields, and a second
 * creation replaces the shared icons for every reader.
 */
public class Icones
	{
	/**
	 * Smallest and largest button size, set by the constructor to 35 by 35 and 40 by 40 pixels.
	 */
	public	static	Dimension	m_TamanhoMinBotao = null;
	public	static	Dimension	m_TamanhoMaxBotao = null;

	/**
	 * Each icon field is shared by every user of the class, and code that reads it before any
	 * construction gets null.
	 */
	public	static	ImageIcon	m_Relogio = null;
	public	static	ImageIcon	m_Mais = null;
	public	static	ImageIcon	m_Menos = null;
	public	static	ImageIcon	m_Linha_Ramificada = null;
	public	static	ImageIcon	m_Linha_Inteira = null;
	public	static	ImageIcon	m_Linha_Final = null;
	public	static	ImageIcon	m_Linha_Horizontal = null;
	public	static	ImageIcon	m_Texto = null;
	public	static	ImageIcon	m_Fechado = null;
	public	static	ImageIcon	m_Aberto = null;
	public	static	ImageIcon	m_SetaCima = null;
	public	static	ImageIcon	m_SetaBaixo = null;
	public	static	ImageIcon	m_Novo = null;
	public	static	ImageIcon	m_NovoGrupo = null;
	public	static	ImageIcon	m_Salvar = null;
	public	static	ImageIcon	m_Excluir = null;
	public	static	ImageIcon	m_Undo = null;
	public	static	ImageIcon	m_Recortar = null;
	public	static	ImageIcon	m_Copiar = null;
	public	static	ImageIcon	m_Colar = null;
	public	static	ImageIcon	m_Executar = null;
	public	static	ImageIcon	m_Lixeira = null;
	public	static	ImageIcon	m_Imprimir = null;
	public	static	ImageIcon	m_Exportar = null;
	public	static	ImageIcon	m_Infinito = null;
	public	static	ImageIcon	m_Grafico = null;
	public	static	ImageIcon	m_Cores = null;
	public	static	ImageIcon	m_Mais1 = null;
	public	static	ImageIcon	m_Menos1 = null;
	public	static	ImageIcon	m_MaisN = null;
	public	static	ImageIcon	m_MenosN = null;
	public	static	ImageIcon	m_CDRView = null;
	public	static	ImageIcon	m_SetaDireita = null;
	public	static	ImageIcon	m_EspacoSetaDireita = null;
	public	static	ImageIcon	m_Ticado = null;
	public	static	ImageIcon	m_Desce = null;
	public	static	ImageIcon	m_Sobe = null;
	public	static	ImageIcon	m_Remove = null;
	public	static	ImageIcon	m_Adiciona = null;

	/**
	 * A null applet selects loading from the file system; a non-null one selects loading by URL
	 * from the applet's code base.
	 */
	public Icones(JApplet p_Applet)
		{
		super();

		try
			{
			// The sizes are set before any image is loaded, so they are in place even when an
			// image load throws.
			m_TamanhoMinBotao = new Dimension(35, 35);
			m_TamanhoMaxBotao = new Dimension(40, 40);

			if(p_Applet != null)
				{
				// getCodeBase returns the URL of the directory holding the applet's code, so
				// building each URL by plain string concatenation relies on that URL's text ending
				// in a slash; a code base ending in app/ gives app/Icones/Relogio.gif for the
				// first icon.
				URL	l_Base = p_Applet.getCodeBase();

				// A malformed URL throws MalformedURLException here and jumps to the catch,
				// leaving this field and every later one unassigned by this call. A missing file
				// does not throw; the ImageIcon then holds an image whose load failed.
				m_Relogio = new ImageIcon(new URL(l_Base.toString() + "Icones/Relogio.gif"));
				m_Mais = new ImageIcon(new URL(l_Base.toString() + "Icones/Mais.gif"));
				m_Menos = new ImageIcon(new URL(l_Base.toString() + "Icones/Menos.gif"));
				m_Linha_Ramificada = new ImageIcon(new URL(l_Base.toString() + "Icones/Linha_Ramificada.gif"));
				m_Linha_Inteira = new ImageIcon(new URL(l_Base.toString() + "Icones/Linha_Inteira.gif"));
				m_Linha_Final = new ImageIcon(new URL(l_Base.toString() + "Icones/Linha_Final.gif"));
				m_Linha_Horizontal = new ImageIcon(new URL(l_Base.toString() + "Icones/Linha_Horizontal.gif"));
				m_Texto = new ImageIcon(new URL(l_Base.toString() + "Icones/Texto.gif"));
				m_Fechado = new ImageIcon(new URL(l_Base.toString() + "Icones/Fechado.gif"));
				m_Aberto = new ImageIcon(new URL(l_Base.toString() + "Icones/Aberto.gif"));
				m_SetaCima = new ImageIcon(new URL(l_Base.toString() + "Icones/SetaCima.gif"));
				m_SetaBaixo = new ImageIcon(new URL(l_Base.toString() + "Icones/SetaBaixo.gif"));
				m_Novo = new ImageIcon(new URL(l_Base.toString() + "Icones/Novo.gif"));
				m_NovoGrupo = new ImageIcon(new URL(l_Base.toString() + "Icones/NovoGrupo.gif"));
				m_Salvar = new ImageIcon(new URL(l_Base.toString() + "Icones/Salvar.gif"));
				m_Excluir = new ImageIcon(new URL(l_Base.toString() + "Icones/Excluir.gif"));
				m_Undo = new ImageIcon(new URL(l_Base.toString() + "Icones/Undo.gif"));
				m_Recortar = new ImageIcon(new URL(l_Base.toString() + "Icones/Recortar.gif"));
				m_Copiar = new ImageIcon(new URL(l_Base.toString() + "Icones/Copiar.gif"));
				m_Colar = new ImageIcon(new URL(l_Base.toString() + "Icones/Colar.gif"));
				m_Executar = new ImageIcon(new URL(l_Base.toString() + "Icones/Executar.gif"));
				m_Lixeira = new ImageIcon(new URL(l_Base.toString() + "Icones/Lixeira.gif"));
				m_Imprimir = new ImageIcon(new URL(l_Base.toString() + "Icones/Imprimir.gif"));
				m_Exportar = new ImageIcon(new URL(l_Base.toString() + "Icones/Exportar.gif"));
				m_Infinito = new ImageIcon(new URL(l_Base.toString() + "Icones/Infinito.gif"));
				m_Grafico = new ImageIcon(new URL(l_Base.toString() + "Icones/Grafico.gif"));
				m_Cores = new ImageIcon(new URL(l_Base.toString() + "Icones/Cores.gif"));
				m_Mais1 = new ImageIcon(new URL(l_Base.toString() + "Icones/Mais1.gif"));
				m_Menos1 = new ImageIcon(new URL(l_Base.toString() + "Icones/Menos1.gif"));
				m_MaisN = new ImageIcon(new URL(l_Base.toString() + "Icones/MaisN.gif"));
				m_MenosN = new ImageIcon(new URL(l_Base.toString() + "Icones/MenosN.gif"));
				m_CDRView = new ImageIcon(new URL(l_Base.toString() + "Icones/CDRView.gif"));
				m_SetaDireita = new ImageIcon(new URL(l_Base.toString() + "Icones/SetaDireita.gif"));
				m_EspacoSetaDireita = new ImageIcon(new URL(l_Base.toString() + "Icones/EspacoSetaDireita.gif"));
				m_Ticado = new ImageIcon(new URL(l_Base.toString() + "Icones/Ticado.gif"));
				m_Desce = new ImageIcon(new URL(l_Base.toString() + "Icones/Desce.gif"));
				m_Sobe = new ImageIcon(new URL(l_Base.toString() + "Icones/Sobe.gif"));
				// These two fields read files whose names end in 2, Remove2.gif and Adiciona2.gif,
				// rather than files named after the fields.
				m_Remove = new ImageIcon(new URL(l_Base.toString() + "Icones/Remove2.gif"));
				m_Adiciona = new ImageIcon(new URL(l_Base.toString() + "Icones/Adiciona2.gif"));
				}
			else
				{
				// Without an applet, ImageIcon reads the path as a file name relative to the
				// process working directory, so the program must be started from the directory
				// that holds the Icones folder.
				m_Relogio = new ImageIcon("Icones/Relogio.gif");
				m_Mais = new ImageIcon("Icones/Mais.gif");
				m_Menos = new ImageIcon("Icones/Menos.gif");
				m_Linha_Ramificada = new ImageIcon("Icones/Linha_Ramificada.gif");
				m_Linha_Inteira = new ImageIcon("Icones/Linha_Inteira.gif");
				m_Linha_Final = new ImageIcon("Icones/Linha_Final.gif");
				m_Linha_Horizontal = new ImageIcon("Icones/Linha_Horizontal.gif");
				m_Texto = new ImageIcon("Icones/Texto.gif");
				m_Fechado = new ImageIcon("Icones/Fechado.gif");
				m_Aberto = new ImageIcon("Icones/Aberto.gif");
				m_SetaCima = new ImageIcon("Icones/SetaCima.gif");
				m_SetaBaixo = new ImageIcon("Icones/SetaBaixo.gif");
				m_Novo = new ImageIcon("Icones/Novo.gif");
				m_NovoGrupo = new ImageIcon("Icones/NovoGrupo.gif");
				m_Salvar = new ImageIcon("Icones/Salvar.gif");
				m_Excluir = new ImageIcon("Icones/Excluir.gif");
				m_Undo = new ImageIcon("Icones/Undo.gif");
				m_Recortar = new ImageIcon("Icones/Recortar.gif");
				m_Copiar = new ImageIcon("Icones/Copiar.gif");
				m_Colar = new ImageIcon("Icones/Colar.gif");
				m_Executar = new ImageIcon("Icones/Executar.gif");
				m_Lixeira = new ImageIcon("Icones/Lixeira.gif");
				m_Imprimir = new ImageIcon("Icones/Imprimir.gif");
				m_Exportar = new ImageIcon("Icones/Exportar.gif");
				m_Infinito = new ImageIcon("Icones/Infinito.gif");
				m_Grafico = new ImageIcon("Icones/Grafico.gif");
				m_Cores = new ImageIcon("Icones/Cores.gif");
				m_Mais1 = new ImageIcon("Icones/Mais1.gif");
				m_Menos1 = new ImageIcon("Icones/Menos1.gif");
				m_MaisN = new ImageIcon("Icones/MaisN.gif");
				m_MenosN = new ImageIcon("Icones/MenosN.gif");
				m_CDRView = new ImageIcon("Icones/CDRView.gif");
				m_SetaDireita = new ImageIcon("Icones/SetaDireita.gif");
				m_EspacoSetaDireita = new ImageIcon("Icones/EspacoSetaDireita.gif");
				m_Ticado = new ImageIcon("Icones/Ticado.gif");
				m_Desce = new ImageIcon("Icones/Desce.gif");
				m_Sobe = new ImageIcon("Icones/Sobe.gif");
				m_Remove = new ImageIcon("Icones/Remove2.gif");
				m_Adiciona = new ImageIcon("Icones/Adiciona2.gif");
				}
			}
		catch(Exception l_Exc)
			{
			// The failure is only printed to standard output; the caller gets no error and cannot
			// tell which icons were loaded.
			System.out.println("Não foi possível carregar o ícone: " + l_Exc);
			}
		}
	}
