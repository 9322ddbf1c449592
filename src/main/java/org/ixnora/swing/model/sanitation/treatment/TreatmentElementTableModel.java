/*
 * Table model over a list of TreatmentElement rows, with four columns: station, capacity,
 * connected EH and lifespan. Reads go through the element's getters and edits through its setters,
 * except for the capacity column, which cannot be edited. Changing a row's station also resets
 * that row's inhabitants to their default.
 */
package org.ixnora.swing.model.sanitation.treatment;

import com.jgoodies.binding.adapter.AbstractTableAdapter;

import org.ixnora.model.component.AbstractStation;
import org.ixnora.model.sanitation.TreatmentElement;
import org.apache.commons.math3.util.BigReal;

@SuppressWarnings("serial")
public class TreatmentElementTableModel extends AbstractTableAdapter<TreatmentElement> {

	/**
	 * Indexes used by getColumnClass, getValueAt, setValueAt and the panel's per-column editors;
	 * they must follow the order of COLUMN_NAMES.
	 */
	public static final int TREATMENT_COLUMN = 0;
	public static final int TREATMENT_INHABITANTS_COLUMN = 1;
	public static final int INHABITANTS_COLUMN = 2;
	public static final int AMORTIZATION_COLUMN = 3;

	private static final String[] COLUMN_NAMES = { "Station", "Capacité", "EH raccordés", "Durée de vie" };

	public TreatmentElementTableModel() {
		super(COLUMN_NAMES);
	}

	@Override
	public Class<?> getColumnClass(int columnIndex) {
		// The numeric columns report BigReal so the table picks its BigReal renderer; an unknown
		// index falls back to Object.
		switch (columnIndex) {
		case TREATMENT_COLUMN:
			return AbstractStation.class;
		case TREATMENT_INHABITANTS_COLUMN:
			return BigReal.class;
		case INHABITANTS_COLUMN:
			return BigReal.class;
		case AMORTIZATION_COLUMN:
			return BigReal.class;
		default:
			return Object.class;
		}
	}

	@Override
	public Object getValueAt(int rowIndex, int columnIndex) {
		TreatmentElement treatmentElement = getRow(rowIndex);
		switch (columnIndex) {
		case TREATMENT_COLUMN:
			return treatmentElement.getTreatment();
		case TREATMENT_INHABITANTS_COLUMN:
			return treatmentElement.getCapacity();
		case INHABITANTS_COLUMN:
			return treatmentElement.getInhabitants();
		case AMORTIZATION_COLUMN:
			return treatmentElement.getAmortization();
		default:
			return null;
		}
	}

	@Override
	public boolean isCellEditable(int rowIndex, int columnIndex) {
		// Only column 1, which shows capacity, is locked; every other column accepts edits.
		return !isTreatmentHabitantsColumn(columnIndex);
	}

	private boolean isTreatmentHabitantsColumn(int columnIndex) {
		return columnIndex == TreatmentElementTableModel.TREATMENT_INHABITANTS_COLUMN;
	}

	@Override
	public void setValueAt(Object value, int row, int col) {
		TreatmentElement treatmentElement = getRow(row);
		switch (col) {
		case TREATMENT_COLUMN:
			treatmentElement.setTreatment((AbstractStation) value);
			// Because inhabitants are reset after every station change, a manually entered EH
			// value is replaced whenever the station cell is edited.
			treatmentElement.setDefaultInhabitants();
			break;
		case INHABITANTS_COLUMN:
			treatmentElement.setInhabitants((BigReal) value);
			break;
		case AMORTIZATION_COLUMN:
			treatmentElement.setAmortization((BigReal) value);
			break;
		}
		// A full data change is fired because a station edit alters two cells in the row. Any
		// other column index leaves the element untouched but still fires the event.
		fireTableDataChanged();
	}

}
