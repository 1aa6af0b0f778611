package CyneNo;

/**
<BR>DESCRICAO
<P>A Interface EscutadorCampoTituloCelula
</P>
*/

public interface EscutadorCampoTituloCelula
{
  /**
  @param  p_Coluna - Número do campo clicado
  */
	public boolean fnClicarTitulo(short p_Coluna);
  
  /**
  @param  p_OSx - Número da OS
  */
	public void fnClicarCampo(String p_OSx);
}
