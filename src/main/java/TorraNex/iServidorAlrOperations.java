package TorraNex;

/**
 * Server entry points for paged views, lookups, alarm insertion and removal, users and reports.
 */
public interface iServidorAlrOperations
{
  iPgClasses fnGetPgClasses ();
  iPgBilhetadores fnGetPgBilhetadores ();
  iPgAlarmesCfg fnGetPgAlarmesCfg ();
  iPgRecursos fnGetPgRecursos ();
  iPgAlarmesLog fnGetPgAlarmesLog (iUsuarioCfg iUsuarioCfgValor);
  void fnPing ();
  iClasse fnGetClasse (String stClasse);
  iBilhetador fnGetBilhetador (String stBilhetador);
  iAlarmeCfg fnGetAlarmeCfg (String stClasse, String stAlarme);
  iRecurso fnGetRecurso (String stClasse, String stBilhetador, String stRecurso);
  /**
   * fnInsereAlarme and fnRetiraAlarme take the same arguments, passed as int dates and codes.
   */
  void fnInsereAlarme (int dtPrimeiro, int dtUltimo, int gravidade, int qtd, String bilhetadorCodigo, String classeCodigo, String codigoCampanha, String codigoAlarme, String mensagemAlarme);
  void fnRetiraAlarme (int dtPrimeiro, int dtUltimo, int gravidade, int qtd, String bilhetadorCodigo, String classeCodigo, String codigoCampanha, String codigoAlarme, String mensagemAlarme);
  int fnLimpa (int data);
  void fnAdicionaUsuario (String stNomeUsuario);
  void fnRemoveUsuario (String stNomeUsuario);
  iUsuarioCfg fnLogin (String stUsuario);
  iEstatistica fnGetEstatistica (short sColuna);
  String fnLeIndicadores ();
  int fnProcessaRelatorio (String stArquivo, String stTitulo);
  /**
   * Report calls are grouped here; how they must be ordered is not stated in this interface.
   */
  float fnGetProgressao (int iProgressoVal);
  void fnAdicionaColuna (int iColunaVal, String stDescricaoVal, short sTamanhoVal, short sJustificacaoVal);
  void fnExecutaRelatorio (int iLinhaExecucao);
  void fnSetPeriodo (int iPeriodoVal, String stPeriodoVal, short sInicioVal, short sFimVal);
  String fnGetLinha (int iQtd);
  void fnDesconecta ();
  void fnAbre (int iIdx);
  void fnFecha (int iNmr);
  int fnGetQtdLinhas (int iQtd);
  void fnSetQtdCDRs (int iIdx, int iQtd);
  boolean fnTemDrillDown ();
} // interface iServidorAlrOperations
