/*
 * Mouse listener that gives a JButton a hover effect: a raised bevel border while the pointer is
 * over it, and a 2-pixel empty border once it leaves. Click, press and release do nothing, and the
 * folder tree is only stored.
 */
package Alarme;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.border.EmptyBorder;

final class EscutadorBotao extends MouseAdapter
{
  final ArvorePastas m_Pastas;
  private final JButton     m_Botao;

  EscutadorBotao(ArvorePastas p_Pastas, JButton p_Botao)
  {
    m_Pastas  = p_Pastas;
    m_Botao = p_Botao;
  }
  @Override
  public void mouseClicked(MouseEvent p_Evento)
  {
  }
  @Override
  public void mouseEntered(MouseEvent p_Evento)
  {
    m_Botao.setBorder(BorderFactory.createRaisedBevelBorder());
  }

  @Override
  public void mouseExited(MouseEvent p_Evento)
  {
    m_Botao.setBorder(new EmptyBorder(2, 2, 2, 2));
  }
  @Override
  public void mousePressed(MouseEvent p_Evento)
  {
  }
  @Override
  public void mouseReleased(MouseEvent p_Evento)
  {
  }
}
