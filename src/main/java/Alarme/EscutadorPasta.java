package Alarme;

/**
 * Callback interface for a selected item and a changed value, each passed as a string.
 */
public interface EscutadorPasta
{
  public void fnItemSelecionado(String p_Item);
  public void fnValorModificado(String l_Str);
}
