/*
 * Runs the alarm server in a child JVM on the test classpath and copies its merged output into a
 * list on a daemon thread. The constructor returns once the banner appears, and fnPara ends the
 * process. The static helpers share one polling loop, fnEspera, which allows about twenty seconds.
 * On top of it they find and answer option-pane dialogs, start an applet with the jnlp's
 * parameters and search Swing component trees depth-first for buttons, labelled fields and alarm
 * rows.
 */
package Alarme;

import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JApplet;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/**
 * Test helper: the stand-in alarm server started as the README starts it, from the repository
 * root, as a process of its own; and the dialogs a test must read and close.
 */
public class ServidorTeste
{
  /**
   * The surefire property is used when set and java.class.path otherwise, so the child JVM loads
   * the same classes as the tests.
   */
  public static final String CLASSPATH = System.getProperty("surefire.test.class.path", System.getProperty("java.class.path"));

  /**
   * m_Saida is written by the reader thread and read by fnSaida, and every access to it holds the
   * lock on the list itself.
   */
  private Process m_Processo;
  private final List<String> m_Saida = new ArrayList<String>();

  public ServidorTeste(String p_Alarmes) throws Exception
  {
    this(p_Alarmes, "stubs/chamadas.txt");
  }

  public ServidorTeste(String p_Alarmes, String p_Chamadas) throws Exception
  {
    // ServAlr.ref is deleted before each start and again in fnPara, so each server instance begins
    // without it.
    new File("ServAlr.ref").delete();
    m_Processo = fnJava("Servidor.ServidorAlr", p_Alarmes, p_Chamadas);
    // The output pipe has to be drained, or the child may block once the pipe's buffer fills. The
    // exception that ends reading when the process is destroyed is dropped, and a daemon thread
    // does not keep the JVM alive.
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
    // Fails with "tempo esgotado" if the banner has not appeared after about twenty seconds.
    fnEspera(() -> fnSaida().contains("Servidor de alarmes"));
  }

  public static Process fnJava(String... p_Args) throws Exception
  {
    List<String> l_Comando = new ArrayList<String>(List.of("java", "-cp", CLASSPATH));
    l_Comando.addAll(List.of(p_Args));
    // With stderr merged into stdout, the reader thread and fnSaida see both streams. The "java"
    // used is the one found on the PATH.
    return new ProcessBuilder(l_Comando).redirectErrorStream(true).start();
  }

  public String fnSaida()
  {
    synchronized (m_Saida) { return String.join("\n", m_Saida); }
  }

  public void fnPara() throws Exception
  {
    m_Processo.destroy();
    // Waiting for the process to end means the file is removed and the next test starts only after
    // this server has gone.
    m_Processo.waitFor();
    new File("ServAlr.ref").delete();
  }

  public interface Condicao { boolean fnOk() throws Exception; }

  public static void fnEspera(Condicao p_Condicao) throws Exception
  {
    // The condition is checked up to 200 times with a 100 ms sleep between failed checks, then
    // once more. An exception thrown by the condition goes straight to the caller.
    for (int a = 0; a < 200 && !p_Condicao.fnOk(); a++) Thread.sleep(100);
    if ( !p_Condicao.fnOk() ) throw new AssertionError("tempo esgotado");
  }

