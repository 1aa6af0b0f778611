/*
 * A leaf Grupo node: it takes no children, adding and removing do nothing, it reports zero
 * children and null for any position, and says it is not a group.
 */
package Alarme;

import TorraNex.iUsuarioCfgPasta;

public class
    Item extends Grupo
{

    public
        Item( String p_Descricao, iUsuarioCfgPasta p_iRaiz, iUsuarioCfgPasta p_iUsuarioCfgPasta, Grupo p_Raiz )
    {
        super( p_Descricao, p_iRaiz, p_iUsuarioCfgPasta, p_Raiz );
    }

    public
        void fnAdicionaFilho( Item p_Filho )
    {
    }

    public
        void fnRemoveFilho( Item p_Filho )
    {
    }

    public
        Grupo fnFilho( int p_Pos )
    {
        return null;
    }

    public
        int fnQtdFilhos()
    {
        return 0;
    }

    public
        boolean fnEhGrupo()
    {
        return false;
    }
}
