/*
 * Serves the alarm log to one login: the alarms held by ServidorAlr are filtered by wildcard
 * patterns, thresholds, dates and acknowledgment, sorted by the chosen index and loaded a page at
 * a time, while acknowledgments are stored on each alarm and resource comments in a map shared by
 * every instance.
 */
package Servidor;

import TorraNex.*;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.omg.CORBA.NO_IMPLEMENT;

/**
 * Stand-in alarm server: the alarm log seen by one login, with its filter, order, loaded page,
 * acknowledgments and resource comments.
 */
public class PgAlarmesLog implements iPgAlarmesLogOperations
{
  /** One alarm of the alarms file, with who acknowledged it and when. */
  static class Alarme implements iAlarmeLogOperations
  {
    String[] m_Campos;   // dtPrimeiro;dtUltimo;qtd;grav;recurso;classe;bilhetador;alarmeCfg;qtdCham;qtdOk;adicional
    String m_QuemReconheceu = null;
    String m_QuandoReconheceu = null;

    Alarme(String p_Linha)
    {
      m_Campos = p_Linha.split(";", -1);
    }

    String fnCampo(int p_Indice) { return m_Campos[p_Indice]; }
    int fnInt(int p_Indice) { return Integer.parseInt(m_Campos[p_Indice].trim()); }
    double fnTaxaOk() { return ( fnInt(8) > 0 ) ? fnInt(9) * 100.0 / fnInt(8) : 0; }

    String fnLinhaStr()
    {
      return (( m_QuemReconheceu == null ) ? "0" : m_QuemReconheceu) + ";" + String.join(";", m_Campos);
    }

    public iRecurso fnGetRecurso() { throw new NO_IMPLEMENT(); }
    public iAlarmeCfg fnGetAlarmeCfg() { throw new NO_IMPLEMENT(); }
    public int fnGetGRAV() { return fnInt(3); }
    public String fnGetDtPrimeiro() { return m_Campos[0]; }
    public String fnGetDtUltimo() { return m_Campos[1]; }
    public int fnGetQtd() { return fnInt(2); }
    public String fnGetAdicional() { return m_Campos[10]; }
    public String fnGetDescricaoRecurso() { return m_Campos[4]; }
    public String fnGetDescricaoClasse() { return m_Campos[5]; }
    public String fnGetDescricaoBilhetador() { return m_Campos[6]; }
    public String fnGetDescricaoAlarmeCfg() { return m_Campos[7]; }
    public boolean fnApagou() { return false; }
  }

  private static Map m_Mensagens = new HashMap();

  private ServidorAlr m_Servidor;
  private String m_Usuario;
  private Pattern m_Classe, m_Bilhetador, m_AlarmeCfg, m_Recurso;
  private int m_GRAVMin, m_QtdMin, m_QtdCham, m_TaxaOk;
  private String m_DtPrimeiro = "", m_DtUltimo = "";
  private boolean m_QtdChamMaiorIgual, m_TaxaOkMaiorIgual;
  private short m_Reconhecido, m_Indice;
  private boolean m_Ascendente = true;
  private List m_Pagina = new ArrayList();

  PgAlarmesLog(ServidorAlr p_Servidor, String p_Usuario)
  {
    m_Servidor = p_Servidor;
    m_Usuario = p_Usuario;
  }

  /** "*" is any value; elsewhere * stands for any run of characters. */
  private static Pattern fnPadrao(String p_Texto)
  {
    if ( p_Texto == null || p_Texto.equals("*") ) return null;
    StringBuilder l_Regex = new StringBuilder();
    for (String l_Parte : p_Texto.split("\\*", -1))
    {
      l_Regex.append(l_Regex.length() > 0 ? ".*" : "").append(Pattern.quote(l_Parte));
    }
    return Pattern.compile(l_Regex.toString());
  }

