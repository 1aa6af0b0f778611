import static org.junit.jupiter.api.Assertions.assertEquals;

import Alarme.ServidorTeste;

import org.junit.jupiter.api.Test;

/** A running cAlarme whose server stops: ConexaoCORBA's watchdog reports the lost connection. */
class ConexaoPerdidaTest
{
  @Test
  void pararOServidorMostraConexaoPerdida() throws Exception
  {
    // Zero JacORB retries, set before cAlarme starts its ORB, make the stopped server show up at
    // once.
    System.setProperty("jacorb.retries", "0");
    ServidorTeste l_Servidor = new ServidorTeste("stubs/alarmes.txt");
    new cAlarme(new String[] { "ana" });
    l_Servidor.fnPara();
    // Closing the dialog would end the JVM (System.exit), so the test only reads it.
    assertEquals("A conexão com o servidor foi perdida", String.valueOf(ServidorTeste.fnDialogo().getMessage()));
  }
}
