/*
 * Compares rows held as Vectors of Strings at column coluna, numerically when both values parse as
 * Double and as text otherwise; the column must be set first.
 */
package table;

import java.util.Comparator;
import java.util.Vector;

public class Ordena implements Comparator 
{
	private int coluna = -1;
	
	@Override
	public int compare(Object o1, Object o2) 
	{
		try 
		{
			Double x = Double.valueOf((String)((Vector)o1).get(coluna));
			Double y = Double.valueOf((String)((Vector)o2).get(coluna));
			return x.compareTo(y);
		}
		catch (Exception e)
		{
			return ((((String)((Vector)o1).get(coluna))).compareTo((String)((Vector)o2).get(coluna)));
		}
	}
	
	public void setColuna(int col)
	{
		this.coluna = col;
	}

}
