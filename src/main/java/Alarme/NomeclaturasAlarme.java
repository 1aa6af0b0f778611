/*
 * Static display texts for the alarm screens; the two prompt texts end in a space so that a name
 * can be appended directly.
 */
package Alarme;

import CyneNo.Nomeclaturas;

public class
    NomeclaturasAlarme extends Nomeclaturas
{
    public
        NomeclaturasAlarme()
    {
    }

    public static
        String m_PastaClasse = "Classes";
    public static
        String m_PastaBilhetador = "Bilhetador";
    public static
        String m_PastaAlarmeCfg = "AlarmeCfg";
    public static
        String m_PastaRecurso = "Recurso";
    public static
        String m_SelecaoDe = "Seleção de ";
    public static
        String m_CliquePSelecionar = "Clique para selecionar ";
}
