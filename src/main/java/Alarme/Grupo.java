/*
 * In-memory tree of named groups mirrored onto remote iUsuarioCfgPasta folders. Each node keeps
 * its children in a Vector and a reference to the tree's root, so fnExiste can search the whole
 * tree from any node. fnAtualizaCORBA builds the local tree from the remote folders. fnAdiciona,
 * fnDescricao(String) and fnRemoveFilho push local changes to the remote folder when one is
 * attached. fnAdiciona keeps sibling names unique.
 */
package Alarme;

import TorraNex.iUsuarioCfgPasta;

import java.util.Vector;

public class Grupo
{
  private String  m_Descricao;
  private Vector  m_Filhos;
  private Grupo   m_Raiz;
  private iUsuarioCfgPasta m_iRaiz = null;
  private iUsuarioCfgPasta m_iUsuarioCfgPasta;

  /**
   * A null p_Raiz makes this node the root of its own tree, and a null description is replaced by
   * "Raiz".
   */
  private void fnInicializa(String p_Descricao, iUsuarioCfgPasta p_iRaiz, iUsuarioCfgPasta p_iUsuarioCfgPasta, Grupo p_Raiz)
  {
    m_Filhos = new Vector();
    m_iRaiz  = p_iRaiz;
    m_iUsuarioCfgPasta = p_iUsuarioCfgPasta;

    if ( p_Raiz == null )
    {
      m_Raiz     = this;
    }
    else
    {
      m_Raiz  = p_Raiz;
    }
    if ( p_Descricao == null )
    {
      m_Descricao  = "Raiz";
    }
    else
    {
      m_Descricao = p_Descricao;
    }
  }

  /**
   * With a non-null folder, the node adopts it and the given description. With null, it rereads
   * the description from the folder already attached, which must then be non-null. Each remote
   * child is added locally without creating a remote folder, then filled recursively. A name
   * already among the children makes fnAdiciona return null, so that existing child is neither
   * duplicated nor refreshed.
   */
  public void fnAtualizaCORBA(iUsuarioCfgPasta p_iUsuarioCfgPasta, String p_Descricao)
  {
    if ( p_iUsuarioCfgPasta != null )
    {
      m_iUsuarioCfgPasta = p_iUsuarioCfgPasta;
      m_Descricao = p_Descricao;
    }
    else
    {
      m_Descricao = m_iUsuarioCfgPasta.fnGetDescricao();
    }

    for(iUsuarioCfgPasta l_iFilho = m_iUsuarioCfgPasta.fnGetPrimeiroFilho();
        l_iFilho != null;
        l_iFilho = m_iUsuarioCfgPasta.fnGetProximoFilho())
    {
      String  l_Descricao = l_iFilho.fnGetDescricao();
      Grupo   l_Encontrado = fnAdiciona(l_Descricao, false);
      if ( l_Encontrado != null )
      {
        l_Encontrado.fnAtualizaCORBA(l_iFilho, l_Descricao);
      }
    }
  }

  protected void fniUsuarioCfgPasta(iUsuarioCfgPasta p_iUsuarioCfgPasta)
  {
    m_iUsuarioCfgPasta = p_iUsuarioCfgPasta;
  }

  protected iUsuarioCfgPasta fniUsuarioCfgPasta()
  {
    return m_iUsuarioCfgPasta;
  }

