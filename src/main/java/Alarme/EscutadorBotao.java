package Alarme;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.border.EmptyBorder;

final class EscutadorBotao extends MouseAdapter
{
  final ArvorePastas m_Pastas;
  private final JButton     l_Botao;

  EscutadorBotao(ArvorePastas p_Pastas, JButton p_Botao)
  {
    m_Pastas  = p_Pastas;
    l_Botao = p_Botao;
  }
  @Override
  public void mouseClicked(MouseEvent p_Evento)
  {
  }
  @Override
  public void mouseEntered(MouseEvent p_Evento)
  {
    l_Botao.setBorder(BorderFactory.createRaisedBevelBorder());
  }

  @Override
  public void mouseExited(MouseEvent p_Evento)
  {
    l_Botao.setBorder(new EmptyBorder(2, 2, 2, 2));
  }
  @Override
  public void mousePressed(MouseEvent p_Evento)
  {
  }
  public void mouseRelesead(MouseEvent p_Evento)
  {
  }
}
