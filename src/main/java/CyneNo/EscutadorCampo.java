package CyneNo;

import Lista.NoLista;

/**
<BR>DESCRICAO
<P>A Classe EscutadorCampo
</P>
*/

public abstract class EscutadorCampo
  extends NoLista
{
	/**
	 * Called by CampoTextField.fnValorAlterado for each registered listener.
	 */
	public abstract void fnValorAlterado();
}
