package CyneNo.Arquivo;

import java.awt.Color;
import java.util.Vector;

/**
 * Delimited text writer. Every value is wrapped in double quotes and cells are separated by
 * commas. Embedded quotes are not escaped.
 */
public class ArquivoDLM
	extends Arquivo
{
	// *************************************************************************
	// Atributos
	// *************************************************************************
	boolean m_PrimeiraColuna = true; // Indica se a proxima celula escrita eh a primeira coluna da linha.
	
	// *************************************************************************
	// Construtor
	//
	// Funcao: Cria o objeto.
	//
	// Parametros: p_NomeArquivo -> Nome do arquivo.
	//			   p_Titulo -> Titulo do arquivo.
	//			   p_Cabecalho -> Vectora de String contendo o cabecalho do arquivo.
	//
	// *************************************************************************
	public ArquivoDLM(String p_NomeArquivo, String p_Titulo, Vector p_Cabecalho)
		throws Exception
	{
		// The file must be open before fnInicializa writes the title and header.
		super(p_NomeArquivo);
		// A null p_Cabecalho throws NullPointerException here and escapes the constructor. The
		// file has already been created by then.
		fnInicializa(p_Titulo, p_Cabecalho);
	}
	
	// *************************************************************************
	// Funcao: fnInicializa
	//
	// Funcao: Esta funcao inicializa o arquivo delimitado.
	//
	// Parametros: p_Titulo -> Titulo do arquivo.
	//			   p_Cabecalho -> Vetor de String contendo o cabecalho do arquivo.
	//
	// Retorno: Nenhum.
	//
	// *************************************************************************
	public void fnInicializa(String p_Titulo, Vector p_Cabecalho)
	{
		// Escreve o titulo.
		fnEscreveLN("\"" + p_Titulo + "\"");
		
		// Escreve o cabecalho.
		for (int i=1; i<p_Cabecalho.size(); i++)
		{
			// The loop starts at index 1, so element 0 of the header vector is never written. Each
			// remaining element must be a String, otherwise ClassCastException.
			fnEscreveLN("\"" + (String)p_Cabecalho.elementAt(i) + "\"");
		}
	}
	
	// *************************************************************************
	// Funcao: fnCriaTabela
	//
	// Funcao: Esta funcao cria um objeto do tipo tabela para utilizar a funcao
	//												   para escrita.
	//
	// Parametros: p_QtdColunas -> Quantidade de colunas da tabela.
	//
	// Retorno: Nenhum.
	//
	// *************************************************************************
	public void fnCriaTabela(int p_QtdColunas)
	{
		// Only adds a blank line. The column count is ignored, because the delimited format has no
		// table structure.
		fnEnter();
	}
	
	// *************************************************************************
	// Funcao: fnEscreveLinhaTabela
	//
	// Funcao: Esta funcao inicia a escrita em uma nova linha da tabela.
	//
	// Parametros: Nenhum.
	//
	// Retorno: Nenhum.
	//
	// *************************************************************************
	public void fnEscreveLinhaTabela()
	{
		// Resets the flag so the first cell of the new row gets no leading comma.
		m_PrimeiraColuna = true;
	}
	
	// *************************************************************************
	// Funcao: fnEscreveFimLinhaTabela
	//
	// Funcao: Esta funcao finaliza a escrita da linha atual da tabela.
	//
	// Parametros: Nenhum.
	//
	// Retorno: Nenhum.
	//
	// *************************************************************************
	public void fnEscreveFimLinhaTabela()
	{
		// Ends the row with a line break. Nothing in the row is buffered, because each cell was
		// already written.
		fnEnter();
	}
	
	// *************************************************************************
	// Funcao: fnEscreveTituloTabela
	//
	// Funcao: Esta funcao escreve um titulo na linha atual da tabela.
	//
	// Parametros: p_Texto -> Texto do titulo.
	//
	// Retorno: Nenhum.
	//
	// *************************************************************************
	public void fnEscreveTituloTabela(String p_Texto)
	{
		// A comma goes before every cell except the first. Example: cells A, B, C give
		// "A","B","C".
		if ( m_PrimeiraColuna == false )
		{
			fnEscreve(",");
		}
		m_PrimeiraColuna = false;
		fnEscreve("\"" + p_Texto + "\"");
	}
	
	// *************************************************************************
	// Funcao: fnEscreveCelulaTabela
	//
	// Funcao: Esta funcao escreve em uma celular da linha atual da tabela.
	//
	// Parametros: p_Alinhamento -> Alinhamento do texto da celula.
	//			   p_Cor -> Cor fundo da celula.
	//			   p_Texto -> Texto a ser escrito na celula.
	//
	// Retorno: Nenhum.
	//
	// *************************************************************************
	public void fnEscreveCelulaTabela(short p_Alinhamento, Color p_Cor, String p_Texto)
	{
		// Alignment and colour are ignored. Only the text reaches the file.
		if ( m_PrimeiraColuna == false )
		{
			fnEscreve(",");
		}
		m_PrimeiraColuna = false;
		fnEscreve("\"" + p_Texto + "\"");
	}
	
	// *************************************************************************
	// Funcao: fnFechaTabela
	//
	// Funcao: Esta funcao indica o fim da tabela.
	//
	// Parametros: Nenhum.
	//
	// Retorno: Nentum.
	//
	// *************************************************************************
	public void fnFechaTabela() {}
	
	// *************************************************************************
	// Funcao: fnFecha
	//
	// Funcao: Esta funcao fecha o arquivo.
	//
	// Parametros: Nenhum.
	//
	// Retorno: Nenhum.
	//
	// *************************************************************************
	public void fnFecha()
	{
		super.fnFecha();
	}
}
