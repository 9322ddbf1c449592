/*
 * Editable form for a DataCSV: a separator panel, a "data names on first line" check box and a
 * scrollable table of rows, stacked in a GridBagLayout. The getters create components lazily, and
 * initialize lays them out once from the constructor. Data reaches the form only through
 * bindDataCSVAdapter, which links each component to the matching model of a DataCSVAdapter.
 */
package org.util.swing.data.csv;

import com.jgoodies.binding.adapter.Bindings;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JCheckBox;
import javax.swing.JScrollPane;
import javax.swing.JTable;

import org.util.i18n.UtilLocale;
import org.util.swing.data.csv.separator.JPanelSeparator;
import org.util.swing.dialog.JDialogPanel;
import org.util.swing.table.TableUtils;

/**
 * Formulaire éditable du contenu d'une {@link org.util.data.csv.DataCSV DataCSV}.
 * 
 */
public final class JPanelDataCSV extends JDialogPanel {

	private JPanelSeparator panelSeparator;
	private JCheckBox checkBoxHeader;
	private JTable tableItems;
	private JScrollPane scrollPaneItems;

	/**
	 * Construit le formulaire.
	 */
	public JPanelDataCSV() {
		super();
		initialize();
		setResizable(true);
	}

	/**
	 * Wires the separator panel, check box and table to the adapter's models. The order matters:
	 * the table model is installed before the selection binding and before the row count is read.
	 */
	public void bindDataCSVAdapter(DataCSVAdapter adapter) {
		getPanelSeparator().bindSeparatorAdapter(adapter.getSeparatorAdapter());
		Bindings.bind(getCheckBoxHeader(), adapter.isHeaderModel());
		getTableItems().setModel(adapter.getItemsTableModel());
		Bindings.bind(getTableItems(), adapter.getItemsSelectionInList());
		// Shows at most 20 rows. For example, 50 rows give 20 visible rows and 7 rows give 7. The
		// count is fixed at bind time.
		TableUtils.setVisibleRowCount(getTableItems(), Math.min(getTableItems().getRowCount(), 20));
	}

	private JCheckBox getCheckBoxHeader() {
		if (checkBoxHeader == null) {
			// The label comes from the UtilLocale resource key "DataNamesOnFirstLine.text".
			checkBoxHeader = new JCheckBox(UtilLocale.getUtilString("DataNamesOnFirstLine.text")); //$NON-NLS-1$
		}
		return checkBoxHeader;
	}

	private JPanelSeparator getPanelSeparator() {
		if (panelSeparator == null) {
			panelSeparator = new JPanelSeparator();
		}
		return panelSeparator;
	}

	private JScrollPane getScrollPaneItems() {
		if (scrollPaneItems == null) {
			scrollPaneItems = new JScrollPane();
			scrollPaneItems.setViewportView(getTableItems());
		}
		return scrollPaneItems;
	}

	private JTable getTableItems() {
		if (tableItems == null) {
			tableItems = new JTable();
			// Stops the user from reordering columns by dragging headers, so column order stays
			// that of the model.
			tableItems.getTableHeader().setReorderingAllowed(false);
		}
		return tableItems;
	}

	private void initialize() {
		GridBagLayout gridBagLayout = new GridBagLayout();
		setLayout(gridBagLayout);

		add(getPanelSeparator(), new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
		add(getCheckBoxHeader(), new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 0, 0, 0), 0, 0));
		// Row 2 holds no component, so GridBagLayout gives it no space. This scroll pane is the
		// only component with vertical weight, so it takes the extra height when the dialog is
		// resized.
		add(getScrollPaneItems(), new GridBagConstraints(0, 3, 1, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(5, 0, 0, 0), 0, 0));
	}

	/**
	 * Affiche ou cache le bouton indiquant que la première ligne correspond à des noms de variable.
	 * @param visible <code>true</code> si le bouton doit être visible, <code>false</code> sinon.
	 */
	public void setHeaderVisible(boolean visible) {
		// Only the check box's visibility changes. Its binding to the header model stays in place.
		getCheckBoxHeader().setVisible(visible);
	}

}
