/*
 * Builds the catalogs of classes, billers, alarm types and resources from fields 5, 6, 7 and 4 of
 * each alarm line, keeping the first occurrence in file order. The drill-down is served from the
 * call records, whose first non-comment line names the columns. A report needs its calls in order.
 * fnProcessaRelatorio gives an id, and fnSetPeriodo and fnSetQtdCDRs set the filter. Without
 * fnSetPeriodo the end stays empty, so no call is picked. fnExecutaRelatorio picks at most
 * m_QtdCDRs calls of the row's biller whose DataHora, compared as text, lies in [start, end), so
 * records must hold it as yyyyMMddHHmmss. fnAbre queues four header lines and then one line per
 * call. fnGetLinha hands these out one at a time and gives an empty string once they run out.
 * Users exist only after fnAdicionaUsuario, and fnLogin gives null for any other name.
 */
package Servidor;

import TorraNex.*;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import org.omg.CORBA.NO_IMPLEMENT;
import org.omg.CORBA.ORB;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.POAHelper;

/**
 * Stand-in alarm server (not the real one, which can't be had): it answers every call the client
 * makes from an alarms file and a call records file named on its command line, and from what
 * clients send. It reads its port (line 1) and host (line 2) from Arqs/PortaAcesso.txt, maps the
 * object key ServAlr to its iConexao object and writes that object's IOR to ServAlr.ref. Lines
 * that start with '#' in the data files are comments.
 *   java -cp <jar> Servidor.ServidorAlr <alarms file> <call records file>
 */
public class ServidorAlr implements iServidorAlrOperations
{
  /** A drill-down report: the alarm row's biller, the window, the columns and the calls picked. */
  static class Relatorio
  {
    String m_Bilhetador;
    int m_QtdCDRs = Integer.MAX_VALUE;
    String m_Inicio = "", m_Fim = "";
    List m_Colunas = new ArrayList();
    List m_Chamadas = null;
    List m_Linhas = null;
  }

  /** One count of fnGetEstatistica. */
  static class Estatistica implements iEstatisticaOperations
  {
    short m_Tipo;
    String m_Classe, m_Descricao;
    double m_Valor;

    Estatistica(int p_Tipo, String p_Classe, String p_Descricao, double p_Valor)
    {
      m_Tipo = (short)p_Tipo; m_Classe = p_Classe; m_Descricao = p_Descricao; m_Valor = p_Valor;
    }

    public short fnGetTipo() { return m_Tipo; }
    public String fnGetClasse() { return m_Classe; }
    public String fnGetDescricao() { return m_Descricao; }
    public double fnGetValor() { return m_Valor; }
  }

  List m_Alarmes = new ArrayList();
  boolean m_Bloqueado = false;
  private Map m_Classes = new LinkedHashMap(), m_Bilhetadores = new LinkedHashMap(),
              m_AlarmesCfg = new LinkedHashMap(), m_Recursos = new LinkedHashMap();
  private Map m_Usuarios = new HashMap();
  private String[] m_ColunasCDR = null;
  private List m_CDRs = new ArrayList();
  private Map m_Relatorios = new HashMap();
  private List m_Estatisticas = null;
  private int m_ProximoRelatorio = 1;

  public ServidorAlr(String p_Alarmes, String p_CDRs) throws IOException
  {
    for (String l_Linha : fnLinhas(p_Alarmes))
    {
      PgAlarmesLog.Alarme l_Alarme = new PgAlarmesLog.Alarme(l_Linha);
      m_Alarmes.add(l_Alarme);
      String l_Classe = l_Alarme.fnCampo(5), l_Bilhetador = l_Alarme.fnCampo(6);
      m_Classes.putIfAbsent(l_Classe, new Catalogo.Classe(l_Classe));
      m_Bilhetadores.putIfAbsent(l_Bilhetador, new Catalogo.Bilhetador(l_Bilhetador));
      Catalogo.Classe l_iClasse = (Catalogo.Classe)m_Classes.get(l_Classe);
      m_AlarmesCfg.putIfAbsent(l_Classe + ";" + l_Alarme.fnCampo(7), new Catalogo.AlarmeCfg(l_Alarme.fnCampo(7), l_iClasse));
      m_Recursos.putIfAbsent(l_Classe + ";" + l_Bilhetador + ";" + l_Alarme.fnCampo(4),
        new Catalogo.Recurso(l_Alarme.fnCampo(4), l_iClasse, (Catalogo.Bilhetador)m_Bilhetadores.get(l_Bilhetador)));
    }
    if ( p_CDRs != null )
    {
      List<String> l_Linhas = fnLinhas(p_CDRs);
      m_ColunasCDR = l_Linhas.remove(0).split(";");
      m_CDRs = l_Linhas;
    }
  }

