/*
 * Keeps one user's filters, ten colour slots and four folder trees, each rooted at Raiz, in memory
 * only. The colour slots start as white with an empty mask. fnAtualizaBanco does nothing here, so
 * settings last only until the server stops. Each Pasta walks its children with a single cursor,
 * so fnGetPrimeiroFilho restarts it and two walks of one folder share it. fnAdicionaFilho gives
 * null for a name that a child already has, and fnRemoveFilho with an unknown name removes
 * nothing.
 */
package Servidor;

import TorraNex.*;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in alarm server: one user's settings and folder roots, kept in memory while the server
 * runs, so a later login gets them back.
 */
public class UsuarioCfg implements iUsuarioCfgOperations
{
  /** A folder of the user's tree; children are walked with fnGetPrimeiroFilho/fnGetProximoFilho. */
  static class Pasta implements iUsuarioCfgPastaOperations
  {
    private String m_Descricao;
    private List m_Filhos = new ArrayList();
    private int m_Proximo = 0;

    Pasta(String p_Descricao) { m_Descricao = p_Descricao; }

    public String fnGetDescricao() { return m_Descricao; }
    public void fnSetDescricao(String p_Descricao) { m_Descricao = p_Descricao; }

    public iUsuarioCfgPasta fnGetPrimeiroFilho()
    {
      m_Proximo = 0;
      return fnGetProximoFilho();
    }

    public iUsuarioCfgPasta fnGetProximoFilho()
    {
      return ( m_Proximo < m_Filhos.size() ) ? fnRef((Pasta)m_Filhos.get(m_Proximo++)) : null;
    }

    private Pasta fnFilho(String p_Descricao)
    {
      for (Object l_Filho : m_Filhos)
      {
        if ( ((Pasta)l_Filho).m_Descricao.equals(p_Descricao) ) return (Pasta)l_Filho;
      }
      return null;
    }

    public iUsuarioCfgPasta fnAdicionaFilho(String p_Descricao)
    {
      if ( fnFilho(p_Descricao) != null ) return null;
      Pasta l_Filho = new Pasta(p_Descricao);
      m_Filhos.add(l_Filho);
      return fnRef(l_Filho);
    }

    public void fnRemoveFilho(String p_Descricao)
    {
      m_Filhos.remove(fnFilho(p_Descricao));
    }
  }

  static iUsuarioCfgPasta fnRef(Pasta p_Pasta)
  {
    return (iUsuarioCfgPasta)Servente.fnNarrow(iUsuarioCfgPasta.class, p_Pasta);
  }

  private String m_Nome;
  private String m_FiltroClasse = "", m_FiltroBilhetador = "", m_FiltroAlarmeCfg = "", m_FiltroRecurso = "";
  private String m_FiltroDtPrimeiroMin = "", m_FiltroDtUltimoMin = "";
  private int m_FiltroGRAVMin, m_FiltroQtdMin, m_FiltroQtdCham, m_FiltroTaxaOk, m_QtdLinhas;
  private boolean m_DirecaoQtdCham, m_DirecaoTaxaOk, m_Ordem = true;
  private short m_FiltroReconhecido, m_CampoCor, m_Indice;
  private int[] m_Cores = new int[10];
  private String[] m_ValoresCor = new String[10];
  private Pasta m_PastaClasse = new Pasta("Raiz"), m_PastaBilhetador = new Pasta("Raiz"),
                m_PastaAlarmeCfg = new Pasta("Raiz"), m_PastaRecurso = new Pasta("Raiz");

  UsuarioCfg(String p_Nome)
  {
    m_Nome = p_Nome;
    for (int a = 0; a < 10; a++)
    {
      m_Cores[a] = java.awt.Color.white.getRGB();
      m_ValoresCor[a] = "";
    }
  }

