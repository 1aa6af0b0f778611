/*
 * Converts between the display form DD/MM/AAAA [HH:MM[:SS]] and a compact AAAAMMDDHHMMSS digit
 * string, and can capture the current time in the compact form. fnStr2OSx turns display text into
 * the compact form, and fnOSx2Str turns compact text into one of five display layouts picked by
 * the m_Tipo constants. An instance holds one compact value that fnConverte formats. The static
 * date parts are scratch storage written by the no-argument constructor and by both static
 * converters, so every call overwrites them, and malformed input makes either converter return
 * null rather than throw.
 */
package CyneNo;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

/**
<BR>DESCRICAO
<P>A Classe DataConvertida
</P>
*/

public class DataConvertida
{
  /**
   * Layouts for fnOSx2Str: 0 is the date only, 1 adds HH:MM, 2 adds HH:MM:SS, and 3 and 4 are the
   * same as 1 and 2 without the year.
   */
  public final static int m_TipoDDMMAAAA = 0;
  public final static int m_TipoDDMMAAAAHHMM = 1;
  public final static int m_TipoDDMMAAAAHHMMSS = 2;
  public final static int m_TipoDDMMHHMM = 3;
  public final static int m_TipoDDMMHHMMSS = 4;

  /**
   * Compact AAAAMMDDHHMMSS value, either built from the clock or taken as given.
   */
  private String m_Data;
  private static int m_Dia = 0;
  private static int m_Mes = 0;
  private static int m_Ano = 0;
  private static int m_Hora = 0;
  private static int m_Minuto = 0;
  private static int m_Segundo = 0;

  /**
   * Returns the current system clock in milliseconds, independent of m_Data.
   */
  public long getTime()
  {
    return(System.currentTimeMillis());
  }

  /**
   * Reads the current time in a zone with the default raw offset and the daylight rule below, then
   * pads each part to two digits; 14:03:09 on 05/03/2024 there gives 20240305140309.
   */
  public DataConvertida()
  {
    TimeZone l_TimeZone = TimeZone.getDefault();

    // Create a SimpleTimeZone with the default timezone's offset and display name
    SimpleTimeZone l_SimpleTimeZone = new SimpleTimeZone(l_TimeZone.getRawOffset(),
                                          l_TimeZone.getDisplayName());

    // Daylight savings time begins at midnight on November 3rd
    // and ends at midnight on February 15th.
    l_SimpleTimeZone.setStartRule(Calendar.NOVEMBER, 3, 0, 0);
    l_SimpleTimeZone.setEndRule(Calendar.FEBRUARY, 15, 0, 0);

    // Create a GregorianCalendar with the time zone and the current date and time.
    GregorianCalendar l_Calendario = new GregorianCalendar();
    l_Calendario.setTimeZone(l_SimpleTimeZone);
    l_Calendario.setTime(new Date());

    m_Dia = l_Calendario.get(Calendar.DAY_OF_MONTH);
    m_Mes = l_Calendario.get(Calendar.MONTH) + 1;
    m_Ano = l_Calendario.get(Calendar.YEAR);
    m_Hora = l_Calendario.get(Calendar.HOUR_OF_DAY);
    m_Minuto = l_Calendario.get(Calendar.MINUTE);
    m_Segundo = l_Calendario.get(Calendar.SECOND);

    // The year is not padded; each of the other five parts always takes two digits.
    m_Data = "" + m_Ano;

    if(m_Mes < 10)
    {
      m_Data = m_Data + "0" + m_Mes;
    }
    else
    {
      m_Data = m_Data + m_Mes;
    }
    if(m_Dia < 10)
    {
      m_Data = m_Data + "0" + m_Dia;
    }
    else
    {
      m_Data = m_Data + m_Dia;
    }
    if(m_Hora < 10)
    {
      m_Data = m_Data + "0" + m_Hora;
    }
    else
    {
      m_Data = m_Data + m_Hora;
    }
    if(m_Minuto < 10)
    {
      m_Data = m_Data + "0" + m_Minuto;
    }
    else
    {
      m_Data = m_Data + m_Minuto;
    }
    if(m_Segundo < 10)
    {
      m_Data = m_Data + "0" + m_Segundo;
    }
    else
    {
      m_Data = m_Data + m_Segundo;
    }
    
  }

  /**
   * Stored as given, without checks; fnConverte returns null if it cannot be parsed.
   */
  public DataConvertida(String p_Data)
  {
    m_Data = p_Data;    
  }

  /**
   * Uses the layout DD/MM/AAAA HH:MM:SS.
   */
  public String fnConverte()
	{
		return(fnConverte(m_TipoDDMMAAAAHHMMSS));
	}

  public String fnStrValor()
  {
    return(m_Data);
  }

  public String fnConverte(int p_Tipo)
  {
    return(fnOSx2Str(m_Data, p_Tipo));
  }

