package Alarme;

import CyneNo.EscutadorCampo;

final class EscutadorTempoAtualizacao extends EscutadorCampo
  {
  final TrataPagina pagina;

  EscutadorTempoAtualizacao(TrataPagina pagina)
    {
    this.pagina = pagina;
    }

  /**
   * O campo está em segundos; o Timer recebe o valor em milissegundos.
   */
  public void fnValorAlterado()
    {
    pagina.m_WatchDog.setDelay(pagina.m_TempoAtualizacao.fnIntValor()*1000);
    }
  }
