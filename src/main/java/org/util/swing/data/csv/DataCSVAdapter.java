package org.util.swing.data.csv;

import com.jgoodies.binding.list.SelectionInList;
import com.jgoodies.binding.value.ValueModel;

import javax.swing.table.TableModel;

import org.util.swing.data.csv.separator.SeparatorAdapter;
import org.util.swing.option.OptionSupport;

/**
 * Interface d'adaptation pour la classe {@link org.util.data.csv.DataCSV}.
 * 
 */
public interface DataCSVAdapter extends OptionSupport {
	
	/**
	 * Rend l'adaptateur de séparation.
	 * @return un adaptateur de séparation de données. Ne peut pas être <code>null</code>.
	 */
	public SeparatorAdapter getSeparatorAdapter();
	
	/**
	 * Rend le modèle booléen indiquant si la première ligne correspond à des noms de données.
	 * @return le modèle booléen indiquant si la première ligne correspond à des noms de données.
	 */
	public ValueModel isHeaderModel();
	
	/**
	 * Libère les ressources.
	 */
	public void release();

	/**
	 * Rend le modèle de sélection des lignes.
	 * @return le modèle de sélection des lignes. Ne peut pas être <code>null</code>.
	 */
	public SelectionInList<String[]> getItemsSelectionInList();
	
	/**
	 * Rend le table model utilisé pour le tableau des données.
	 * @return le table model utilisé pour le tableau des données.
	 */
	public TableModel getItemsTableModel();
	
}
