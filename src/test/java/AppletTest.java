/*
 * Starts the server on stubs/alarmes.txt and initialises cAlarme with the jnlp's own user. It
 * checks that the alarm page shows fifteen rows and that the content pane holds one component. A
 * separate connection then logs in as "operador".
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import Alarme.ConexaoCORBA;
import Alarme.ServidorTeste;
import Alarme.TrataiPgAlarmeLog;

import java.util.List;

import org.junit.jupiter.api.Test;

/** The applet started as javaws starts it, with calarme.jnlp's parameters, against the stand-in. */
class AppletTest
{
  @Test
  void initMostraOsAlarmesParaOUsuarioDoJnlp() throws Exception
  {
    ServidorTeste l_Servidor = new ServidorTeste("stubs/alarmes.txt");
    try
    {
      cAlarme l_Applet = new cAlarme();
      ServidorTeste.fnIniciaApplet(l_Applet, null);
      // This reads only the rows under the first TrataiPgAlarmeLog found in the content pane.
      List<String> l_Linhas = ServidorTeste.fnLinhas((TrataiPgAlarmeLog)ServidorTeste.fnProcura(l_Applet.getContentPane(), TrataiPgAlarmeLog.class));
      assertEquals(15, l_Linhas.size());
      assertTrue(l_Linhas.get(0).contains("Tronco 2|BHE01|Queda de chamadas"), l_Linhas.get(0));
      assertEquals(1, l_Applet.getContentPane().getComponentCount());
      l_Applet.destroy();

      // A fresh connection is made after destroy(), so the login does not go through the applet.
      ConexaoCORBA l_Conexao = new ConexaoCORBA(null, new String[] { "verificador" }, null);
      assertNotNull(l_Conexao.fnServidorAlr().fnLogin("operador"));
      l_Conexao.fnDesconecta();
    }
    finally
    {
      l_Servidor.fnPara();
    }
  }
}
