/*
 * Declares what a subclass supplies to draw one row: its column count, each column's value and
 * title text, a color, a title panel, and a row panel built from widths given as floats or as
 * strings.
 */
package Alarme;

import CyneNo.EscutadorCampoTituloCelula;
import CyneNo.Painel.Painel;

import java.awt.Color;

public abstract class TrataLinha {
       public TrataLinha() {}
       abstract public int fnQtdColunas();
       abstract public String fnValor(int p_Coluna); 
       abstract public String fnValorTitulo(int p_Coluna);  
       abstract public Color fnCor();        
       abstract public Painel fnTitulo(EscutadorCampoTituloCelula p_Escutador, int p_Id);     
       abstract public Painel fnLinha(float[] p_Larguras, int[] p_Id, Painel p_Ret);
       abstract public Painel fnLinha(String[] p_Larguras, int[] p_Id, Painel p_Ret);
    
}
