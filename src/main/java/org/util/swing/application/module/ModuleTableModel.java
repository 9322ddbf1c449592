package org.util.swing.application.module;

import com.jgoodies.binding.adapter.AbstractTableAdapter;

import org.util.application.module.Module;
import org.util.application.version.Version;
import org.util.object.Named;

/**
 * Classe de gestion du modèle pour les tables de versions.
 * 
 */
public class ModuleTableModel extends AbstractTableAdapter<Module> {

	/**
	 * Le numéro de la colonne contenant les noms.
	 */
	public static final int NAME_COLUMN = 0;
	/**
	 * Le numéro de la colonne contenant les informations de versions.
	 */
	public static final int VERSION_COLUMN = 1;
	/**
	 * Le nombre de colonnes du modèle.
	 */
	public static final int COLUMN_COUNT = 2;

	/**
	 * The column classes pick the Named and Version renderers that JPanelModules registers.
	 */
	@Override
	public Class<?> getColumnClass(int columnIndex) {
		Class<?> resultat;

		switch (columnIndex) {
			case NAME_COLUMN:
				resultat = Named.class;
				break;
			case VERSION_COLUMN:
				resultat = Version.class;
				break;
			default:
				resultat = super.getColumnClass(columnIndex);
		}
		return resultat;
	}

	@Override
	public int getColumnCount() {
		return COLUMN_COUNT;
	}

	@Override
	public String getColumnName(int columnIndex) {
		// The names stay empty because the displaying table has no header.
		return "";
	}

	private Object getModuleValueAt(Module module, int columnIndex) {
		Object resultat;

		switch (columnIndex) {
			case NAME_COLUMN:
				// The name cell holds the Module itself, which the Named renderer displays.
				resultat = module;
				break;
			case VERSION_COLUMN:
				resultat = module.getVersion();
				break;
			default:
				// Out-of-range columns give a null cell.
				resultat = null;
		}
		return resultat;
	}

	@Override
	public Object getValueAt(int rowIndex, int columnIndex) {
		return getModuleValueAt(getRow(rowIndex), columnIndex);
	}

}
