/*
 * Holds Portuguese user interface strings as public static fields that any class reads directly.
 * The composite strings are built from m_Grupo, m_Item and m_Itens once, when the class is
 * initialized. Assigning a new value to one of those three later does not change the texts already
 * built from it.
 */
package CyneNo;

public class Nomeclaturas
	{
	public static String	m_Grupo							= "Grupo";
	public static String	m_Item							= "Item";
	public static String	m_Itens							= "Itens";

	/**
	 * These initializers run in declaration order and must follow the three base terms they
	 * concatenate; with m_Item equal to Item, this one becomes Excluir o Item.
	 */
	public static String	m_ExcluirItem				=	"Excluir o "+m_Item;
	public static String	m_CriarItem					=	"Criar um novo "+m_Item;
	public static String	m_CriarGrupo				=	"Criar um novo "+m_Grupo;
	public static String	m_SalvarItem				=	"Salvar o "+m_Item;
	public static String	m_RecortarItem			=	"Recortar o "+m_Item;
	public static String	m_CopiarItem				=	"Copiar o "+m_Item;
	public static String	m_ColarItem					=	"Colar o "+m_Item;
	public static String	m_NovoItem					=	"Novo "+m_Item;
	public static String	m_NovoGrupo					=	"Novo "+m_Grupo;
	/**
	 * Strings ending in a space, here and in m_SelecaoDe and m_Descricao, are prefixes meant to
	 * have a name appended.
	 */
	public static String	m_CliquePSelecionar	=	"Clique aqui para selecionar ";
	public static String	m_SemSelecao				=	"Sem Seleção";
	public static String	m_TodosItens				=	"Todos os "+m_Itens;
	public static String	m_Imprimir							=	"Imprimir o documento";
	public static String	m_Exportar					=	"Exportar o documento";
	public static String	m_Importar					=	"Importar o documento";
	public static String	m_Grafico						=	"Exibir gráfico";
	public static String	m_ExcluirLinha			=	"Excluir linhas do documento";
	public static String	m_AglutinarLinha		=	"Aglutinar linhas do documento";
	public static String	m_AglutinarLinhaData =	"Aglutinar linhas do documento por data";
	public static String	m_UndoLinha					=	"Restaurar linhas do documento";
	public static String	m_TodosGrupos				=	"Todos os Grupos de "+m_Itens;
	public static String	m_Pause							=	"Clique para pausar a atualização automática";
	public static String	m_SelecaoDe					=	"Seleção de ";
	public static String	m_Descricao					=	"Descrição ";
	public static String	m_MostrarCabecalho	=	"Mostrar/Ocultar Cabeçalho";
	public static String	m_MostrarLog				=	"Mostrar/Ocultar Log";
	public static String	m_SalvarGrupo				=	"Criar grupo com os dados selecionados";
	
	/**
	 * Chart titles end in a colon and a space so that a chart name can be appended.
	 */
	public static String	m_StringGraficoBarra			= "Gráfico de Barras: ";
	public static String	m_StringGraficoColuna			= "Gráfico de Colunas: ";
	public static String	m_StringGraficoPizza			= "Gráfico de Pizza: ";
	public static String	m_StringGraficoPizza3D			= "Gráfico de Pizza 3D: ";
	public static String	m_StringGraficoLinha			= "Gráfico de Linhas: ";
	}
