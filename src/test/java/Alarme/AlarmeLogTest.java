package Alarme;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import CyneNo.Icones;

import java.io.File;
import java.io.FileWriter;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import javax.swing.AbstractButton;
import javax.swing.JApplet;
import javax.swing.JButton;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/** The alarm log's jobs (JOBS.md 2 to 10) from the applet, against the stand-in. */
class AlarmeLogTest
{
  private ServidorTeste m_Servidor;
  private JApplet m_Applet;
  private TrataiPgAlarmeLog m_Pagina;

  private void fnAbre(String p_Alarmes, String p_Usuario) throws Exception
  {
    if ( m_Servidor == null ) m_Servidor = new ServidorTeste(p_Alarmes);
    m_Applet = (JApplet)Class.forName("cAlarme").getDeclaredConstructor().newInstance();
    ServidorTeste.fnIniciaApplet(m_Applet, p_Usuario);
    m_Pagina = (TrataiPgAlarmeLog)ServidorTeste.fnProcura(m_Applet.getContentPane(), TrataiPgAlarmeLog.class);
  }

  private void fnFecha()
  {
    m_Applet.destroy();
  }

  @AfterEach
  void fnPara() throws Exception
  {
    fnFecha();
    m_Servidor.fnPara();
  }

  private List<String> fnLinhas()
  {
    return ServidorTeste.fnLinhas(m_Pagina);
  }

  /** GRAV of each row on screen. */
  private int[] fnGrav()
  {
    return fnLinhas().stream().mapToInt(l_Linha -> Integer.parseInt(l_Linha.split("\\|")[1].replace(",00", ""))).toArray();
  }

  /** 60 alarms, GRAV 1 to 60. */
  private static String fnSessentaAlarmes() throws Exception
  {
    File l_Arquivo = File.createTempFile("alarmes", ".txt");
    l_Arquivo.deleteOnExit();
    try (FileWriter l_Saida = new FileWriter(l_Arquivo))
    {
      for (int a = 1; a <= 60; a++)
        l_Saida.write("2026120110" + String.format("%02d", a % 60) + "00;20261201120000;" + a + ";" + a + ";R" + a + ";C" + (a % 3) + ";B" + (a % 2) + ";T" + a + ";100;50;\n");
    }
    return l_Arquivo.getPath();
  }

  /** Presses the button until the screen stops moving; every screen must touch the one before it. */
  private void fnPercorre(Object p_Icone, boolean p_Desce, Set<Integer> p_Vistas) throws Exception
  {
    AbstractButton l_Botao = ServidorTeste.fnBotao(m_Pagina, p_Icone);
    int[] l_Antes = fnGrav();
    for (int l_Grav : l_Antes) p_Vistas.add(l_Grav);
    for (int a = 0; a < 100; a++)
    {
      ServidorTeste.fnClica(l_Botao);
      int[] l_Agora = fnGrav();
      for (int l_Grav : l_Agora) p_Vistas.add(l_Grav);
      if ( java.util.Arrays.equals(l_Antes, l_Agora) ) return;
      if ( p_Desce )
        assertTrue(l_Agora[0] <= l_Antes[l_Antes.length - 1] + 1 && l_Agora[0] > l_Antes[0], java.util.Arrays.toString(l_Agora));
      else
        assertTrue(l_Agora[l_Agora.length - 1] >= l_Antes[0] - 1 && l_Agora[0] < l_Antes[0], java.util.Arrays.toString(l_Agora));
      l_Antes = l_Agora;
    }
  }

  @Test
  void paginacaoAlcancaTodasAsLinhasSemPular() throws Exception
  {
    fnAbre(fnSessentaAlarmes(), "paginador");
    assertEquals(1, fnGrav()[0]);
    Set<Integer> l_Vistas = new TreeSet<Integer>();
    fnPercorre(Icones.m_Mais1, true, l_Vistas);
    assertEquals(60, l_Vistas.size());
    assertEquals(60, fnGrav()[fnGrav().length - 1]);
    l_Vistas.clear();
    fnPercorre(Icones.m_Menos1, false, l_Vistas);
    assertEquals(60, l_Vistas.size());
    assertEquals(1, fnGrav()[0]);
    l_Vistas.clear();
    fnPercorre(Icones.m_MaisN, true, l_Vistas);
    assertEquals(60, l_Vistas.size());
    fnPercorre(Icones.m_Menos1, false, l_Vistas);
    fnPercorre(Icones.m_MaisN, true, l_Vistas);
    l_Vistas.clear();
    fnPercorre(Icones.m_Menos1, false, l_Vistas);
    fnPercorre(Icones.m_Mais1, true, l_Vistas);
    l_Vistas.clear();
    fnPercorre(Icones.m_MenosN, false, l_Vistas);
    assertEquals(60, l_Vistas.size());
    assertEquals(1, fnGrav()[0]);
  }

  @Test
  void ordemEColunaDoTitulo() throws Exception
  {
    fnAbre("stubs/alarmes.txt", "ordenador");
    ServidorTeste.fnClica(ServidorTeste.fnBotao(m_Pagina, "O"));
    assertEquals(9, fnGrav()[0]);
    AbstractButton l_Qtd = (AbstractButton)ServidorTeste.fnProcura(m_Pagina, CyneNo.CampoTituloCelula.class);
    for (java.awt.Component l_Titulo : l_Qtd.getParent().getComponents())
      if ( "Qtd".equals(((AbstractButton)l_Titulo).getText()) ) l_Qtd = (AbstractButton)l_Titulo;
    ServidorTeste.fnClica(l_Qtd);
    assertEquals("5", fnLinhas().get(0).split("\\|")[4]);
    l_Qtd = (AbstractButton)ServidorTeste.fnProcura(m_Pagina, CyneNo.CampoTituloCelula.class);
    for (java.awt.Component l_Titulo : l_Qtd.getParent().getComponents())
      if ( "Qtd".equals(((AbstractButton)l_Titulo).getText()) ) l_Qtd = (AbstractButton)l_Titulo;
    ServidorTeste.fnClica(l_Qtd);
    assertEquals("40", fnLinhas().get(0).split("\\|")[4]);
  }
}
