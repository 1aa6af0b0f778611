/*
 * Declares the remote settings of iUsuarioCfg. They are mostly get and set pairs over Strings,
 * ints, shorts and booleans, plus four getters that return iUsuarioCfgPasta references.
 */
package TorraNex;

public interface iUsuarioCfgOperations
{
  String fnGetNome ();
  String fnGetFiltroClasse ();
  void fnSetFiltroClasse (String stClasse);
  String fnGetFiltroBilhetador ();
  void fnSetFiltroBilhetador (String stBilhetador);
  String fnGetFiltroAlarmeCfg ();
  void fnSetFiltroAlarmeCfg (String stAlarmeCfg);
  String fnGetFiltroRecurso ();
  void fnSetFiltroRecurso (String stRecurso);
  int fnGetFiltroGRAVMin ();
  void fnSetFiltroGRAVMin (int iGRAVMin);
  String fnGetFiltroDtPrimeiroMin ();
  void fnSetFiltroDtPrimeiroMin (String stDtPrimeiroMin);
  String fnGetFiltroDtUltimoMin ();
  void fnSetFiltroDtUltimoMin (String stDtUltimoMin);
  int fnGetFiltroQtdMin ();
  void fnSetFiltroQtdMin (int iQtdMin);
  short fnGetFiltroReconhecido ();
  void fnSetFiltroReconhecido (short sReconhecido);
  /**
   * fnGetCor, fnSetCor and fnGetValorCor take a short index. fnSetCor takes an int and a String
   * stMascara under it, and the two getters return an int or a String for that index.
   */
  int fnGetCor (short iIdx);
  void fnSetCor (short iIdx, int iCor, String stMascara);
  String fnGetValorCor (short iIdx);
  void fnSetCampoCor (short iCampo);
  short fnGetCampoCor ();
  void fnSetIndice (short iCampo);
  short fnGetIndice ();
  void fnSetOrdem (boolean bAscendente);
  boolean fnGetOrdem ();
  void fnSetQtdLinhas (int iQtdLinhas);
  int fnGetQtdLinhas ();
  iUsuarioCfgPasta fnGetPastaClasse ();
  iUsuarioCfgPasta fnGetPastaBilhetador ();
  iUsuarioCfgPasta fnGetPastaAlarmeCfg ();
  iUsuarioCfgPasta fnGetPastaRecurso ();
  /**
   * fnAtualizaBanco takes no arguments and returns nothing, so its whole effect lies on the server
   * side.
   */
  void fnAtualizaBanco ();
  int fnGetFiltroQtdCham ();
  void fnSetFiltroQtdCham (int iFiltroQtdCham);
  int fnGetFiltroTaxaOk ();
  void fnSetFiltroTaxaOk (int iFiltroTaxaOk);
  boolean fnGetDirecaoQtdCham ();
  void fnSetDirecaoQtdCham (boolean bDirecao);
  boolean fnGetDirecaoTaxaOk ();
  void fnSetDirecaoTaxaOk (boolean bDirecao);
} // interface iUsuarioCfgOperations
