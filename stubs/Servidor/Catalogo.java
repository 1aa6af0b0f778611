/*
 * Wraps each class, biller, alarm type and resource description in an entry and serves lists of
 * them as pages that keep the descriptions containing the filter, sort by description either way,
 * and hold a window of rows clamped to the list.
 */
package Servidor;

import TorraNex.*;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.omg.CORBA.NO_IMPLEMENT;

/**
 * Stand-in alarm server: the catalogues (classes, billers, alarm types, resources) found in the
 * alarms file, and the page objects over them.
 */
public class Catalogo
{
  /** One entry; fnGetDescricao is what the pages filter and order by. */
  abstract static class Entrada
  {
    String m_Descricao;

    public String fnGetDescricao()
    {
      return m_Descricao;
    }

    public boolean fnApagou()
    {
      return false;
    }

    public iPgRecursos fnGetPgRecursos()
    {
      throw new NO_IMPLEMENT();
    }
  }

  static class Classe extends Entrada implements iClasseOperations
  {
    Classe(String p_Descricao) { m_Descricao = p_Descricao; }

    public iPgAlarmesCfg fnGetPgAlarmesCfg()
    {
      throw new NO_IMPLEMENT();
    }
  }

  static class Bilhetador extends Entrada implements iBilhetadorOperations
  {
    Bilhetador(String p_Descricao) { m_Descricao = p_Descricao; }
  }

  static class AlarmeCfg extends Entrada implements iAlarmeCfgOperations
  {
    Classe m_Classe;

    AlarmeCfg(String p_Descricao, Classe p_Classe) { m_Descricao = p_Descricao; m_Classe = p_Classe; }

    public iClasse fnGetClasse()
    {
      return (iClasse)Servente.fnNarrow(iClasse.class, m_Classe);
    }
  }

  static class Recurso extends Entrada implements iRecursoOperations
  {
    Classe m_Classe;
    Bilhetador m_Bilhetador;

    Recurso(String p_Descricao, Classe p_Classe, Bilhetador p_Bilhetador) { m_Descricao = p_Descricao; m_Classe = p_Classe; m_Bilhetador = p_Bilhetador; }

    public iClasse fnGetClasse()
    {
      return (iClasse)Servente.fnNarrow(iClasse.class, m_Classe);
    }

    public iBilhetador fnGetBilhetador()
    {
      return (iBilhetador)Servente.fnNarrow(iBilhetador.class, m_Bilhetador);
    }

    public String fnGetDescricaoClasse()
    {
      return m_Classe.m_Descricao;
    }

    public String fnGetDescricaoBilhetador()
    {
      return m_Bilhetador.m_Descricao;
    }
  }

  /** A page over one catalogue: filter by description, order by description, a window of rows. */
  abstract static class Pagina
  {
    private List m_Entradas;
    private String m_Filtro = null;
    private boolean m_Ascendente = true;
    private List m_Pagina = new ArrayList();
    private int m_Inicio = 0;
    private int m_Tamanho = 0;

    Pagina(List p_Entradas)
    {
      m_Entradas = p_Entradas;
    }

    public void fnSetFiltro(String p_Filtro)
    {
      m_Filtro = p_Filtro;
    }

    public void fnSetOrdem(boolean p_Ascendente)
    {
      m_Ascendente = p_Ascendente;
    }

    private List fnLista()
    {
      List l_Lista = new ArrayList();
      for (Object l_Entrada : m_Entradas)
      {
        if ( m_Filtro == null || ((Entrada)l_Entrada).m_Descricao.contains(m_Filtro) )
        {
          l_Lista.add(l_Entrada);
        }
      }
      Comparator l_Ordem = Comparator.comparing(l_Entrada -> ((Entrada)l_Entrada).m_Descricao);
      Collections.sort(l_Lista, m_Ascendente ? l_Ordem : l_Ordem.reversed());
      return l_Lista;
    }

    public int fnPegaPagina(int p_Inicio, int p_Tamanho)
    {
      return fnCarrega(fnLista(), p_Inicio, p_Tamanho);
    }

    private int fnCarrega(List p_Lista, int p_Inicio, int p_Tamanho)
    {
      m_Inicio = Math.max(0, Math.min(p_Inicio, p_Lista.size()));
      m_Tamanho = p_Tamanho;
      m_Pagina = p_Lista.subList(m_Inicio, Math.min(p_Lista.size(), m_Inicio + p_Tamanho));
      return m_Pagina.size();
    }

    /** -1, keeping the page, when no row lies past it; as the alarm log page does. */
    public int fnPegaProximos(int p_Qtd)
    {
      List l_Lista = fnLista();
      if ( m_Inicio + m_Pagina.size() >= l_Lista.size() ) return -1;
      return fnCarrega(l_Lista, m_Inicio + p_Qtd, m_Tamanho);
    }

    public int fnPegaAnteriores(int p_Qtd)
    {
      return fnPegaPagina(m_Inicio - p_Qtd, m_Tamanho);
    }

    Object fnLinha(int p_Linha)
    {
      return m_Pagina.get(p_Linha);
    }
  }

  static class PgClasses extends Pagina implements iPgClassesOperations
  {
    PgClasses(List p_Entradas) { super(p_Entradas); }

    public iClasse fnGetLinha(int p_Linha)
    {
      return (iClasse)Servente.fnNarrow(iClasse.class, fnLinha(p_Linha));
    }
  }

  static class PgBilhetadores extends Pagina implements iPgBilhetadoresOperations
  {
    PgBilhetadores(List p_Entradas) { super(p_Entradas); }

    public iBilhetador fnGetLinha(int p_Linha)
    {
      return (iBilhetador)Servente.fnNarrow(iBilhetador.class, fnLinha(p_Linha));
    }
  }

  static class PgAlarmesCfg extends Pagina implements iPgAlarmesCfgOperations
  {
    PgAlarmesCfg(List p_Entradas) { super(p_Entradas); }

    public iAlarmeCfg fnGetLinha(int p_Linha)
    {
      return (iAlarmeCfg)Servente.fnNarrow(iAlarmeCfg.class, fnLinha(p_Linha));
    }
  }

  static class PgRecursos extends Pagina implements iPgRecursosOperations
  {
    PgRecursos(List p_Entradas) { super(p_Entradas); }

    public iRecurso fnGetLinha(int p_Linha)
    {
      return (iRecurso)Servente.fnNarrow(iRecurso.class, fnLinha(p_Linha));
    }
  }
}
