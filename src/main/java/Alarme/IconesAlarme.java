/*
 * Loads the six alarm-screen icons into static fields that any code can read once an instance has
 * been built. With an applet the images come from URLs under its code base, and without one from
 * file paths relative to the working directory.
 */
package Alarme;

import CyneNo.Icones;

import java.net.URL;

import javax.swing.ImageIcon;
import javax.swing.JApplet;

public class IconesAlarme extends Icones
{
    /**
     * Each field stays null until a constructor loads it, and building another instance replaces
     * all six for every reader.
     */
    public static ImageIcon m_CDRView = null;
    public static ImageIcon m_Alarme = null;
    public static ImageIcon m_PastaClasse = null;
    public static ImageIcon m_PastaBilhetador = null;
    public static ImageIcon m_PastaAlarmeCfg = null;
    public static ImageIcon m_PastaRecurso = null;

    public IconesAlarme( JApplet p_Applet )
    {
        super( p_Applet );
        try
        {
            if ( p_Applet != null )
            {
                URL l_Base = p_Applet.getCodeBase();
                m_CDRView      = new ImageIcon( new URL( l_Base + "Icones/CDRView.gif" ) );
                m_Alarme       = new ImageIcon( new URL( l_Base + "Icones/Alarme.gif" ) );
                m_PastaClasse  = new ImageIcon( new URL( l_Base + "Icones/PastaClasse.gif" ) );
                m_PastaBilhetador = new ImageIcon( new URL( l_Base + "Icones/PastaBilhetador.gif" ) );
                m_PastaAlarmeCfg = new ImageIcon( new URL( l_Base + "Icones/PastaAlarmeCfg.gif" ) );
                m_PastaRecurso = new ImageIcon( new URL( l_Base + "Icones/PastaRecurso.gif" ) );
            }
            else
            {
                m_CDRView = new ImageIcon( "Icones/CDRView.gif" );
                m_Alarme = new ImageIcon( "Icones/Alarme.gif" );
                m_PastaClasse = new ImageIcon( "Icones/PastaClasse.gif" );
                m_PastaBilhetador = new ImageIcon( "Icones/PastaBilhetador.gif" );
                m_PastaAlarmeCfg = new ImageIcon( "Icones/PastaAlarmeCfg.gif" );
                m_PastaRecurso = new ImageIcon( "Icones/PastaRecurso.gif" );
            }
        }
        catch ( Exception e )
        {
            // Any failure, such as a malformed URL, stops the loading; icons set before it keep
            // their new images and the rest keep what they held.
            System.out.println( "Não foi possível carregar o ícone: " + e );
        }
    }
}