  private static List<String> fnLinhas(String p_Arquivo) throws IOException
  {
    List<String> l_Linhas = new ArrayList<String>();
    try (BufferedReader l_Leitor = new BufferedReader(new FileReader(p_Arquivo)))
    {
      for (String l_Linha = l_Leitor.readLine(); l_Linha != null; l_Linha = l_Leitor.readLine())
      {
        if ( l_Linha.trim().length() > 0 && !l_Linha.startsWith("#") ) l_Linhas.add(l_Linha);
      }
    }
    return l_Linhas;
  }

  /** The iConexao object that the key ServAlr names. */
  static class Conexao implements iConexaoOperations
  {
    ServidorAlr m_Servidor;

    Conexao(ServidorAlr p_Servidor) { m_Servidor = p_Servidor; }

    public iServidorAlr fnGetServidorAlr() { return (iServidorAlr)Servente.fnNarrow(iServidorAlr.class, m_Servidor); }
    public int fnProcessaArquivo(String p_Arquivo) { throw new NO_IMPLEMENT(); }
  }

  public iPgClasses fnGetPgClasses() { return (iPgClasses)Servente.fnNarrow(iPgClasses.class, new Catalogo.PgClasses(new ArrayList(m_Classes.values()))); }
  public iPgBilhetadores fnGetPgBilhetadores() { return (iPgBilhetadores)Servente.fnNarrow(iPgBilhetadores.class, new Catalogo.PgBilhetadores(new ArrayList(m_Bilhetadores.values()))); }
  public iPgAlarmesCfg fnGetPgAlarmesCfg() { return (iPgAlarmesCfg)Servente.fnNarrow(iPgAlarmesCfg.class, new Catalogo.PgAlarmesCfg(new ArrayList(m_AlarmesCfg.values()))); }
  public iPgRecursos fnGetPgRecursos() { return (iPgRecursos)Servente.fnNarrow(iPgRecursos.class, new Catalogo.PgRecursos(new ArrayList(m_Recursos.values()))); }

  public iPgAlarmesLog fnGetPgAlarmesLog(iUsuarioCfg p_iUsuarioCfg)
  {
    String l_Usuario = ((UsuarioCfg)Servente.fnObjeto(p_iUsuarioCfg)).fnGetNome();
    return (iPgAlarmesLog)Servente.fnNarrow(iPgAlarmesLog.class, new PgAlarmesLog(this, l_Usuario));
  }

  public void fnPing() { }
  public void fnDesconecta() { }
  public iClasse fnGetClasse(String p_Classe) { throw new NO_IMPLEMENT(); }
  public iBilhetador fnGetBilhetador(String p_Bilhetador) { throw new NO_IMPLEMENT(); }
  public iAlarmeCfg fnGetAlarmeCfg(String p_Classe, String p_Alarme) { throw new NO_IMPLEMENT(); }
  public iRecurso fnGetRecurso(String p_Classe, String p_Bilhetador, String p_Recurso) { throw new NO_IMPLEMENT(); }
  public void fnInsereAlarme(int p_DtPrimeiro, int p_DtUltimo, int p_Gravidade, int p_Qtd, String p_Bilhetador, String p_Classe, String p_Campanha, String p_Alarme, String p_Mensagem) { throw new NO_IMPLEMENT(); }
  public void fnRetiraAlarme(int p_DtPrimeiro, int p_DtUltimo, int p_Gravidade, int p_Qtd, String p_Bilhetador, String p_Classe, String p_Campanha, String p_Alarme, String p_Mensagem) { throw new NO_IMPLEMENT(); }
  public int fnLimpa(int p_Data) { throw new NO_IMPLEMENT(); }
  public void fnRemoveUsuario(String p_Usuario) { throw new NO_IMPLEMENT(); }

  public void fnAdicionaUsuario(String p_Usuario)
  {
    m_Usuarios.putIfAbsent(p_Usuario, new UsuarioCfg(p_Usuario));
  }

  public iUsuarioCfg fnLogin(String p_Usuario)
  {
    Object l_Usuario = m_Usuarios.get(p_Usuario);
    return ( l_Usuario == null ) ? null : (iUsuarioCfg)Servente.fnNarrow(iUsuarioCfg.class, l_Usuario);
  }

