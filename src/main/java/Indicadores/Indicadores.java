/*
 * Holds one indicator's folder name, name, position and type as plain get/set fields; the tree
 * builder creates one per added leaf and finds selected ones by joining folder and name with a
 * semicolon.
 */
package Indicadores;

public class Indicadores {

    private String nome_pasta_indicador;
    private String nome_indicador;
    private int posicao;
    /**
     * Stored as int while the tree builder passes a short, so every short value fits unchanged.
     */
    private int tipo;

    public String getNome_indicador() {
        return nome_indicador;
    }

    public void setNome_indicador(String nome_indicador) {
        this.nome_indicador = nome_indicador;
    }

    public String getNome_pasta_indicador() {
        return nome_pasta_indicador;
    }

    public void setNome_pasta_indicador(String nome_pasta_indicador) {
        this.nome_pasta_indicador = nome_pasta_indicador;
    }

    public int getPosicao() {
        return posicao;
    }

    public void setPosicao(int posicao) {
        this.posicao = posicao;
    }

    public int getTipo() {
        return tipo;
    }

    public void setTipo(int tipo) {
        this.tipo = tipo;
    }
}
