/*
 * A text field for a bounded, zero-padded whole number. Key releases strip non-digits and trim the
 * text to QtdDigitos characters. Focus loss pads short text with zeros and replaces values outside
 * the limits, and focus gain sets an optional scroll bar from the limits and the text. None of
 * this runs until the caller calls adicionaEventoTeclado and adicionaEventoFocus.
 */
package CyneNo;

import java.awt.Dimension;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JList;
import javax.swing.JScrollBar;
import javax.swing.JTextField;

public class NumericTextField extends JTextField
														implements KeyListener, FocusListener
	{
	private	int			LimiteInferior = 0;
	private	int			LimiteSuperior = 100;
	private	int			QtdDigitos = 2;
	private	JScrollBar	Rolagem = null;
	private	JList		Lista;

	public NumericTextField(int p_QtdDigitos, int p_Inferior, int p_Superior,
													Dimension p_Minimo, Dimension p_Maximo)
		{
		// The initial text is a zero followed by the lower limit: 5 gives 05, and 12 gives 012.
		super("0"+p_Inferior);

		QtdDigitos		= p_QtdDigitos;
		LimiteInferior	= p_Inferior;
		LimiteSuperior	= p_Superior;

		setMinimumSize (p_Minimo);
		setMaximumSize (p_Maximo);

		setAlignmentX(JTextField.LEFT_ALIGNMENT);
		setEditable(true);
		setEnabled(true);
		}
	/**
	 * This constructor keeps the default limits 0 and 100 and allows one digit until the setters
	 * change them.
	 */
	public NumericTextField(JScrollBar p_Rolagem)
		{
		super("");

		QtdDigitos = 1;
		Rolagem = p_Rolagem;
		}
	public void setLista(JList p_Lista)
		{
		Lista = p_Lista;
		}
	public JList getLista()
		{
		return Lista;
		}
	public void adicionaEventoTeclado()
		{
		addKeyListener(this);
		}
	public void adicionaEventoFocus()
		{
		addFocusListener(this);
		}
	public void setRolagem(JScrollBar p_Rolagem)
		{
		Rolagem = p_Rolagem;
		}
	public void setQtdDigitos(int p_QtdDigitos)
		{
		QtdDigitos = p_QtdDigitos;
		}
	public void setLimiteInferior(int p_Inferior)
		{
		LimiteInferior = p_Inferior;
		}
	public void setLimiteSuperior(int p_Superior)
		{
		LimiteSuperior = p_Superior;
		}
	public int getQtdDigitos()
		{
		return QtdDigitos;
		}
	public int getLimiteInferior()
		{
		return LimiteInferior;
		}
	public int getLimiteSuperior()
		{
		return LimiteSuperior;
		}
	public void keyTyped(KeyEvent p_Evento)
		{
		}
	public void keyPressed(KeyEvent p_Evento)
		{
		}
	public void keyReleased(KeyEvent p_Evento)
		{
		if(p_Evento.isActionKey())
			{
			return;
			}
		else
			{
			if(Lista != null)
				{
				Lista.clearSelection();
				}
			// The caret is read before the text is rewritten so it can be put back, moved left
			// once for each character removed.
			int l_CaretPos = getCaretPosition();

			if(!Character.isDigit(p_Evento.getKeyChar()))
				{
				if(getText().length()!=1)
					{
					StringBuffer l_Texto = new StringBuffer(getText());
	
					for(int i=0; i<l_Texto.length(); i++)
						{
						if(!Character.isDigit(l_Texto.charAt(i)))
							{
							l_Texto.deleteCharAt(i);
							i--;
							l_CaretPos--;
							}
						}
						
					setText(new String(l_Texto));
					setCaretPosition(l_CaretPos);
					}
				else if(!Character.isDigit(getText().charAt(0)))
					{
					setText("");
					}
				}
				
			if(getText().length() > QtdDigitos)
				{
				StringBuffer	l_Texto = new StringBuffer(getText());
				// The character just before the caret, normally the one just typed, is dropped:
				// with two digits allowed, typing 3 after 12 gives 123, then 12 again with the
				// caret at 2.
				l_Texto.deleteCharAt(getCaretPosition()-1);
				setText(new String(l_Texto));
				l_CaretPos--;
				setCaretPosition(l_CaretPos);
				}

			return;
			}
		}
	public void focusGained(FocusEvent p_Evento)
		{
		if(Rolagem != null)
			{
			String	l_Texto	= this.getText();
			// The range is negated so the scroll bar's minimum stands for the upper limit: limits
			// 0 and 100 give -100 to 0, and text 25 sets -25.
			Rolagem.setMinimum(getLimiteSuperior() * -1);
			Rolagem.setMaximum(getLimiteInferior() * -1);
			this.setText(l_Texto);
	
			if(this.getText().length() == 0)
				{
				Rolagem.setValue(0);
				}
			else
				{
				// The value is negated like the range; text that is not a number throws
				// NumberFormatException here.
				Rolagem.setValue(Integer.parseInt(l_Texto) * -1);
				}
			}
		}
	public void focusLost(FocusEvent p_Evento)
		{
		try
			{
			char[] l_Complemento = {'0','0','0','0','0','0','0','0','0'};

			if(getText().length() == 0)
				{
				StringBuffer l_Valor = new StringBuffer(getText());
				// Empty text becomes QtdDigitos zeros, for example 00 with two digits; the pad
				// source holds nine zeros.
				l_Valor.insert(0, l_Complemento, 0, getQtdDigitos() - l_Valor.length());
				setText(l_Valor.toString());
				}
			else if(Integer.parseInt(getText()) > getLimiteSuperior())
				{
				StringBuffer l_Valor = new StringBuffer(Integer.toString(getLimiteSuperior()));
				l_Valor.insert(0, l_Complemento, 0, Math.max(0, getQtdDigitos() - l_Valor.length()));
				setText(l_Valor.toString());
				}
			else if(Integer.parseInt(getText()) < getLimiteInferior())
				{
				StringBuffer l_Valor = new StringBuffer(Integer.toString(getLimiteInferior()));
				l_Valor.insert(0, l_Complemento, 0, Math.max(0, getQtdDigitos() - l_Valor.length()));
				setText(l_Valor.toString());
				}
			else if(getText().length() > 0 && getText().length() < getQtdDigitos())
				{
				// In-range short text is only left-padded: with two digits, 7 becomes 07.
				StringBuffer l_Valor = new StringBuffer(getText());
				l_Valor.insert(0, l_Complemento, 0, getQtdDigitos() - l_Valor.length());
				setText(l_Valor.toString());
				}
			}
		catch(NumberFormatException l_ExcNumber)
			{
			// Text that is not a number is left as it is and only printed.
			System.out.println(l_ExcNumber);
			}
		}
	public void fnHabilita()
		{
		setEnabled(true);
		}
	public void fnDesabilita()
		{
		setEnabled(false);
		}
	}