  /** 0..4 the totals; then one entry per (class, alarm type), then one per class. The data files don't change, so it is built once. */
  private List fnEstatisticas()
  {
    if ( m_Estatisticas != null ) return m_Estatisticas;
    List l_Lista = new ArrayList();
    l_Lista.add(new Estatistica(0, null, "Classe", m_Classes.size()));
    l_Lista.add(new Estatistica(0, null, "Tipo de Alarme", m_AlarmesCfg.size()));
    l_Lista.add(new Estatistica(0, null, "Bilhetador", m_Bilhetadores.size()));
    l_Lista.add(new Estatistica(0, null, "Recurso", m_Recursos.size()));
    l_Lista.add(new Estatistica(0, null, "Alarme", m_Alarmes.size()));
    for (Object l_Objeto : m_AlarmesCfg.values())
    {
      Catalogo.AlarmeCfg l_AlarmeCfg = (Catalogo.AlarmeCfg)l_Objeto;
      int l_Qtd = 0;
      for (Object l_Alarme : m_Alarmes)
      {
        String[] l_Campos = ((PgAlarmesLog.Alarme)l_Alarme).m_Campos;
        if ( l_Campos[5].equals(l_AlarmeCfg.m_Classe.m_Descricao) && l_Campos[7].equals(l_AlarmeCfg.m_Descricao) ) l_Qtd++;
      }
      l_Lista.add(new Estatistica(1, l_AlarmeCfg.m_Classe.m_Descricao, l_AlarmeCfg.m_Descricao, l_Qtd));
    }
    for (Object l_Classe : m_Classes.keySet())
    {
      int l_Qtd = 0;
      for (Object l_Recurso : m_Recursos.values())
      {
        if ( ((Catalogo.Recurso)l_Recurso).m_Classe.m_Descricao.equals(l_Classe) ) l_Qtd++;
      }
      l_Lista.add(new Estatistica(2, (String)l_Classe, null, l_Qtd));
    }
    return m_Estatisticas = l_Lista;
  }

  /** Entry p_Indice of fnEstatisticas; null after the last. */
  public iEstatistica fnGetEstatistica(short p_Indice)
  {
    List l_Lista = fnEstatisticas();
    return ( p_Indice < l_Lista.size() ) ? (iEstatistica)Servente.fnNarrow(iEstatistica.class, l_Lista.get(p_Indice)) : null;
  }

  public boolean fnTemDrillDown() { return m_ColunasCDR != null; }

  /** One line per call records column: "<folder>;<column>;<index>". */
  public String fnLeIndicadores()
  {
    StringBuilder l_Ret = new StringBuilder();
    for (int a = 0; a < m_ColunasCDR.length; a++)
    {
      l_Ret.append(a > 0 ? "\n" : "").append("CDR;").append(m_ColunasCDR[a]).append(";").append(a);
    }
    return l_Ret.toString();
  }

  /** A new report for the selected alarm row (grav#primeiro#ultimo#qtd#classe#recurso#bilhetador#...). */
  public int fnProcessaRelatorio(String p_Perfil, String p_Linha)
  {
    String[] l_Campos = ( p_Linha == null ) ? new String[0] : p_Linha.split("#");
    if ( l_Campos.length < 7 ) return -1;
    Relatorio l_Relatorio = new Relatorio();
    l_Relatorio.m_Bilhetador = l_Campos[6];
    m_Relatorios.put(m_ProximoRelatorio, l_Relatorio);
    return m_ProximoRelatorio++;
  }

  private Relatorio fnRelatorio(int p_Id)
  {
    return (Relatorio)m_Relatorios.get(p_Id);
  }

  public void fnSetQtdCDRs(int p_Id, int p_Qtd) { fnRelatorio(p_Id).m_QtdCDRs = p_Qtd; }

  /** The window from p_Inicio ("ddMMaaaaHHmmss") of p_Horas hours and p_Minutos minutes. */
  public void fnSetPeriodo(int p_Id, String p_Inicio, short p_Horas, short p_Minutos)
  {
    try
    {
      Calendar l_Data = Calendar.getInstance();
      l_Data.setTime(new SimpleDateFormat("ddMMyyyyHHmmss").parse(p_Inicio));
      SimpleDateFormat l_Formato = new SimpleDateFormat("yyyyMMddHHmmss");
      fnRelatorio(p_Id).m_Inicio = l_Formato.format(l_Data.getTime());
      l_Data.add(Calendar.MINUTE, p_Horas * 60 + p_Minutos);
      fnRelatorio(p_Id).m_Fim = l_Formato.format(l_Data.getTime());
    }
    catch (java.text.ParseException e)
    {
      throw new org.omg.CORBA.BAD_PARAM(p_Inicio);
    }
  }

