/*
 * Shows a category's treatment elements in a table, with Remove and New buttons beneath it.
 * getTable builds a JXTable over TreatmentElementTableModel and installs per-column renderers and
 * editors. bind then connects the table to the adapter's element list and selection, fills the
 * station combo box, sizes the columns and gives the buttons the adapter's actions. The same combo
 * box is both bound to the adapter's stations and used as the station column's cell editor, so the
 * editor offers exactly that list.
 */
package org.ixnora.swing.model.sanitation.treatment;

import com.jgoodies.binding.adapter.Bindings;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

import org.ixnora.model.component.AbstractStation;
import org.apache.commons.math3.util.BigReal;
import org.jdesktop.swingx.JXTable;
import org.util.math3.swing.BigRealFormatterUtils;
import org.util.math3.swing.BigRealSpinnerTableCellEditor;
import org.util.math3.swing.BigRealTableCellRenderer;
import org.util.math3.swing.SpinnerBigRealModelUtils;
import org.util.swing.object.NamedListCellRenderer;
import org.util.swing.object.NamedTableCellRenderer;

@SuppressWarnings("serial")
public class JPanelTreatmentElementCategory extends JPanel {
	
	/**
	 * Preferred height of the table viewport, in rows, applied through setVisibleRowCount.
	 */
	private static final int DEFAULT_VISIBLE_ROWS = 6;
	private JScrollPane scrollPane;
	private JXTable table;
	private JButton buttonRemove;
	private JButton buttonNew;
	private JComboBox<AbstractStation> comboBoxTreatments;
	
	/**
	 * Create the panel.
	 */
	public JPanelTreatmentElementCategory() {
		initialize();
	}

	/**
	 * Both selection lists are fresh instances on each call. The element list shares the adapter's
	 * selection holder, which also drives the Remove action's enabled state. packAll runs after
	 * binding so that column widths fit the bound rows.
	 */
	public void bind(TreatmentElementCategoryAdapter adapter) {
		Bindings.bind(getTable(), adapter.getTreatmentElementSelectionInList());
		Bindings.bind(getComboBoxTreatments(), adapter.getTreatmentSelectionInList());
		getTable().packAll();
		getButtonNew().setAction(adapter.getNewTreatmentElementAction());
		getButtonRemove().setAction(adapter.getRemoveTreatmentElementAction());
	}

	private JButton getButtonNew() {
		if (buttonNew == null) {
			buttonNew = new JButton();
		}
		return buttonNew;
	}

	private JButton getButtonRemove() {
		if (buttonRemove == null) {
			buttonRemove = new JButton();
		}
		return buttonRemove;
	}

	/**
	 * Created once and reused by getTable as the DefaultCellEditor of the station column, which
	 * may be where it is first created.
	 */
	protected JComboBox<AbstractStation> getComboBoxTreatments() {
		if (comboBoxTreatments == null) {
			comboBoxTreatments = new JComboBox<>();
			comboBoxTreatments.setRenderer(new NamedListCellRenderer());
		}
		return comboBoxTreatments;
	}

	private JScrollPane getScrollPane() {
		if (scrollPane == null) {
			scrollPane = new JScrollPane();
			scrollPane.setViewportView(getTable());
		}
		return scrollPane;
	}

	private JXTable getTable() {
		if (table == null) {
			table = new JXTable();
			// The column classes from TreatmentElementTableModel route the three numeric columns
			// to this BigReal renderer.
			table.setDefaultRenderer(BigReal.class, new BigRealTableCellRenderer());
			TreatmentElementTableModel tableModel = new TreatmentElementTableModel();
			table.setModel(tableModel);
			table.getColumnModel().getColumn(TreatmentElementTableModel.TREATMENT_COLUMN)
					.setCellRenderer(new NamedTableCellRenderer());
			table.getColumnModel().getColumn(TreatmentElementTableModel.TREATMENT_COLUMN)
					.setCellEditor(new DefaultCellEditor(getComboBoxTreatments()));
			// Connected EH and lifespan are edited with BigReal spinners limited to 1 to
			// Integer.MAX_VALUE and 1 to 100, the same ranges as the single-element form.
			table.getColumnModel().getColumn(TreatmentElementTableModel.INHABITANTS_COLUMN)
					.setCellEditor(new BigRealSpinnerTableCellEditor(SpinnerBigRealModelUtils.getSpinnerBigRealModel(1,
							1, Integer.MAX_VALUE, 1),
							BigRealFormatterUtils.getUnsignedBigIntegerFormatter(1, Integer.MAX_VALUE)));
			table.getColumnModel().getColumn(TreatmentElementTableModel.AMORTIZATION_COLUMN)
					.setCellEditor(new BigRealSpinnerTableCellEditor(SpinnerBigRealModelUtils.getSpinnerBigRealModel(1,
							1, 100, 1), BigRealFormatterUtils.getUnsignedBigIntegerFormatter(1, 100)));
			table.setVisibleRowCount(DEFAULT_VISIBLE_ROWS);
			// Sorting and column reordering are off, so view row and column indexes stay equal to
			// model indexes such as TREATMENT_COLUMN. The client property makes the table stop
			// editing, committing any pending value, when it loses focus.
			table.setSortable(false);
			table.getTableHeader().setReorderingAllowed(false);
			table.putClientProperty("terminateEditOnFocusLost", Boolean.TRUE);
		}
		return table;
	}

	private void initialize() {
		GridBagLayout gridBagLayout = new GridBagLayout();

		setLayout(gridBagLayout);
		
		// The table takes all spare space across three grid columns. The buttons sit in the outer
		// columns below it, Remove on the left and New on the right, with column 1 left empty
		// between them.
		add(getScrollPane(), new GridBagConstraints(0, 0, 3, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));

		add(getButtonRemove(), new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
				GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));

		add(getButtonNew(), new GridBagConstraints(2, 1, 1, 1, 0.0, 0.0, GridBagConstraints.EAST,
				GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
	}

}