  /**
   * Reads fixed positions: day at 0-1, month at 3-4 and year at 6-7 or 6-9, without checking the
   * separators. A two-digit year gets 2000 added. "05/03/2024 14:30" has a four-digit year, hour
   * at 11-12 and minute at 14-15, and no seconds because length 16 is not above 17, giving
   * "20240305143000". "05/03/24" gives "20240305000000".
   */
  public static String fnStr2OSx(String p_Val)
  {
    try
    {
      m_Dia = Integer.parseInt(p_Val.charAt(0) + "" + p_Val.charAt(1));
      m_Mes = Integer.parseInt(p_Val.charAt(3) + "" + p_Val.charAt(4));
      int l_TamAno;
      // The year has two digits when the text ends at position 8 or holds a space there.
      if(p_Val.length() == 8 || p_Val.charAt(8) == ' ')
      { 
        l_TamAno = 2;
        m_Ano = Integer.parseInt(p_Val.charAt(6) + "" + p_Val.charAt(7)) + 2000;
      }
      else
      {
        l_TamAno = 4;
        m_Ano = Integer.parseInt(p_Val.charAt(6) + "" + p_Val.charAt(7) + "" + p_Val.charAt(8) + "" + p_Val.charAt(9));
      }
      // Time parts that are absent are zero.
      m_Hora = 0;
      m_Minuto = 0;
      m_Segundo = 0;
      // The time starts one position past the year, so the hour is read only when the text is
      // longer than the date alone.
      if(p_Val.length() > 7 + l_TamAno)
      {
        m_Hora = Integer.parseInt(p_Val.charAt(7 + l_TamAno) + "" + p_Val.charAt(8 + l_TamAno));
        m_Minuto = Integer.parseInt(p_Val.charAt(10 + l_TamAno) + "" + p_Val.charAt(11 + l_TamAno));
        if(p_Val.length() > 13 + l_TamAno)
          m_Segundo = Integer.parseInt(p_Val.charAt(13 + l_TamAno) + "" + p_Val.charAt(14 + l_TamAno));
      }
      // Ranges are checked after parsing, and any part out of range returns null. The day is only
      // held to 1–31, whatever the month.
      if(m_Dia < 1 || m_Dia > 31)
      {
        return(null);
      }
      if(m_Mes < 1 || m_Mes > 12)
      {
        return(null);
      }
      if(m_Hora < 0 || m_Hora > 23)
      {
        return(null);
      }
      if(m_Minuto < 0 || m_Minuto > 59)
      {
        return(null);
      }
      if(m_Segundo < 0 || m_Segundo > 59)
      {
        return(null);
      }

      String l_Ret = "" + m_Ano;

      if(m_Mes < 10)
      {
        l_Ret = l_Ret + "0" + m_Mes;
      }
      else
      {
        l_Ret = l_Ret + m_Mes;
      }
      if(m_Dia < 10)
      {
        l_Ret = l_Ret + "0" + m_Dia;
      }
      else
      {
        l_Ret = l_Ret + m_Dia;
      }
      if(m_Hora < 10)
      {
        l_Ret = l_Ret + "0" + m_Hora;
      }
      else
      {
        l_Ret = l_Ret + m_Hora;
      }
      if(m_Minuto < 10)
      {
        l_Ret = l_Ret + "0" + m_Minuto;
      }
      else
      {
        l_Ret = l_Ret + m_Minuto;
      }
      if(m_Segundo < 10)
      {
        l_Ret = l_Ret + "0" + m_Segundo;
      }
      else
      {
        l_Ret = l_Ret + m_Segundo;
      }
      return(l_Ret);
    }
    catch (Exception e)
    {
      // Strings too short, non-digit characters and null input all end here as null.
      return(null);
    }
  }

  /**
   * Reads year 0-3, month 4-5, day 6-7, hour 8-9 and minute 10-11, plus seconds 12-13 when longer
   * than 12; fewer than 12 characters return null. For "20240305143000", type 0 gives
   * "05/03/2024", 1 gives "05/03/2024 14:30", 3 gives "05/03 14:30" and 4 gives "05/03 14:30:00".
   */
  public static String fnOSx2Str(String p_Val, int p_Tipo)
  {
    try
    {
      m_Ano = Integer.parseInt(p_Val.charAt(0) + "" + p_Val.charAt(1) + "" + p_Val.charAt(2) + "" + p_Val.charAt(3));
      m_Mes = Integer.parseInt(p_Val.charAt(4) + "" + p_Val.charAt(5));
      m_Dia = Integer.parseInt(p_Val.charAt(6) + "" + p_Val.charAt(7));
      m_Hora = Integer.parseInt(p_Val.charAt(8) + "" + p_Val.charAt(9));
      m_Minuto = Integer.parseInt(p_Val.charAt(10) + "" + p_Val.charAt(11));
      m_Segundo = 0;
      if(p_Val.length() > 12)
        m_Segundo = Integer.parseInt(p_Val.charAt(12) + "" + p_Val.charAt(13));
      String l_Ret = "";
      if(m_Dia < 10)
        l_Ret = l_Ret + "0" + m_Dia + "/";
      else
        l_Ret = l_Ret + m_Dia + "/";
      if(m_Mes < 10)
        l_Ret = l_Ret + "0" + m_Mes;
      else
        l_Ret = l_Ret + m_Mes;
			// Only types 3 and 4 omit the year; any other value, including an unknown one, adds
			// it.
			if(p_Tipo != m_TipoDDMMHHMM && p_Tipo != m_TipoDDMMHHMMSS)
	      l_Ret = l_Ret + "/" + m_Ano;
			// Every type but 0 appends the time, and an unknown type gets HH:MM without seconds.
			if(p_Tipo != m_TipoDDMMAAAA)
			{
	      l_Ret = l_Ret + " ";
	      if(m_Hora < 10)
	        l_Ret = l_Ret + "0" + m_Hora + ":";
	      else
	        l_Ret = l_Ret + m_Hora + ":";
	      if(m_Minuto < 10)
	        l_Ret = l_Ret + "0" + m_Minuto;
	      else
	        l_Ret = l_Ret + m_Minuto;
	      if(p_Tipo == m_TipoDDMMAAAAHHMMSS || p_Tipo == m_TipoDDMMHHMMSS)
	      { 
	        if(m_Segundo < 10)
	          l_Ret = l_Ret + ":0" + m_Segundo;
	        else
	          l_Ret = l_Ret + ":" + m_Segundo;
				}
	    }
      return(l_Ret);
    }
    catch (Exception e)
    {
      return(null);
    }
  }
}
