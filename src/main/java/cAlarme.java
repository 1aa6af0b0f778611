/*
 * Entry point for the alarm client, which runs either as an applet or from main. As an applet,
 * init loads the icons, connects through ConexaoCORBA using the applet's own parameters, and
 * builds the ClienteAlarme panel. That panel creates and fills the alarm-log page, which is
 * resized whenever the applet is resized or shown once m_SistemaAtivo is set. From main, the
 * constructor only loads the icons and connects with the command-line arguments. destroy closes
 * the connection if one was made.
 */
import Alarme.ConexaoCORBA;
import Alarme.IconesAlarme;
import Alarme.TrataiPgAlarmeLog;

import CyneNo.Painel.Painel;

import java.awt.Component;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;

import javax.swing.BoxLayout;
import javax.swing.JApplet;
import javax.swing.JOptionPane;
import javax.swing.UIManager;

//classe Principal
public class cAlarme extends JApplet
{
  private static boolean m_ComBotao = true;

  private ConexaoCORBA      m_ConexaoCORBA   = null;
  private ClienteAlarme     m_ClienteAlarme;
  private static boolean m_MostraErro     = false;
  private static boolean m_SistemaAtivo   = false;
  private TrataiPgAlarmeLog m_PaginaAlarmeLog;

  public static void main(String[] p_Args)
  {
    new cAlarme(p_Args);
  }
  public cAlarme()
  {

  }
  public cAlarme(String[] p_Args)
  {
    new IconesAlarme(this);
    fnInicializaCORBA(p_Args);
  }
  @Override
  public void init()
  {
    // carrega imagens
    new IconesAlarme(this);
    // A null argument list selects applet mode: ConexaoCORBA receives this applet and reads its
    // IOR or IPSERV/PORTSERV parameters.
    fnInicializaCORBA(null);
    getContentPane().add(fncAlarme());
    // Must follow fncAlarme, which creates m_ClienteAlarme. fnInicializa then creates
    // m_PaginaAlarmeLog and sets m_SistemaAtivo, which the listener checks before touching the
    // page.
    m_ClienteAlarme.fnInicializa();
    addComponentListener(new ComponentListener()
    {
      @Override
      public void componentHidden(ComponentEvent e){}
      @Override
      public void componentMoved(ComponentEvent e){}
      @Override
      public void componentResized(ComponentEvent e)
      {
        if (m_SistemaAtivo)
        {
          m_PaginaAlarmeLog.fnAtualizaTamanho();
        }
      }
      @Override
      public void componentShown(ComponentEvent e)
      {
        if (m_SistemaAtivo)
        {
          m_PaginaAlarmeLog.fnAtualizaTamanho();
        }
      }
    });

    getContentPane().setLayout(new BoxLayout(getContentPane(), Painel.HORIZONTAL));
    if (!m_MostraErro)
    {
      getContentPane().add(m_ClienteAlarme);
    }
  }
  @Override
  public void start()
  {

  }

  public void stop()
  {

  }
  public void destroy()
  {
    if (m_ConexaoCORBA != null)
    {
      m_ConexaoCORBA.fnDesconecta();
    }
  }
  public void fnInicializaCORBA(String[] p_Args)
  {
    try
    {
      // Failures are only reported in a dialog and not rethrown, so callers carry on with
      // m_ConexaoCORBA possibly null.
      m_ConexaoCORBA = new ConexaoCORBA(p_Args == null ? this : null, p_Args, null);
    }
    catch(Exception exc)
    {
      System.err.println("Erro 0003 - " + exc);
      JOptionPane.showMessageDialog(this, "Consulte o suporte técnico - Erro: " + exc, "Erro", JOptionPane.WARNING_MESSAGE);
    }
  }
  public Component fncAlarme()
  {
    try
    {
      UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
      if (!m_MostraErro)
      {
        m_ClienteAlarme = new ClienteAlarme(this, this, m_ConexaoCORBA);
      }
    }
    catch (Exception exc)
    {
      // trata exceção
      System.err.println("Erro 0002 - " + exc);
      JOptionPane.showMessageDialog(this, "Consulte o suporte técnico - Erro: " + exc, "Erro", JOptionPane.WARNING_MESSAGE);
      return null;
    }
    if (m_MostraErro)
    {
      m_ClienteAlarme = new ClienteAlarme(this, this, m_ConexaoCORBA);
    }

    return m_ClienteAlarme;
  }

  // ignora NullPointerException e retorna null nesse caso
  @Override
  public String getParameter(String p_Nome)
  {
    // ConexaoCORBA calls this in applet mode, so a missing parameter comes back null and its
    // defaults apply.
    String l_Ret = null;
    try
    {
      l_Ret = super.getParameter(p_Nome);
    }
    catch(NullPointerException e)
    {
    }
    return l_Ret;
  }
  /**
   * Vertical panel that hosts the alarm-log page. It stores that page in the enclosing cAlarme and
   * sets the shared static m_SistemaAtivo flag.
   */
  public static class ClienteAlarme extends Painel
  {
    private ConexaoCORBA      m_ConexaoCORBA;
    JApplet m_Applet;
    final cAlarme   m_Alarme;

    public ClienteAlarme(cAlarme p_Alarme, JApplet p_Applet, ConexaoCORBA p_ConexaoCORBA)
    {
      super(Painel.m_VERTICAL);
      m_Alarme       = p_Alarme;
      m_Applet       = p_Applet;
      m_ConexaoCORBA = p_ConexaoCORBA;
    }
    public void fnInicializa()
    {
      m_Alarme.m_PaginaAlarmeLog = new TrataiPgAlarmeLog(m_Applet, m_ConexaoCORBA);
      m_Alarme.m_PaginaAlarmeLog.fnAtualiza();
      add(m_Alarme.m_PaginaAlarmeLog);
      m_SistemaAtivo = true;
    }
  }
}
