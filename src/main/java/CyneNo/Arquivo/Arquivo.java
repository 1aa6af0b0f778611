package CyneNo.Arquivo;

import java.awt.Color;
import java.io.BufferedWriter;
import java.io.FilePermission;
import java.io.FileWriter;

/**
 * Base for report writers that share one BufferedWriter. Subclasses supply the table layout, and
 * callers must end with fnFecha so the file is closed.
 */
public abstract class Arquivo
{
	// *************************************************************************
	// Atributos
	// *************************************************************************
	private BufferedWriter m_BufferedWriter = null; // Arquivo.
	/**
	 * Kept only so fnNomeArquivo can return it. The writer has already opened the file by the time
	 * this is set.
	 */
	private String m_NomeArquivo; // Nome do arquivo.
	
	// *************************************************************************
	// Construtor
	//
	// Funcao: Cria o objeto e o inicializa.
	//
	// Parametros: p_NomeArquivo -> Nome do arquivo.
	//
	// *************************************************************************
	public Arquivo(String p_NomeArquivo)
		throws Exception
	{
		// Cria o arquivo para escrita.
		m_BufferedWriter = new BufferedWriter(new FileWriter(p_NomeArquivo));
		
		// Cria um objeto de permissao de leitura e escrita (nao eh utilizado).
		new FilePermission("/-", "read,write");
		
		// Salva o nome do arquivo.
		m_NomeArquivo = p_NomeArquivo;
	}
	
	// *************************************************************************
	// Funcao: fnNomeArquivo
	//
	// Funcao: Esta funcao recupera o nome do arquivo.
	//
	// Parametros: Nenhum.
	//
	// Retorno: O nome do arquivo.
	//
	// *************************************************************************
	public String fnNomeArquivo()
	{
		return(m_NomeArquivo);
	}
	
	// *************************************************************************
	// Funcao: fnEnter
	//
	// Funcao: Esta funcao pula para a proxima linha do arquivo.
	//
	// Parametros: Nenhum.
	//
	// Retorno: Nenhum.
	//
	// *************************************************************************
	public void fnEnter()
	{
		try
		{
			// A failed line break is printed; the caller goes on.
			m_BufferedWriter.newLine();
		}
		catch ( Exception e )
		{
			System.out.println("Erro " + e);
		}
	}
	
	// *************************************************************************
	// Funcao: fnEscreveLN
	//
	// Funcao: Esta funcao escreve uma cadeia de caracteres e pula para a proxima
	//					     linha do arquivo.
	//
	// Parametros: p_Texto -> Texto a ser escrito.
	//
	// Retorno: Nenhum.
	//
	// *************************************************************************
	public void fnEscreveLN(String p_Texto)
	{
		// The text goes first, then the line break. A failure in either is printed.
		fnEscreve(p_Texto);
		fnEnter();
	}
	
	// *************************************************************************
	// Funcao: fnEscreve
	//
	// Funcao: Esta funcao escreve uma cadeia de caracteres no arquivo.
	//
	// Parametros: p_Texto -> Texto a ser escrito.
	//
	// Retorno: Nenhum.
	//
	// *************************************************************************
	public void fnEscreve(String p_Texto)
	{
		try
		{
			// A null p_Texto throws NullPointerException on length(). It is caught below, so
			// nothing is written and the error is printed.
			m_BufferedWriter.write(p_Texto, 0, p_Texto.length());
			// Flushing after every write keeps the file current even if fnFecha is never called,
			// at the cost of one flush per fragment.
			m_BufferedWriter.flush();
		}
		catch ( Exception e )
		{
			System.out.println("Erro " + e);
		}
	}
	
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
		try
		{
			// Any later write after close fails inside its own try, which prints the error.
			m_BufferedWriter.close();
		}
		catch ( Exception e )
		{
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
	public abstract void fnCriaTabela(int p_QtdColunas);
	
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
	public abstract void fnEscreveLinhaTabela();
	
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
	public abstract void fnEscreveFimLinhaTabela();
	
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
	public abstract void fnEscreveTituloTabela(String p_Texto);
	
	// *************************************************************************
	// Funcao: fnEscreveCelulaTabela
	//
	// Funcao: Esta funcao escreve em uma celular da linha atual da tabela.
	//
	// Parametros: p_Alinhamento -> Alinhamento do texto da celula.
	//			         p_Cor -> Cor fundo da celula.
	//			         p_Texto -> Texto a ser escrito na celula.
	//
	// Retorno: Nenhum.
	//
	// *************************************************************************
	public abstract void fnEscreveCelulaTabela(short p_Alinhamento, Color p_Cor, String p_Texto);
	
	// *************************************************************************
	// Funcao: fnFechaTabela
	//
	// Funcao: Esta funcao indica o fim da tabela.
	//
	// Parametros: Nenhum.
	//
	// Retorno: Nenhum.
	//
	// *************************************************************************
	public abstract void fnFechaTabela();
}
