/*
 * Command-line tool that connects with the given arguments, calls fnDesbloqueia on the alarm-log
 * page, disconnects and exits with status 0. Any exception is printed and the process exits with
 * status 1.
 */
import Alarme.ConexaoCORBA;

import TorraNex.iPgAlarmesLog;

public class Destrava
{
  public static void main(String[] p_Args)
  {
    new Destrava(p_Args);
  }

  public Destrava(String[] p_Args)
  {
    try
    {
      ConexaoCORBA l_ConexaoCORBA = new ConexaoCORBA(null, p_Args, null);
      iPgAlarmesLog l_iPgAlarmesLog = l_ConexaoCORBA.fniPgAlarmesLog();
      l_iPgAlarmesLog.fnDesbloqueia();
      l_ConexaoCORBA.fnDesconecta();
      System.out.println("Destravando");
      System.exit(0);
    }
    catch(Exception exc)
    {
      System.err.println("Erro 0003 - " + exc);
      exc.printStackTrace();
    }
    System.exit(1);
  }
}// Destrava
