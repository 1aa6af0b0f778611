/*
 * Keeps a doubly linked list of NoLista nodes with head, tail, a current-node cursor and a node
 * count. Adding, removing and moving all reposition the cursor. The public getters fnInicio and
 * fnFim also move the cursor to the node they return. Nodes carry their own links, so a node
 * should belong to only one list at a time.
 */
package Lista;

/***************** Classe da lista ********************/
public class Lista 
{
	/**
	 * Kept up to date by adding, removing and clearing rather than counted from the links.
	 */
	private int m_QtdNos;
	private NoLista m_Inicio = null;
	private NoLista m_Fim = null;	
	private NoLista m_Corrente = null;
	
	/////////////////////////////
	// Construtores
	/////////////////////////////
	public Lista()
	{
		m_QtdNos = 0;
	}

	/////////////////////////////
	// Métodos
	/////////////////////////////
	private void fnInicio(NoLista p_Inicio)
	{
		m_Inicio = p_Inicio;
		m_Corrente = m_Inicio;
	}
	public NoLista fnInicio()
	{
		m_Corrente = m_Inicio;
		return m_Inicio;
	}
	
	private void fnFim(NoLista p_Fim)
	{
		m_Fim = p_Fim;
		m_Corrente = m_Fim;
	}
	public NoLista fnFim()
	{
		m_Corrente = m_Fim;
		return m_Fim;
	}
	public void fnCorrente(NoLista p_Corrente)
	{
		m_Corrente = p_Corrente;
	}
	public NoLista fnCorrente()
	{
		return m_Corrente;
	}
	public int fnQtdNos()
	{
		return m_QtdNos;
	}
	
	/**
	 * Moves the cursor one node forward; a null cursor restarts at the head, so with A,B the calls
	 * go B, then null, then A again.
	 */
	public NoLista fnProx()
	{
		if(fnCorrente() != null)
			fnCorrente(fnCorrente().fnProx());
		else
			fnCorrente(fnInicio());
		
		return fnCorrente();
	}
	
	public NoLista fnAnt()
	{
		if(fnCorrente() != null)
			fnCorrente(fnCorrente().fnAnt());
		else
			fnCorrente(fnFim());
		
		return fnCorrente();
	}
	
	public void fnAdiciona(NoLista p_No)
	{
		fnAdiciona(p_No, null);
	}
	
	/**
	 * With p_NoProx null, p_No is appended at the tail; otherwise it is put just before p_NoProx,
	 * which must already be in this list.
	 */
	public void fnAdiciona(NoLista p_No, NoLista p_NoProx)
	{
		if(fnInicio() == null)
		{
			fnInicio(p_No);
			fnFim(p_No);
		}
		else
		{
			if(p_NoProx == null)
			{
				p_No.fnAnt(fnFim());
				fnFim().fnProx(p_No);
				fnFim(p_No);
			}
			else
			{
				p_No.fnAnt(p_NoProx.fnAnt());
				p_No.fnProx(p_NoProx);
				
				if(p_NoProx.fnAnt() != null)
					p_NoProx.fnAnt().fnProx(p_No);
				p_NoProx.fnAnt(p_No);
				
				// Putting p_No before the head makes p_No the new head.
				if(p_NoProx == fnInicio())
					fnInicio(p_No);
			}
		}
		
		// The cursor always ends on the node just added.
		fnCorrente(p_No);
		m_QtdNos++;
	}
	
	public void fnRemove()
	{
		fnRemove(fnCorrente());
	}
	
	public void fnRemove(NoLista p_No)
	{
		if(p_No != null)
		{
			// Head and tail are moved while p_No's links still exist, since fnRemoveNo clears
			// them.
			if(p_No == fnInicio())
				fnInicio(fnInicio().fnProx());
			
			if(p_No == fnFim())
				fnFim(fnFim().fnAnt());
			
			p_No.fnRemoveNo();			
			fnCorrente(null);
			m_QtdNos--;
		}
	}
	
	/**
	 * Unlinks every node from the head onward and leaves the list empty.
	 */
	public void fnLimpa()
	{
		NoLista l_No;
		
		l_No = fnInicio();		
		while(l_No != null)
		{
			// The head moves forward before the node is unlinked, because fnRemoveNo clears the
			// link being read.
			fnInicio(l_No.fnProx());
			
			l_No.fnRemoveNo();
			l_No = fnInicio();
		}
		fnFim(null);
		m_QtdNos = 0;
	}
}