  /** "dd/mm/aaaa hh:mm[:ss]" (or "hh:mm[:ss]" for today) as YYYYMMDDHHMMSS; "" for none. */
  static String fnData(String p_Data)
  {
    Matcher l_Data = Pattern.compile("\\s*(?:(\\d\\d)/(\\d\\d)/(\\d{4}))?\\s*(?:(\\d\\d):(\\d\\d)(?::(\\d\\d))?)?\\s*").matcher(p_Data == null ? "" : p_Data);
    if ( !l_Data.matches() || (l_Data.group(1) == null && l_Data.group(4) == null) ) return "";
    String l_Dia = ( l_Data.group(1) == null ) ? new SimpleDateFormat("yyyyMMdd").format(new Date()) : l_Data.group(3) + l_Data.group(2) + l_Data.group(1);
    return l_Dia + (l_Data.group(4) == null ? "0000" : l_Data.group(4) + l_Data.group(5)) + (l_Data.group(6) == null ? "00" : l_Data.group(6));
  }

  public void fnSetFiltro(String p_Classe, String p_Bilhetador, String p_AlarmeCfg, String p_Recurso, int p_GRAVMin, String p_DtPrimeiro, String p_DtUltimo, int p_QtdMin, boolean p_QtdChamMaiorIgual, int p_QtdCham, boolean p_TaxaOkMaiorIgual, int p_TaxaOk, short p_Reconhecido)
  {
    m_Classe = fnPadrao(p_Classe);
    m_Bilhetador = fnPadrao(p_Bilhetador);
    m_AlarmeCfg = fnPadrao(p_AlarmeCfg);
    m_Recurso = fnPadrao(p_Recurso);
    m_GRAVMin = p_GRAVMin;
    m_DtPrimeiro = fnData(p_DtPrimeiro);
    m_DtUltimo = fnData(p_DtUltimo);
    m_QtdMin = p_QtdMin;
    m_QtdChamMaiorIgual = p_QtdChamMaiorIgual;
    m_QtdCham = p_QtdCham;
    m_TaxaOkMaiorIgual = p_TaxaOkMaiorIgual;
    m_TaxaOk = p_TaxaOk;
    m_Reconhecido = p_Reconhecido;
  }

  private static boolean fnCasa(Pattern p_Padrao, String p_Valor)
  {
    return p_Padrao == null || p_Padrao.matcher(p_Valor).matches();
  }

  private static boolean fnCompara(double p_Valor, int p_Limite, boolean p_MaiorIgual)
  {
    return p_Limite == 0 || (p_MaiorIgual ? p_Valor >= p_Limite : p_Valor <= p_Limite);
  }

  private boolean fnPassa(Alarme p_Alarme)
  {
    boolean l_Reconhecido = p_Alarme.m_QuemReconheceu != null;
    boolean l_Meu = l_Reconhecido && p_Alarme.m_QuemReconheceu.equals(m_Usuario);
    return fnCasa(m_Classe, p_Alarme.fnCampo(5)) && fnCasa(m_Bilhetador, p_Alarme.fnCampo(6))
        && fnCasa(m_AlarmeCfg, p_Alarme.fnCampo(7)) && fnCasa(m_Recurso, p_Alarme.fnCampo(4))
        && (m_GRAVMin == 0 || p_Alarme.fnInt(3) >= m_GRAVMin)
        && (m_QtdMin == 0 || p_Alarme.fnInt(2) >= m_QtdMin)
        && p_Alarme.fnCampo(0).compareTo(m_DtPrimeiro) >= 0 && p_Alarme.fnCampo(1).compareTo(m_DtUltimo) >= 0
        && fnCompara(p_Alarme.fnInt(8), m_QtdCham, m_QtdChamMaiorIgual)
        && fnCompara(p_Alarme.fnTaxaOk() * 100, m_TaxaOk, m_TaxaOkMaiorIgual)
        && (m_Reconhecido == 0 || (m_Reconhecido == 1 && !l_Reconhecido) || (m_Reconhecido == 2 && l_Reconhecido)
            || (m_Reconhecido == 3 && l_Meu) || (m_Reconhecido == 4 && l_Reconhecido && !l_Meu));
  }

