/*
 * Adapts a list of NetworkElement rows to a five-column Swing table, one column per element
 * property. getColumnClass reports SewerRR for the network column and BigReal for the other four,
 * which lets the table apply a renderer registered for BigReal. Reads go straight to the element's
 * getters. Writes accept only network, inhabitants and amortization, the same columns
 * isCellEditable allows. Every write then refreshes the whole table.
 */
package org.ixnora.swing.model.sanitation.network;

import com.jgoodies.binding.adapter.AbstractTableAdapter;

import org.ixnora.model.component.t1object.SewerRR;
import org.ixnora.model.sanitation.NetworkElement;
import org.apache.commons.math3.util.BigReal;

/**
 * Table model of the network elements table.
 * 
 */
public class NetworkElementTableModel extends AbstractTableAdapter<NetworkElement> {

	/**
	 * The network column index of the table.
	 */
	public static final int NETWORK_COLUMN = 0; // "Réseau"

	/**
	 * The connections number column index of the table.
	 */
	public static final int CONNECTIONS_COLUMN = 1; // "Branchements"

	/**
	 * The inhabitants number column index of the table.
	 */
	public static final int INHABITANTS_COLUMN = 2; // "EH"

	/**
	 * The inhabitants per connection column index of the table.
	 */
	public static final int INHABITANTS_PER_CONNECTION_COLUMN = 3; // "EH/branch."

	/**
	 * The amortization column index of the table.
	 */
	public static final int AMORTIZATION_COLUMN = 4; // "Durée de vie"

	/** Column names */
	private static final String[] COLUMN_NAMES = new String[] { "Réseau", "Branchements", "EH", "EH/branch.", "Durée de vie" };

	/**
	 * Constructor
	 */
	public NetworkElementTableModel() {
		// The order of COLUMN_NAMES must match the index constants, since each name is shown over
		// the column with that index.
		super(COLUMN_NAMES);
	}

	/**
	 * 
	 * {@inheritDoc}
	 */
	@Override
	public Class<?> getColumnClass(int columnIndex) {
		Class<?> type;
		switch (columnIndex) {
			case NetworkElementTableModel.NETWORK_COLUMN:
				type = SewerRR.class;
				break;
			case NetworkElementTableModel.CONNECTIONS_COLUMN:
				type = BigReal.class;
				break;
			case NetworkElementTableModel.INHABITANTS_COLUMN:
				type = BigReal.class;
				break;
			case NetworkElementTableModel.INHABITANTS_PER_CONNECTION_COLUMN:
				type = BigReal.class;
				break;
			case NetworkElementTableModel.AMORTIZATION_COLUMN:
				type = BigReal.class;
				break;
			default:
				// Any index outside 0 to 4 falls back to Object.
				type = Object.class;
				break;
		}
		return type;
	}

	/**
	 * 
	 * {@inheritDoc}
	 */
	@Override
	public Object getValueAt(int rowIndex, int columnIndex) {
		NetworkElement networkElement = getRow(rowIndex);

		Object value;
		switch (columnIndex) {
			case NetworkElementTableModel.NETWORK_COLUMN:
				value = networkElement.getNetwork();
				break;
			case NetworkElementTableModel.CONNECTIONS_COLUMN:
				value = networkElement.getNetworkConnections();
				break;
			case NetworkElementTableModel.INHABITANTS_COLUMN:
				value = networkElement.getInhabitants();
				break;
			case NetworkElementTableModel.INHABITANTS_PER_CONNECTION_COLUMN:
				value = networkElement.getInhabitantsPerConnection();
				break;
			case NetworkElementTableModel.AMORTIZATION_COLUMN:
				value = networkElement.getAmortization();
				break;
			default:
				// Unknown columns read as null instead of failing.
				value = null;
				break;
		}
		return value;
	}

	/**
	 * 
	 * {@inheritDoc}
	 */
	@Override
	public boolean isCellEditable(int rowIndex, int columnIndex) {
		// Connections (1) and inhabitants per connection (3) are computed values, so, for example,
		// column 2 is editable but column 3 is not.
		return !isConnectionsColumn(columnIndex) && !isInhabitantsPerConnectionColumn(columnIndex);
	}

	private boolean isConnectionsColumn(int columnIndex) {
		return columnIndex == NetworkElementTableModel.CONNECTIONS_COLUMN;
	}

	private boolean isInhabitantsPerConnectionColumn(int columnIndex) {
		return columnIndex == NetworkElementTableModel.INHABITANTS_PER_CONNECTION_COLUMN;
	}

	/**
	 * 
	 * {@inheritDoc}
	 */
	@Override
	public void setValueAt(Object value, int row, int col) {
		NetworkElement networkElement = getRow(row);
		switch (col) {
			case NetworkElementTableModel.NETWORK_COLUMN: // The inhabitants nb must be updated.
				networkElement.setNetwork((SewerRR) value);
				// Must follow setNetwork, because the default count depends on the new network;
				// any hand-entered inhabitants value is replaced.
				networkElement.setDefaultInhabitants();
				break;
			case NetworkElementTableModel.INHABITANTS_COLUMN:
				// The inhabitants spinner editor returns a BigReal, which this cast relies on.
				networkElement.setInhabitants((BigReal) value);
				break;
			case NetworkElementTableModel.AMORTIZATION_COLUMN:
				networkElement.setAmortization((BigReal) value);
				break;
			default:
				break;
		}
		// Signals a change to all data, so the computed columns of the edited row are re-read as
		// well.
		fireTableDataChanged();
	}
}
