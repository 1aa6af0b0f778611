/*
 * A list node holding only next and previous links; Lista reads and rewires them to keep the chain
 * consistent.
 */
package Lista;

/***************** Classe do No ********************/
public class NoLista 
{
	private NoLista m_Prox, m_Ant; // Proximo, Anterior
	
	/////////////////////////////
	// Construtores
	/////////////////////////////
	public NoLista()
	{
		fnProx(null);
		fnAnt(null);
	}
	
	/////////////////////////////
	// Métodos
	/////////////////////////////	
	public void fnProx(NoLista p_Prox)
	{
		m_Prox = p_Prox;
	}
	public NoLista fnProx()
	{
		return m_Prox;
	}
	
	public void fnAnt(NoLista p_Ant)
	{
		m_Ant = p_Ant;
	}
	public NoLista fnAnt()
	{
		return m_Ant;
	}
	
	/**
	 * Joins the neighbours to each other and then clears both of this node's own links, so it can
	 * be linked again.
	 */
	public void fnRemoveNo()
	{
		if(fnAnt() != null)
			fnAnt().fnProx(fnProx());
		
		if(fnProx() != null)
			fnProx().fnAnt(fnAnt());
		
		fnAnt(null);
		fnProx(null);
	}
}