  /** The filtered log in the order asked: 0 grav, 1 dtPrimeiro, 2 dtUltimo, 3 qtd, 4 classe, 5 recurso, 6 bilhetador, 7 alarmeCfg, 9 qtdCham, 10 OK rate. */
  private List fnLista()
  {
    List l_Lista = new ArrayList();
    for (Object l_Alarme : m_Servidor.m_Alarmes)
    {
      if ( fnPassa((Alarme)l_Alarme) ) l_Lista.add(l_Alarme);
    }
    Comparator l_Ordem;
    switch (m_Indice)
    {
      case 0: case 3: case 9:
        final int l_Campo = ( m_Indice == 0 ) ? 3 : ( m_Indice == 3 ) ? 2 : 8;
        l_Ordem = Comparator.comparingInt(l_Alarme -> ((Alarme)l_Alarme).fnInt(l_Campo));
        break;
      case 10:
        l_Ordem = Comparator.comparingDouble(l_Alarme -> ((Alarme)l_Alarme).fnTaxaOk());
        break;
      default:
        final int l_Texto = new int[] { 0, 0, 1, 0, 5, 4, 6, 7 }[Math.min(m_Indice, 7)];
        l_Ordem = Comparator.comparing(l_Alarme -> ((Alarme)l_Alarme).fnCampo(l_Texto));
    }
    l_Lista.sort(m_Ascendente ? l_Ordem : l_Ordem.reversed());
    return l_Lista;
  }

  private int fnCarrega(List p_Lista, int p_Inicio, int p_Fim)
  {
    m_Pagina = new ArrayList(p_Lista.subList(Math.max(0, p_Inicio), Math.min(p_Lista.size(), Math.max(0, p_Fim))));
    return m_Pagina.size();
  }

  public int fnPegaPagina(int p_Inicio, int p_Tamanho)
  {
    return fnCarrega(fnLista(), p_Inicio, p_Inicio + p_Tamanho);
  }

  /**
   * The screen holds the rows that end at p_UltimoLido. A full move loads the page of p_Tamanho
   * rows ending p_Qtd further; near the end, the k rows left are shown with the row before them,
   * k + 1 rows, so that the client moves its position by k.
   */
  public int fnPegaProximos(int p_Qtd, int p_UltimoLido, int p_Tamanho)
  {
    List l_Lista = fnLista();
    int l_Restam = l_Lista.size() - p_UltimoLido;
    if ( l_Restam <= 0 ) return -1;
    if ( l_Restam < p_Qtd ) return fnCarrega(l_Lista, l_Lista.size() - l_Restam - 1, l_Lista.size());
    return fnCarrega(l_Lista, p_UltimoLido + p_Qtd - p_Tamanho, p_UltimoLido + p_Qtd);
  }

  /** Moves the page up by p_Qtd rows, or to the first page when fewer are above it. */
  public int fnPegaAnteriores(int p_Qtd, int p_UltimoLido, int p_Tamanho)
  {
    List l_Lista = fnLista();
    int l_Acima = Math.min(p_UltimoLido, l_Lista.size()) - p_Tamanho;
    if ( l_Acima <= 0 ) return -1;
    int l_Fim = ( l_Acima < p_Qtd ) ? p_Tamanho : p_UltimoLido - p_Qtd;
    return fnCarrega(l_Lista, l_Fim - p_Tamanho, l_Fim);
  }

  public void fnLimpaLista() { m_Pagina = new ArrayList(); }
  public iAlarmeLog fnGetLinha(int p_Linha) { return (iAlarmeLog)Servente.fnNarrow(iAlarmeLog.class, m_Pagina.get(p_Linha)); }
  public String fnGetLinhaStr(int p_Linha) { return ((Alarme)m_Pagina.get(p_Linha)).fnLinhaStr(); }
  public void fnSetIndice(short p_Indice) { m_Indice = p_Indice; }
  public void fnSetOrdem(boolean p_Ascendente) { m_Ascendente = p_Ascendente; }
  public double fnGetPercentual() { throw new NO_IMPLEMENT(); }
  public int fnPegaEstimativa() { return fnLista().size(); }