  /** The option pane of the dialog showing now, waited for. */
  public static JOptionPane fnDialogo() throws Exception
  {
    // This one-element array carries the found pane out of the lambda. The first showing JDialog
    // that contains a JOptionPane wins.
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

  /** Reads the message of the dialog showing now and answers it with p_Valor (the option chosen, or the text typed). */
  public static String fnResponde(Object p_Valor) throws Exception
  {
    JOptionPane l_Painel = fnDialogo();
    String l_Mensagem = String.valueOf(l_Painel.getMessage());
    SwingUtilities.invokeAndWait(() -> {
      // An input dialog takes p_Valor as its typed value and closes as OK. Any other dialog takes
      // p_Valor as its chosen option. Disposing the window then lets the blocked modal call
      // return.
      if ( l_Painel.getWantsInput() ) l_Painel.setInputValue(p_Valor);
      l_Painel.setValue(l_Painel.getWantsInput() ? Integer.valueOf(JOptionPane.OK_OPTION) : p_Valor);
      SwingUtilities.getWindowAncestor(l_Painel).dispose();
    });
    return l_Mensagem;
  }

  /** Starts the applet as its host does, with calarme.jnlp's parameters (USUARIO replaced when given). */
  public static void fnIniciaApplet(JApplet p_Applet, String p_Usuario) throws Exception
  {
    String l_Jnlp = new String(Files.readAllBytes(Paths.get("calarme.jnlp")), "UTF-8");
    java.util.Map<String, String> l_Parametros = new java.util.HashMap<String, String>();
    // Collects every <param name="N" value="V"> pair from the jnlp text, where the name is word
    // characters and the value contains no quote. A later duplicate name overwrites an earlier
    // one.
    Matcher l_Param = Pattern.compile("<param name=\"(\\w+)\" value=\"([^\"]*)\"").matcher(l_Jnlp);
    while (l_Param.find()) l_Parametros.put(l_Param.group(1), l_Param.group(2));
    // With null, the jnlp's own USUARIO stays.
    if ( p_Usuario != null ) l_Parametros.put("USUARIO", p_Usuario);
    // The working directory serves as both document base and code base.
    URL l_Base = new File(".").getAbsoluteFile().toURI().toURL();
    p_Applet.setStub(new AppletStub() {
      public boolean isActive() { return true; }
      public URL getDocumentBase() { return l_Base; }
      public URL getCodeBase() { return l_Base; }
      public String getParameter(String p_Nome) { return l_Parametros.get(p_Nome); }
      public AppletContext getAppletContext() { return null; }
      public void appletResize(int p_Largura, int p_Altura) { }
    });
    SwingUtilities.invokeAndWait(() -> p_Applet.init());
  }

  /** The alarm rows on screen, each as its cells' texts joined by "|" (the tick box as "x" or "-"). */
  public static List<String> fnLinhas(Container p_Tela)
  {
    List<String> l_Linhas = new ArrayList<String>();
    for (Component l_Filho : p_Tela.getComponents())
    {
      // A row is a container whose first child is a CampoTick. Other containers are searched
      // recursively, but a row's own children are not.
      if ( l_Filho instanceof Container && ((Container)l_Filho).getComponentCount() > 0
           && ((Container)l_Filho).getComponent(0) instanceof CyneNo.CampoTick )
      {
        // A ticked box with labels "A" and "B" gives "x|A|B".
        StringBuilder l_Linha = new StringBuilder(((CyneNo.CampoTick)((Container)l_Filho).getComponent(0)).fnValor() ? "x" : "-");
        for (Component l_Celula : ((Container)l_Filho).getComponents())
        {
          if ( l_Celula instanceof CyneNo.CampoTick ) continue;
          if ( l_Celula instanceof JLabel ) l_Linha.append("|").append(((JLabel)l_Celula).getText());
          if ( l_Celula instanceof AbstractButton ) l_Linha.append("|").append(((AbstractButton)l_Celula).getText());
        }
        l_Linhas.add(l_Linha.toString());
      }
      else if ( l_Filho instanceof Container )
      {
        l_Linhas.addAll(fnLinhas((Container)l_Filho));
      }
    }
    return l_Linhas;
  }

  /** The button with that text (or that icon), searched under p_Raiz. */
  public static AbstractButton fnBotao(Container p_Raiz, Object p_Texto)
  {
    for (Component l_Botao : fnTodos(p_Raiz, AbstractButton.class))
      if ( p_Texto.equals(((AbstractButton)l_Botao).getText()) || p_Texto == ((AbstractButton)l_Botao).getIcon() ) return (AbstractButton)l_Botao;
    return null;
  }

  /** The field (text field or combo) whose label starts with p_Rotulo. */
  public static Component fnCampo(Container p_Raiz, String p_Rotulo)
  {
    for (Component l_Filho : p_Raiz.getComponents())
    {
      // The label must start with p_Rotulo followed by a dot.
      if ( l_Filho instanceof JLabel && ((JLabel)l_Filho).getText().startsWith(p_Rotulo + ".") )
      {
        // This returns the first text field, or else the first combo box, anywhere under the
        // container holding the label, not necessarily the one next to it.
        Component l_Campo = fnProcura(p_Raiz, javax.swing.JTextField.class);
        return ( l_Campo != null ) ? l_Campo : fnProcura(p_Raiz, javax.swing.JComboBox.class);
      }
      if ( l_Filho instanceof Container )
      {
        Component l_Achado = fnCampo((Container)l_Filho, p_Rotulo);
        if ( l_Achado != null ) return l_Achado;
      }
    }
    return null;
  }

  /** Types p_Texto in the field labelled p_Rotulo and presses Enter. */
  public static void fnDigita(Container p_Raiz, String p_Rotulo, String p_Texto) throws Exception
  {
    javax.swing.JTextField l_Campo = (javax.swing.JTextField)fnCampo(p_Raiz, p_Rotulo);
    // postActionEvent fires the field's action listeners as Enter would, and the caller waits for
    // them on the Swing thread.
    SwingUtilities.invokeAndWait(() -> { l_Campo.setText(p_Texto); l_Campo.postActionEvent(); });
  }

  public static void fnClica(AbstractButton p_Botao) throws Exception
  {
    // A zero-millisecond press, and invokeAndWait returns only after the click's listeners have
    // run.
    SwingUtilities.invokeAndWait(() -> p_Botao.doClick(0));
  }

  /** Clicks without waiting, for a click that opens a modal dialog. */
  public static void fnClicaSemEsperar(AbstractButton p_Botao)
  {
    // invokeAndWait would block for as long as the modal dialog stays open, so invokeLater leaves
    // the test thread free to call fnDialogo or fnResponde.
    SwingUtilities.invokeLater(() -> p_Botao.doClick(0));
  }

  public static List<Component> fnTodos(Container p_Raiz, Class p_Tipo)
  {
    List<Component> l_Ret = new ArrayList<Component>();
    for (Component l_Filho : p_Raiz.getComponents())
    {
      // A matching container is added before its own descendants, in pre-order.
      if ( p_Tipo.isInstance(l_Filho) ) l_Ret.add(l_Filho);
      if ( l_Filho instanceof Container ) l_Ret.addAll(fnTodos((Container)l_Filho, p_Tipo));
    }
    return l_Ret;
  }

  public static Component fnProcura(Container p_Raiz, Class p_Tipo)
  {
    List<Component> l_Achados = fnTodos(p_Raiz, p_Tipo);
    // Returns the first match in fnTodos's order, or null when there is none.
    return l_Achados.isEmpty() ? null : l_Achados.get(0);
  }

}