  public void fnAdicionaColuna(int p_Id, String p_Nome, short p_Tipo, short p_Indice) { fnRelatorio(p_Id).m_Colunas.add(p_Nome); }

  private int fnColuna(String p_Nome)
  {
    return java.util.Arrays.asList(m_ColunasCDR).indexOf(p_Nome);
  }

  public void fnExecutaRelatorio(int p_Id)
  {
    Relatorio l_Relatorio = fnRelatorio(p_Id);
    l_Relatorio.m_Chamadas = new ArrayList();
    for (Object l_CDR : m_CDRs)
    {
      String[] l_Campos = ((String)l_CDR).split(";", -1);
      String l_DataHora = l_Campos[fnColuna("DataHora")];
      if ( l_Relatorio.m_Chamadas.size() < l_Relatorio.m_QtdCDRs && l_Campos[fnColuna("Bilhetador")].equals(l_Relatorio.m_Bilhetador)
           && l_DataHora.compareTo(l_Relatorio.m_Inicio) >= 0 && l_DataHora.compareTo(l_Relatorio.m_Fim) < 0 )
      {
        l_Relatorio.m_Chamadas.add(l_CDR);
      }
    }
  }

  public float fnGetProgressao(int p_Id) { return ( fnRelatorio(p_Id).m_Chamadas == null ) ? 0f : 1f; }

  public void fnAbre(int p_Id)
  {
    Relatorio l_Relatorio = fnRelatorio(p_Id);
    l_Relatorio.m_Linhas = new ArrayList();
    l_Relatorio.m_Linhas.add("5;Quantidade de Linhas: " + l_Relatorio.m_Chamadas.size());
    l_Relatorio.m_Linhas.add("5;Bilhetador: " + l_Relatorio.m_Bilhetador);
    l_Relatorio.m_Linhas.add("5;Colunas: " + String.join(", ", l_Relatorio.m_Colunas));
    l_Relatorio.m_Linhas.add("2;" + l_Relatorio.m_Inicio + ";" + l_Relatorio.m_Fim + ";");
    for (Object l_CDR : l_Relatorio.m_Chamadas)
    {
      l_Relatorio.m_Linhas.add("0;" + l_CDR);
    }
  }

  public int fnGetQtdLinhas(int p_Id) { return fnRelatorio(p_Id).m_Chamadas.size(); }

  public String fnGetLinha(int p_Id)
  {
    List l_Linhas = fnRelatorio(p_Id).m_Linhas;
    return ( l_Linhas.isEmpty() ) ? "" : (String)l_Linhas.remove(0);
  }

  public void fnFecha(int p_Id) { m_Relatorios.remove(p_Id); }

  public static void main(String[] p_Args) throws Exception
  {
    String l_Porta, l_Host;
    try (BufferedReader l_Leitor = new BufferedReader(new FileReader("Arqs/PortaAcesso.txt")))
    {
      l_Porta = l_Leitor.readLine().trim();
      l_Host = l_Leitor.readLine().trim();
    }
    Properties l_Propriedades = new Properties();
    l_Propriedades.put("org.omg.CORBA.ORBClass", "org.jacorb.orb.ORB");
    l_Propriedades.put("org.omg.CORBA.ORBSingletonClass", "org.jacorb.orb.ORBSingleton");
    l_Propriedades.put("OAPort", l_Porta);
    l_Propriedades.put("OAIAddr", l_Host);
    ORB l_Orb = ORB.init(new String[0], l_Propriedades);
    Servente.m_Poa = POAHelper.narrow(l_Orb.resolve_initial_references("RootPOA"));
    Servente.m_Poa.the_POAManager().activate();

    ServidorAlr l_Servidor = new ServidorAlr(p_Args[0], p_Args.length > 1 ? p_Args[1] : null);
    String l_Ior = l_Orb.object_to_string(Servente.fnReferencia(new Conexao(l_Servidor)));
    ((org.jacorb.orb.ORB)l_Orb).addObjectKey("ServAlr", l_Ior);
    try (FileWriter l_Ref = new FileWriter("ServAlr.ref"))
    {
      l_Ref.write(l_Ior + "\n");
    }
    System.out.println("Servidor de alarmes (stand-in) em " + l_Host + ":" + l_Porta + " com " + l_Servidor.m_Alarmes.size() + " alarmes");
    l_Orb.run();
  }
}