  public void fnBloqueia()
  {
    m_Servidor.m_Bloqueado = true;
    System.out.println("Lista de alarmes bloqueada por " + m_Usuario);
  }

  public void fnDesbloqueia()
  {
    m_Servidor.m_Bloqueado = false;
    System.out.println("Lista de alarmes desbloqueada por " + m_Usuario);
  }

  private Alarme fnAlarme(String p_Classe, String p_Bilhetador, String p_Recurso, String p_AlarmeCfg)
  {
    for (Object l_Alarme : m_Servidor.m_Alarmes)
    {
      String[] l_Campos = ((Alarme)l_Alarme).m_Campos;
      if ( l_Campos[5].equals(p_Classe) && l_Campos[6].equals(p_Bilhetador) && l_Campos[4].equals(p_Recurso) && l_Campos[7].equals(p_AlarmeCfg) )
        return (Alarme)l_Alarme;
    }
    return null;
  }

  static String fnAgora()
  {
    return new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
  }

  public boolean fnReconhece(String p_Classe, String p_Bilhetador, String p_Recurso, String p_AlarmeCfg, String p_Usuario)
  {
    Alarme l_Alarme = fnAlarme(p_Classe, p_Bilhetador, p_Recurso, p_AlarmeCfg);
    if ( l_Alarme == null ) return false;
    l_Alarme.m_QuemReconheceu = p_Usuario;
    l_Alarme.m_QuandoReconheceu = fnAgora();
    return true;
  }

  public String fnQuemReconheceu(String p_Classe, String p_Bilhetador, String p_Recurso, String p_AlarmeCfg)
  {
    Alarme l_Alarme = fnAlarme(p_Classe, p_Bilhetador, p_Recurso, p_AlarmeCfg);
    return ( l_Alarme == null || l_Alarme.m_QuemReconheceu == null ) ? "" : l_Alarme.m_QuandoReconheceu + ";" + l_Alarme.m_QuemReconheceu;
  }

  private static List fnMensagens(String p_Classe, String p_Bilhetador, String p_Recurso)
  {
    String l_Chave = p_Classe + ";" + p_Bilhetador + ";" + p_Recurso;
    if ( !m_Mensagens.containsKey(l_Chave) ) m_Mensagens.put(l_Chave, new ArrayList());
    return (List)m_Mensagens.get(l_Chave);
  }

  public String fnLeMsg(String p_Classe, String p_Bilhetador, String p_Recurso, int p_Linha)
  {
    List l_Mensagens = fnMensagens(p_Classe, p_Bilhetador, p_Recurso);
    return ( p_Linha >= 0 && p_Linha < l_Mensagens.size() ) ? (String)l_Mensagens.get(p_Linha) : "";
  }

  public void fnAlteraMsg(String p_Classe, String p_Bilhetador, String p_Recurso, int p_Linha, String p_Mensagem) { throw new NO_IMPLEMENT(); }

  public void fnIncluiMsg(String p_Usuario, String p_Classe, String p_Bilhetador, String p_Recurso, String p_Alarme, String p_Mensagem)
  {
    fnMensagens(p_Classe, p_Bilhetador, p_Recurso).add(fnAgora() + ";" + p_Usuario + ";" + p_Alarme + ";" + p_Mensagem);
  }

  public void fnExcluiMsg(String p_Classe, String p_Bilhetador, String p_Recurso, int p_Linha)
  {
    List l_Mensagens = fnMensagens(p_Classe, p_Bilhetador, p_Recurso);
    if ( p_Linha >= 0 && p_Linha < l_Mensagens.size() ) l_Mensagens.remove(p_Linha);
  }

  public void fnLimpaMsg(String p_Classe, String p_Bilhetador, String p_Recurso)
  {
    fnMensagens(p_Classe, p_Bilhetador, p_Recurso).clear();
  }
}
