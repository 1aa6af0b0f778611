/*
 * Runs Destrava and cAlarme against a ServidorTeste started on stubs/alarmes.txt, either in a
 * child JVM through fnJava with its output read back or in this JVM, and checks through a separate
 * ConexaoCORBA whether the user exists; the server is stopped after each test.
 */
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import Alarme.ConexaoCORBA;
import Alarme.ServidorTeste;

import java.io.File;
import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/** Destrava and cAlarme's main against the stand-in started from the README's command. */
class LinhaDeComandoTest
{
  /**
   * Set only by tests that start the server; when it is null fnPara has nothing to stop.
   */
  private ServidorTeste m_Servidor;

  @AfterEach
  void fnPara() throws Exception
  {
    if ( m_Servidor != null ) m_Servidor.fnPara();
  }

  private static String fnRoda(String... p_Args) throws Exception
  {
    // The whole output is read before waitFor, so the child is never held up by a full output
    // pipe.
    Process l_Processo = ServidorTeste.fnJava(p_Args);
    String l_Saida = new String(l_Processo.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    l_Processo.waitFor();
    return l_Saida;
  }

  private boolean fnUsuarioExiste(String p_Usuario) throws Exception
  {
    ConexaoCORBA l_Conexao = new ConexaoCORBA(null, new String[] { "verificador" }, null);
    // A user counts as existing when fnLogin, asked over a separate connection opened as
    // verificador, returns non-null.
    boolean l_Existe = l_Conexao.fnServidorAlr().fnLogin(p_Usuario) != null;
    l_Conexao.fnDesconecta();
    return l_Existe;
  }

  @Test
  void destravaLimpaOBloqueio() throws Exception
  {
    m_Servidor = new ServidorTeste("stubs/alarmes.txt");
    String l_Saida = fnRoda("Destrava", "maria");
    assertTrue(l_Saida.contains("Destravando"), l_Saida);
    // Waits for the line the server prints when the alarm list is unblocked.
    ServidorTeste.fnEspera(() -> m_Servidor.fnSaida().contains("desbloqueada por maria"));
  }

  @Test
  void semServidorMostraOErroDoCodigo() throws Exception
  {
    String l_Saida = fnRoda("Destrava", "maria");
    // With no server running, the command prints the CORBA error with its code.
    assertTrue(l_Saida.contains("Erro 0003 - org.omg.CORBA.TRANSIENT"), l_Saida);
  }

  @Test
  void conexaoQueFalhaNaoImpedeAProxima() throws Exception
  {
    // Without ServAlr.ref the first connection throws TRANSIENT; once the server is up, rui still
    // does not exist and the next connection works.
    new File("ServAlr.ref").delete();
    assertThrows(org.omg.CORBA.TRANSIENT.class, () -> new ConexaoCORBA(null, new String[] { "rui" }, null));
    m_Servidor = new ServidorTeste("stubs/alarmes.txt");
    assertTrue(!fnUsuarioExiste("rui"));
  }

  @Test
  void cAlarmeConectaPeloServAlrRefECriaOUsuario() throws Exception
  {
    m_Servidor = new ServidorTeste("stubs/alarmes.txt");
    // Starting the server writes ServAlr.ref.
    assertTrue(new File("ServAlr.ref").exists());
    new cAlarme(new String[] { "joana" }).destroy();
    assertTrue(fnUsuarioExiste("joana"));
  }

  @Test
  void cAlarmeConectaPeloPortaAcessoSemServAlrRef() throws Exception
  {
    m_Servidor = new ServidorTeste("stubs/alarmes.txt");
    new File("ServAlr.ref").delete();
    cAlarme l_cAlarme = new cAlarme(new String[] { "pedro" });
    l_cAlarme.destroy();
    assertTrue(fnUsuarioExiste("pedro"));
  }
}
