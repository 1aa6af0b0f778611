package CyneNo.Arquivo;

import java.awt.Color;
import java.util.Vector;

/**
 * HTML report writer. Text is written as-is with no escaping, so any markup inside titles or cells
 * passes through.
 */
public class ArquivoHTML
	extends Arquivo
{
	// *************************************************************************
	// Construtor
	//
	// Funcao: Cria o objeto.
	//
	// Parametros: p_NomeArquivo -> Nome do arquivo.
	//			   p_Titulo -> Titulo do arquivo.
	//			   p_Cabecalho -> Vetor de String contendo o cabecalho do arquivo.
	//
	// *************************************************************************
	public ArquivoHTML(String p_NomeArquivo, String p_Titulo, Vector p_Cabecalho)
		throws Exception
	{
		// The file must be open before fnInicializa writes the document head.
		super(p_NomeArquivo);
		fnInicializa(p_Titulo, p_Cabecalho);
	}
	
	// *************************************************************************
	// Funcao: fnInicializa
	//
	// Funcao: Esta funcao inicializa o arquivo html.
	//
	// Parametros: p_Titulo -> Titulo do arquivo.
	//			   p_Cabecalho -> Vetor de String contendo o cabecalho do arquivo.
	//
	// Retorno: Nenhum.
	//
	// *************************************************************************
	public void fnInicializa(String p_Titulo, Vector p_Cabecalho)
	{
		// Monta o html.
		fnEscreveLN("<html>");
		// The title tag is written without a head element and spans its own lines.
		fnEscreveLN("<title>");
		fnEscreveLN(p_Titulo);
		fnEscreveLN("</title>");
		fnEscreveLN("<body>");
		
		// The loop starts at 1, so header element 0 is skipped, just as in ArquivoDLM.
		for (int i=1; i<p_Cabecalho.size(); i++)
		{
			fnEscreveLN("<"+"align=left font face=\"helvetica\" size=\"2\"><b>" + (String)p_Cabecalho.elementAt(i) + "</b></font><br>");
		}
	}
	
	// *************************************************************************
	// Funcao: fnCriaTabela
	//
	// Funcao: Esta funcao cria um objeto do tipo tabela para utilizar a funcao
	//			para escrita.
	//
	// Parametros: p_QtdColunas -> Quantidade de colunas da tabela.
	//
	// Retorno: Nenhum.
	//
	// *************************************************************************
	public void fnCriaTabela(int p_QtdColunas)
	{
		// The table opening is preceded by a line break that separates it from the header lines.
		fnEscreveLN("<br><table cols=\"" + p_QtdColunas + "\" width=\"100%\" border=\"1\">");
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
		// No line break after the row opening. Cells follow on the same line until
		// fnEscreveFimLinhaTabela.
		fnEscreve(" <tr>");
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
		fnEscreveLN(" </tr>");
	}
	
	// *************************************************************************
	// Funcao: fnEscreveTituloTabela
	//
	// Funcao: Esta funcao escreve um titulo na linha atual da tabela.
	//
	// Parametros: p_Texto -> Texto do cabcalho.
	//
	// Retorno: Nenhum.
	//
	// *************************************************************************
	public void fnEscreveTituloTabela(String p_Texto)
	{
		fnEscreve(" <th align=center ");
                fnEscreve(" bgcolor=\"#e0e0e0\">");
		fnEscreve("<font face=\"helvetica\" size=\"2\">");
		fnEscreve(p_Texto);
		fnEscreve(" </font>");
		fnEscreve(" </th>");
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
		// Alignment codes: 0 is left, 1 is center, 2 is right. Any other value leaves "align="
		// with no value.
		fnEscreve(" <td align=");
		switch ( p_Alinhamento )
		{
			case 0:
				fnEscreve("left");
			break;
			
			case 1:
				fnEscreve("center");
			break;
			
			case 2:
				fnEscreve("right");
			break;
		}
		
		fnEscreve(" bgcolor=\"#");
		// The comparison is by reference. Only the Color.black constant maps to grey e0e0e0, while
		// an equal new Color(0,0,0) is written as 000000. A null colour throws, and the exception
		// is not caught.
		if ( p_Cor == Color.black )
		{
			fnEscreve("e0e0e0");
		}
		else
		{
			// Cada componente com dois digitos hexadecimais.
			fnEscreve(String.format("%02x", p_Cor.getRed()));
			// Example: new Color(255,128,0) is written as ff8000.
			fnEscreve(String.format("%02x", p_Cor.getGreen()));
			fnEscreve(String.format("%02x", p_Cor.getBlue()));
		}
		fnEscreve("\">");
		fnEscreve("<font face=\"helvetica\" size=\"2\">");
		fnEscreve(p_Texto);
		fnEscreve(" </font>");
		fnEscreve(" </td>");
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
	public void fnFechaTabela()
	{
		fnEscreveLN("</table>");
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
		// The document is closed before the writer, so body and html end tags are always written
		// ahead of close.
		fnEscreveLN("</body>");
		fnEscreveLN("</html>");
		super.fnFecha();
	}
}