  public String fnGetNome() { return m_Nome; }
  public String fnGetFiltroClasse() { return m_FiltroClasse; }
  public void fnSetFiltroClasse(String p_Valor) { m_FiltroClasse = p_Valor; }
  public String fnGetFiltroBilhetador() { return m_FiltroBilhetador; }
  public void fnSetFiltroBilhetador(String p_Valor) { m_FiltroBilhetador = p_Valor; }
  public String fnGetFiltroAlarmeCfg() { return m_FiltroAlarmeCfg; }
  public void fnSetFiltroAlarmeCfg(String p_Valor) { m_FiltroAlarmeCfg = p_Valor; }
  public String fnGetFiltroRecurso() { return m_FiltroRecurso; }
  public void fnSetFiltroRecurso(String p_Valor) { m_FiltroRecurso = p_Valor; }
  public int fnGetFiltroGRAVMin() { return m_FiltroGRAVMin; }
  public void fnSetFiltroGRAVMin(int p_Valor) { m_FiltroGRAVMin = p_Valor; }
  public String fnGetFiltroDtPrimeiroMin() { return m_FiltroDtPrimeiroMin; }
  public void fnSetFiltroDtPrimeiroMin(String p_Valor) { m_FiltroDtPrimeiroMin = p_Valor; }
  public String fnGetFiltroDtUltimoMin() { return m_FiltroDtUltimoMin; }
  public void fnSetFiltroDtUltimoMin(String p_Valor) { m_FiltroDtUltimoMin = p_Valor; }
  public int fnGetFiltroQtdMin() { return m_FiltroQtdMin; }
  public void fnSetFiltroQtdMin(int p_Valor) { m_FiltroQtdMin = p_Valor; }
  public short fnGetFiltroReconhecido() { return m_FiltroReconhecido; }
  public void fnSetFiltroReconhecido(short p_Valor) { m_FiltroReconhecido = p_Valor; }
  public int fnGetCor(short p_Indice) { return m_Cores[p_Indice]; }
  public void fnSetCor(short p_Indice, int p_Cor, String p_Mascara) { m_Cores[p_Indice] = p_Cor; m_ValoresCor[p_Indice] = p_Mascara; }
  public String fnGetValorCor(short p_Indice) { return m_ValoresCor[p_Indice]; }
  public void fnSetCampoCor(short p_Valor) { m_CampoCor = p_Valor; }
  public short fnGetCampoCor() { return m_CampoCor; }
  public void fnSetIndice(short p_Valor) { m_Indice = p_Valor; }
  public short fnGetIndice() { return m_Indice; }
  public void fnSetOrdem(boolean p_Valor) { m_Ordem = p_Valor; }
  public boolean fnGetOrdem() { return m_Ordem; }
  public void fnSetQtdLinhas(int p_Valor) { m_QtdLinhas = p_Valor; }
  public int fnGetQtdLinhas() { return m_QtdLinhas; }
  public iUsuarioCfgPasta fnGetPastaClasse() { return fnRef(m_PastaClasse); }
  public iUsuarioCfgPasta fnGetPastaBilhetador() { return fnRef(m_PastaBilhetador); }
  public iUsuarioCfgPasta fnGetPastaAlarmeCfg() { return fnRef(m_PastaAlarmeCfg); }
  public iUsuarioCfgPasta fnGetPastaRecurso() { return fnRef(m_PastaRecurso); }
  public void fnAtualizaBanco() { }
  public int fnGetFiltroQtdCham() { return m_FiltroQtdCham; }
  public void fnSetFiltroQtdCham(int p_Valor) { m_FiltroQtdCham = p_Valor; }
  public int fnGetFiltroTaxaOk() { return m_FiltroTaxaOk; }
  public void fnSetFiltroTaxaOk(int p_Valor) { m_FiltroTaxaOk = p_Valor; }
  public boolean fnGetDirecaoQtdCham() { return m_DirecaoQtdCham; }
  public void fnSetDirecaoQtdCham(boolean p_Valor) { m_DirecaoQtdCham = p_Valor; }
  public boolean fnGetDirecaoTaxaOk() { return m_DirecaoTaxaOk; }
  public void fnSetDirecaoTaxaOk(boolean p_Valor) { m_DirecaoTaxaOk = p_Valor; }
}
