package Alarme;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/**
 * Test helper: the stand-in alarm server started as the README starts it, from the repository
 * root, as a process of its own; and the dialogs a test must read and close.
 */
public class ServidorTeste
{
  public static final String CLASSPATH = System.getProperty("surefire.test.class.path", System.getProperty("java.class.path"));

  private Process m_Processo;
  private final List<String> m_Saida = new ArrayList<String>();

  public ServidorTeste(String p_Alarmes) throws Exception
  {
    new File("ServAlr.ref").delete();
    m_Processo = fnJava("Servidor.ServidorAlr", p_Alarmes, "stubs/chamadas.txt");
    Thread l_Leitor = new Thread(() -> {
      try (BufferedReader l_Linhas = new BufferedReader(new InputStreamReader(m_Processo.getInputStream())))
      {
        for (String l_Linha = l_Linhas.readLine(); l_Linha != null; l_Linha = l_Linhas.readLine())
        {
          synchronized (m_Saida) { m_Saida.add(l_Linha); }
        }
      }
      catch (Exception e) { }
    });
    l_Leitor.setDaemon(true);
    l_Leitor.start();
    fnEspera(() -> fnSaida().contains("Servidor de alarmes"));
  }

  public static Process fnJava(String... p_Args) throws Exception
  {
    List<String> l_Comando = new ArrayList<String>(List.of("java", "-cp", CLASSPATH));
    l_Comando.addAll(List.of(p_Args));
    return new ProcessBuilder(l_Comando).redirectErrorStream(true).start();
  }

  public String fnSaida()
  {
    synchronized (m_Saida) { return String.join("\n", m_Saida); }
  }

  public void fnPara() throws Exception
  {
    m_Processo.destroy();
    m_Processo.waitFor();
    new File("ServAlr.ref").delete();
  }

  public interface Condicao { boolean fnOk() throws Exception; }

  public static void fnEspera(Condicao p_Condicao) throws Exception
  {
    for (int a = 0; a < 600 && !p_Condicao.fnOk(); a++) Thread.sleep(100);
    if ( !p_Condicao.fnOk() ) throw new AssertionError("tempo esgotado");
  }

  /** The option pane of the dialog showing now, waited for. */
  public static JOptionPane fnDialogo() throws Exception
  {
    JOptionPane[] l_Painel = new JOptionPane[1];
    fnEspera(() -> {
      for (Window l_Janela : Window.getWindows())
      {
        if ( l_Janela instanceof JDialog && l_Janela.isShowing() )
        {
          l_Painel[0] = (JOptionPane)fnProcura(l_Janela, JOptionPane.class);
          if ( l_Painel[0] != null ) return true;
        }
      }
      return false;
    });
    return l_Painel[0];
  }

  /** Reads the message of the dialog showing now and answers it with p_Valor (an option or a typed text). */
  public static String fnResponde(Object p_Valor) throws Exception
  {
    JOptionPane l_Painel = fnDialogo();
    String l_Mensagem = String.valueOf(l_Painel.getMessage());
    SwingUtilities.invokeAndWait(() -> {
      if ( p_Valor instanceof String ) l_Painel.setInputValue(p_Valor);
      l_Painel.setValue(p_Valor instanceof String ? Integer.valueOf(JOptionPane.OK_OPTION) : p_Valor);
      SwingUtilities.getWindowAncestor(l_Painel).dispose();
    });
    return l_Mensagem;
  }

  public static Component fnProcura(Container p_Raiz, Class p_Tipo)
  {
    for (Component l_Filho : p_Raiz.getComponents())
    {
      if ( p_Tipo.isInstance(l_Filho) ) return l_Filho;
      if ( l_Filho instanceof Container )
      {
        Component l_Achado = fnProcura((Container)l_Filho, p_Tipo);
        if ( l_Achado != null ) return l_Achado;
      }
    }
    return null;
  }
}