  protected Grupo(String p_Descricao, iUsuarioCfgPasta p_iRaiz, iUsuarioCfgPasta p_iUsuarioCfgPasta, Grupo p_Raiz)
  {
    fnInicializa(p_Descricao, p_iRaiz, p_iUsuarioCfgPasta, p_Raiz);
  }
  public String toString()
  {
    return fnDescricao();
  }
  public String fnDescricao()
  {
    return m_Descricao;
  }
  public void fnDescricao(String p_Descricao)
  {
    m_Descricao = p_Descricao;
    if ( m_iUsuarioCfgPasta != null )
    {
      m_iUsuarioCfgPasta.fnSetDescricao(p_Descricao);
    }
  }
  /**
   * With p_CriaiUsuarioCfgPasta true, the child is appended only when both nodes have folders and
   * the remote add returns non-null; if either folder is missing it returns false. The returned
   * folder is not stored on p_Filho. With false, the child is appended with no duplicate check.
   */
  public boolean fnAdicionaFilho(Grupo p_Filho, boolean p_CriaiUsuarioCfgPasta)
  {
    if ((p_CriaiUsuarioCfgPasta == true) && (p_Filho.fniUsuarioCfgPasta() != null) && (m_iUsuarioCfgPasta != null))
    {
      if (m_iUsuarioCfgPasta.fnAdicionaFilho(p_Filho.fnDescricao()) != null)
      {
        m_Filhos.addElement(p_Filho);
        return true;
      }
    }
    else
    {
      // Corba
      if ( p_CriaiUsuarioCfgPasta == true )
      {
        return false;
      }
      else
      {
        m_Filhos.addElement(p_Filho);
        return true;
      }
    }
    return false;
  }
  /**
   * Removes locally by object identity, then remotely by description.
   */
  public void fnRemoveFilho(Grupo p_Filho)
  {
    m_Filhos.removeElement(p_Filho);

    if (m_iUsuarioCfgPasta != null)
    {
      m_iUsuarioCfgPasta.fnRemoveFilho(p_Filho.fnDescricao());
    }
  }
  public void fnLimpaFilhos()
  {
    m_Filhos.removeAllElements();
  }
  public Grupo fnFilho(int p_Pos)
  {
    return (Grupo)m_Filhos.elementAt(p_Pos);
  }
  public int fnQtdFilhos()
  {
    return m_Filhos.size();
  }
  /**
   * Depth-first preorder search for the first node whose description exactly equals p_Descricao.
   * p_Eu is never returned as a match, but its children are still searched, so a caller can look
   * for another node with its own name.
   */
  public Grupo fnEncontra(String p_Descricao, Grupo p_Eu)
  {
    if ( p_Eu != this )
    {
      if ( fnDescricao().compareTo(p_Descricao) == 0 )
      {
        return this;
      }
    }

    for(int a = 0; a < fnQtdFilhos(); a++)
    {
      Grupo l_Tmp = fnFilho(a).fnEncontra(p_Descricao, p_Eu);
      if ( l_Tmp != null )
      {
        return l_Tmp;
      }
    }
    return null;
  }
  /**
   * Searches direct children only, skipping p_Eu.
   */
  public Grupo fnEncontraFilho(String p_Descricao, Grupo p_Eu)
  {
    for(int a = 0; a < fnQtdFilhos(); a++)
    {
      if ( p_Eu != fnFilho(a)  )
      {
        if ( fnFilho(a).fnDescricao().compareTo(p_Descricao) == 0 )
        {
          return fnFilho(a);
        }
      }
    }
    return null;
  }
  public Grupo fnExiste(String p_Descricao, Grupo p_Eu)
  {
    return m_Raiz.fnEncontra(p_Descricao, p_Eu);
  }

  /**
   * Returns null when a child with that description already exists, or when a remote folder was
   * requested and not created; otherwise it returns the new node. Example: adding "A" twice to one
   * node returns the new node first and null second.
   */
  public Grupo fnAdiciona(String p_Descricao, boolean p_CriaiUsuarioCfgPasta)
  {
    Grupo l_Tmp = fnEncontraFilho(p_Descricao, null);
    if ( l_Tmp != null )
    {
      return null;
    }

    // The new node shares this node's root, receives this node's folder as m_iRaiz, and has no
    // folder of its own yet.
    l_Tmp = new Grupo(p_Descricao, m_iUsuarioCfgPasta, null, this.m_Raiz);

    if (p_CriaiUsuarioCfgPasta)
    {
      // The remote folder is created here, so the local append below passes false to avoid a
      // second remote add.
      l_Tmp.fniUsuarioCfgPasta(m_iUsuarioCfgPasta.fnAdicionaFilho(p_Descricao));
      if ( l_Tmp.fniUsuarioCfgPasta() == null )
      {
        return null;
      }
    }


    if ( fnAdicionaFilho(l_Tmp, false) )
    {
      return l_Tmp;
    }

    return null;
  }
  public Grupo fnRaiz()
  {
    return m_Raiz;
  }
  public boolean fnEhGrupo()
  {
    return true;
  }
}
