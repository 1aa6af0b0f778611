/*
 * Field listener that, when the refresh-time field changes, sets the page timer's delay to that
 * number of seconds in milliseconds.
 */
package Alarme;

import CyneNo.EscutadorCampo;

final class EscutadorTempoAtualizacao extends EscutadorCampo
  {
  final TrataPagina m_Pagina;

  EscutadorTempoAtualizacao(TrataPagina p_Pagina)
    {
    m_Pagina = p_Pagina;
    }

  public void fnValorAlterado()
    {
    m_Pagina.m_WatchDog.setDelay(m_Pagina.m_TempoAtualizacao.fnIntValor()*1000);
    }
  }
