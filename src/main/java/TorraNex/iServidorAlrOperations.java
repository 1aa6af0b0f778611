/*
 * Declares the remote calls of iServidorAlr. Most results are further remote interfaces such as
 * iPgRecursos, iRecurso and iUsuarioCfg, and the rest are Strings, numbers or void.
 */
package TorraNex;

public interface iServidorAlrOperations
{
  iPgClasses fnGetPgClasses ();
  iPgBilhetadores fnGetPgBilhetadores ();
  iPgAlarmesCfg fnGetPgAlarmesCfg ();
  iPgRecursos fnGetPgRecursos ();
  /**
   * Of the five fnGetPg getters, only this one takes an argument: an iUsuarioCfg object reference.
   */
  iPgAlarmesLog fnGetPgAlarmesLog (iUsuarioCfg iUsuarioCfgValor);
  void fnPing ();
  iClasse fnGetClasse (String stClasse);
  iBilhetador fnGetBilhetador (String stBilhetador);
  iAlarmeCfg fnGetAlarmeCfg (String stClasse, String stAlarme);
  iRecurso fnGetRecurso (String stClasse, String stBilhetador, String stRecurso);
  /**
   * fnInsereAlarme and fnRetiraAlarme take the same nine parameters in the same order, so one set
   * of values fits both calls.
   */
  void fnInsereAlarme (int dtPrimeiro, int dtUltimo, int gravidade, int qtd, String bilhetadorCodigo, String classeCodigo, String codigoCampanha, String codigoAlarme, String mensagemAlarme);
  void fnRetiraAlarme (int dtPrimeiro, int dtUltimo, int gravidade, int qtd, String bilhetadorCodigo, String classeCodigo, String codigoCampanha, String codigoAlarme, String mensagemAlarme);
  int fnLimpa (int data);
  void fnAdicionaUsuario (String stNomeUsuario);
  void fnRemoveUsuario (String stNomeUsuario);
  iUsuarioCfg fnLogin (String stUsuario);
  iEstatistica fnGetEstatistica (short sPosicao);
  String fnLeIndicadores ();
  int fnProcessaRelatorio (String stPerfil, String stLinhaAlarme);
  /**
   * From here through fnSetQtdCDRs, every method except fnDesconecta takes an int iIdSessaoPerfil
   * as its first parameter.
   */
  float fnGetProgressao (int iIdSessaoPerfil);
  void fnAdicionaColuna (int iIdSessaoPerfil, String stNomeColuna, short sTipo, short sPosicao);
  void fnExecutaRelatorio (int iIdSessaoPerfil);
  void fnSetPeriodo (int iIdSessaoPerfil, String stDataHora, short sDuracaoHoras, short sDuracaoMinutos);
  String fnGetLinha (int iIdSessaoPerfil);
  void fnDesconecta ();
  void fnAbre (int iIdSessaoPerfil);
  void fnFecha (int iIdSessaoPerfil);
  int fnGetQtdLinhas (int iIdSessaoPerfil);
  void fnSetQtdCDRs (int iIdSessaoPerfil, int iQtdCDRs);
  boolean fnTemDrillDown ();
} // interface iServidorAlrOperations
