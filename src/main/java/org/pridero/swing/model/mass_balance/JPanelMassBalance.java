/*
 * Panel holding a scrolling table of a mass balance with grouped column headers. The table is
 * built once, lazily, with a groupable header, fixed column order and no sorting. bind wires it to
 * an adapter in a set order: table model, row list, header groups, per-column renderers and
 * editors, then sizing to show every row. The renderer and editor loops need the columns that the
 * new model creates, so they must run after setModel.
 */
package org.pridero.swing.model.mass_balance;

import com.jgoodies.binding.adapter.Bindings;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.table.TableColumnModel;

import org.bitbucket.dollar.Ranges;
import org.jdesktop.swingx.JXGroupableTableHeader;
import org.jdesktop.swingx.JXTable;

/**
 * @param <T>
 *            type paramètre.
 * 
 */
public class JPanelMassBalance<T> extends JPanel {

	private JScrollPane scrollPane;

	private JXTable table;

	/**
	 * Constructeur.
	 */
	public JPanelMassBalance() {
		super();
		initialize();
	}

	public void bind(final MassBalanceAdapter<T> massBalanceAdapter) {
		// setModel rebuilds the table's columns, so the header groups, renderers and editors below
		// must come after it or they would attach to stale columns.
		getTable().setModel(massBalanceAdapter.getMassBalanceTableModel());
		Bindings.bind(getTable(), massBalanceAdapter.getSubstanceAdapterSelectionInList());
		initTableHeader(massBalanceAdapter);
		initTableCellRenderer(massBalanceAdapter);
		initTableCellEditor(massBalanceAdapter);
		getTable().packAll();
		// Making the visible row count equal to the row count sizes the viewport to show all rows
		// at once.
		getTable().setVisibleRowCount(getTable().getRowCount());
	}

	/**
	 * This method initializes scrollPane
	 * 
	 * @return javax.swing.JScrollPane
	 */
	private JScrollPane getScrollPane() {
		if (this.scrollPane == null) {
			this.scrollPane = new JScrollPane();
			this.scrollPane.setViewportView(getTable());
		}
		return this.scrollPane;
	}

	/**
	 * This method initializes table
	 * 
	 * @return javax.swing.JTable
	 */
	private JXTable getTable() {
		if (this.table == null) {
			this.table = new JXTable();
			final JXGroupableTableHeader header = new JXGroupableTableHeader(this.table.getColumnModel());
			// Reordering is off because renderers, editors and header groups are assigned by
			// column index and assume the model's order.
			header.setReorderingAllowed(false);
			this.table.setTableHeader(header);
			// Rows stay in substance order: the cells hold Optional values, which the sorter cannot compare.
			this.table.setSortable(false);
			// Ends any edit in progress when the table loses focus, so a typed value is not left
			// pending in the editor.
			this.table.putClientProperty("terminateEditOnFocusLost", Boolean.TRUE);
		}
		return this.table;
	}

	/**
	 * This method initializes this
	 * 
	 */
	private void initialize() {
		final GridBagLayout layout = new GridBagLayout();
		setLayout(layout);
		// Spans three grid columns and takes all extra space in both directions.
		add(
				getScrollPane(),
				new GridBagConstraints(0, 0, 3, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH,
						new Insets(0, 0, 0, 0), 0, 0));
	}

	private void initTableCellEditor(final MassBalanceAdapter<T> massBalanceAdapter) {
		for (final Integer column : Ranges.upto(getTable().getColumnCount())) {
			// A null editor for a non-editable column leaves that column with the table's default
			// editor for its class.
			getTable().getColumnModel().getColumn(column).setCellEditor(massBalanceAdapter.getTableCellEditor(column));
		}
	}

	private void initTableCellRenderer(final MassBalanceAdapter<T> massBalanceAdapter) {
		for (final Integer column : Ranges.upto(getTable().getColumnCount())) {
			getTable().getColumnModel().getColumn(column)
					.setCellRenderer(massBalanceAdapter.getTableCellRenderer(column));
		}
	}

	private void initTableHeader(final JXGroupableTableHeader header, final MassBalanceAdapter<T> massBalanceAdapter,
			final TableColumnModel columnModel) {
		// Adds the groups in header order, input, rejections and sum, each built against the
		// table's current column model.
		header.addColumnGroup(massBalanceAdapter.getInputColumnGroup(columnModel));
		header.addColumnGroup(massBalanceAdapter.getRejectionColumnGroup(columnModel));
		header.addColumnGroup(massBalanceAdapter.getSumColumnGroup(columnModel));
	}

	private void initTableHeader(final MassBalanceAdapter<T> massBalanceAdapter) {
		// The cast holds because getTable always installs a JXGroupableTableHeader.
		initTableHeader((JXGroupableTableHeader) getTable().getTableHeader(), massBalanceAdapter, getTable()
				.getColumnModel());
	}
}
