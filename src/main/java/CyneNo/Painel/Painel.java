package CyneNo.Painel;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.border.CompoundBorder;

/**
 * Panel with a BoxLayout whose orientation also decides which glue adiciona inserts and which
 * alignment axis is set.
 */
public class Painel extends InterfacePainel {

    // ******************************************************************
    // Atributos
    // ******************************************************************
    int Orientacao;
    /**
     * Duplicates of the InterfacePainel constants, with the same values.
     */
    public static int m_HORIZONTAL = BoxLayout.X_AXIS; // Utilizado para montar painel horizontal.
    public static int m_VERTICAL = BoxLayout.Y_AXIS; // Utilizado para montar painel vertical.
    private boolean painelSelected = false;

    // ******************************************************************
    // Construtor
    //
    // Funcao: Cria o objeto e o inicializa.
    //
    // Parametros: Nenhum.
    //
    // ******************************************************************
    public Painel() {
    }

    // ******************************************************************
    // Construtor
    //
    // Funcao: Cria o objeto e o inicializa.
    //
    // Parametros: p_Orientacao -> Orientacao do layout do painel.
    //             p_Alinhamento -> Alinhamento do painel.
    //
    // ******************************************************************
    public Painel(int p_Orientacao, float p_Alinhamento) {
        // BoxLayout.X_AXIS is 0 and Y_AXIS is 1, and the switches below depend on those values.
        // Other axes (LINE_AXIS, PAGE_AXIS) match no case.
        Orientacao = p_Orientacao;

        //Configura o layout do painel.
        setLayout(new BoxLayout(this, Orientacao));

        switch (Orientacao) {
            case BoxLayout.X_AXIS:
                // In a horizontal layout the alignment applies to the vertical axis, and in a
                // vertical layout to the horizontal one.
                this.setAlignmentY(p_Alinhamento);
                break;
            case BoxLayout.Y_AXIS:
                this.setAlignmentX(p_Alinhamento);
                break;
        }

    }

    /**
     * Calls super, which already sets a BoxLayout and left X alignment, and then replaces the
     * layout with an equivalent one.
     */
    public Painel(int p_Orientacao) {
        super(p_Orientacao);
        Orientacao = p_Orientacao;

        //Configura o layout do painel.
        setLayout(new BoxLayout(this, Orientacao));
    }

    // ******************************************************************
    // Funcao: adiciona
    //
    // Funcao: Esta funcao adiciona um componente ao painel.
    //
    // Parametros: p_Componente -> Componente a ser adicionado.
    //			   p_Glue -> Define se deve haver espacamento erntre os componentes.
    //					 true -> Haverá espacamento
    //					 false -> Todos os componentes ficaram juntos.
    //
    // Retorno: Nenhum.
    //
    // ******************************************************************
    public void adiciona(Component p_Componente, boolean p_Glue) {
        // Adiciona o componente.
        add(p_Componente);

        // Adiciona espacamento entre componentes.
        if (p_Glue) {
            // Glue expands to spread components apart. If Orientacao is unset (0 by default in the
            // no-argument constructor), horizontal glue is used.
            switch (Orientacao) {
                case BoxLayout.X_AXIS:
                    add(Box.createHorizontalGlue());
                    break;

                case BoxLayout.Y_AXIS:
                    add(Box.createVerticalGlue());
                    break;
            }
        }
    }

    // ******************************************************************
    // Funcao: adicionaBorda
    //
    // Funcao: Esta funcao adiciona bordas no painel.
    //
    // Parametros: Nenhum.
    //
    // Retorno: Nenhum.
    //
    // ******************************************************************
    public void adicionaBorda() {
        // An etched outer border with 5 pixels of inner padding on every side.
        setBorder(new CompoundBorder(BorderFactory.createEtchedBorder(), BorderFactory.createEmptyBorder(5, 5, 5, 5)));
    }

    // ******************************************************************
    // Funcao: adicionaBordaVazia
    //
    // Funcao: Esta funcao adiciona borda no painel.
    //
    // Parametros: Nenhum.
    //
    // Retorno: Nenhum.
    //
    // ******************************************************************
    public void adicionaBordaVazia() {
        // Replaces any existing border, including the selection border.
        setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
    }

    // ******************************************************************
    // Funcao: fnRepinta
    //
    // Funcao: Esta funcao realiza a pintura do painel.
    //
    // Parametros: p_Grafico -> Objeto de pintura.
    //
    // Retorno: Nenhum.
    //
    // ******************************************************************
    public void fnRepinta(Graphics p_Grafico) {
    }

    /**
     * Selecting draws a red line border, and deselecting clears it. Either way any border set by
     * adicionaBorda is lost.
     */
    public void setSelected(boolean selected) {
        if (selected) {
            painelSelected = selected;
            this.setBorder(BorderFactory.createLineBorder(Color.RED));
            
        } else {
            painelSelected = selected;
            this.setBorder(BorderFactory.createEmptyBorder());
        }
    }

    public boolean isSelected() {
        return painelSelected;
    }
}
