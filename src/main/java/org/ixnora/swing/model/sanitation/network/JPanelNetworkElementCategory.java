/*
 * Shows a category's network elements in an editable table, with Remove and New buttons beneath
 * it. getTable() builds the table over a NetworkElementTableModel and sets per-column editors: a
 * combo box for the network, and bounded BigReal spinners for inhabitants and amortization. bind()
 * then links the rows and selection to a NetworkElementCategoryAdapter and fills the editor combo
 * with its networks. It also gives the buttons the adapter's actions, which supply their labels.
 */
package org.ixnora.swing.model.sanitation.network;

import com.jgoodies.binding.adapter.Bindings;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

import org.ixnora.model.component.t1object.SewerRR;
import org.apache.commons.math3.util.BigReal;
import org.jdesktop.swingx.JXTable;
import org.util.math3.swing.BigRealFormatterUtils;
import org.util.math3.swing.BigRealSpinnerTableCellEditor;
import org.util.math3.swing.BigRealTableCellRenderer;
import org.util.math3.swing.SpinnerBigRealModelUtils;
import org.util.swing.object.NamedListCellRenderer;
import org.util.swing.object.NamedTableCellRenderer;

public class JPanelNetworkElementCategory extends JPanel {

	/**
	 * Six rows set the table's preferred viewport height inside the scroll pane.
	 */
	private static final int DEFAULT_VISIBLE_ROWS = 6;

	/** GridBagConstraints[0,0] */
	private JScrollPane scrollPane;
	private JXTable table;

	/** GridBagConstraints[0,1] */
	private JButton buttonRemove;

	/** GridBagConstraints[2,1] */
	private JButton buttonNew;

	/** Editor of the network column (not added to the layout) */
	private JComboBox<SewerRR> comboBoxNetworks;

	/**
	 * Creates an instance of <code>JPanelNetworkElementCategory</code>.
	 */
	public JPanelNetworkElementCategory() {
		super();
		initialize();
	}

	public void bind(NetworkElementCategoryAdapter networkElementCategoryAdapter) {
		// Binding de la table et des boutons.
		Bindings.bind(getTable(), networkElementCategoryAdapter.getNetworkElementSelectionInList());
		Bindings.bind(getComboBoxNetworks(), networkElementCategoryAdapter.getNetworkSelectionInList());
		// Packing comes after binding, so the column widths are measured against the bound rows
		// rather than an empty table.
		getTable().packAll(); // set size of the columns

		// Binding des boutons
		getButtonNew().setAction(networkElementCategoryAdapter.getNewNetworkElementAction());
		// The remove action's enabled state follows the adapter's selection holder, so this button
		// is disabled while no row is selected.
		getButtonRemove().setAction(networkElementCategoryAdapter.getRemoveNetworkElementAction());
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
	 * Lazily shared: getTable() installs this instance as the network column editor, and bind()
	 * later fills that same instance with the networks.
	 */
	protected JComboBox<SewerRR> getComboBoxNetworks() {
		if (comboBoxNetworks == null) {
			comboBoxNetworks = new JComboBox<SewerRR>();
			comboBoxNetworks.setRenderer(new NamedListCellRenderer());
		}
		return comboBoxNetworks;
	}

	private JScrollPane getScrollPane() {
		if (scrollPane == null) {
			scrollPane = new JScrollPane();
			// Placing the table in a scroll pane's viewport is what makes its column header
			// visible.
			scrollPane.setViewportView(getTable());
		}
		return scrollPane;
	}

	private JXTable getTable() {
		if (table == null) {
			table = new JXTable();

			// Applies to every column whose getColumnClass is BigReal, which is all columns except
			// the network one.
			table.setDefaultRenderer(BigReal.class, new BigRealTableCellRenderer());

			NetworkElementTableModel networkElementTableModel = new NetworkElementTableModel();
			table.setModel(networkElementTableModel);

			table.getColumnModel().getColumn(NetworkElementTableModel.NETWORK_COLUMN).setCellRenderer(
					new NamedTableCellRenderer());
			// Editing a network cell opens the shared combo box, and the value it commits goes to
			// the model's setValueAt.
			table.getColumnModel().getColumn(NetworkElementTableModel.NETWORK_COLUMN).setCellEditor(
					new DefaultCellEditor(getComboBoxNetworks()));

			// Same bounds as the single-element form: starts at 1, range 1 to Integer.MAX_VALUE,
			// step 1, with a matching integer formatter.
			table.getColumnModel().getColumn(NetworkElementTableModel.INHABITANTS_COLUMN).setCellEditor(
					new BigRealSpinnerTableCellEditor(SpinnerBigRealModelUtils.getSpinnerBigRealModel(1, 1,
							Integer.MAX_VALUE, 1),
							BigRealFormatterUtils.getUnsignedBigIntegerFormatter(1, Integer.MAX_VALUE)));

			// Amortization is limited to 1 to 100, again matching the single-element form.
			table.getColumnModel().getColumn(NetworkElementTableModel.AMORTIZATION_COLUMN).setCellEditor(
					new BigRealSpinnerTableCellEditor(SpinnerBigRealModelUtils.getSpinnerBigRealModel(1, 1, 100, 1),
							BigRealFormatterUtils.getUnsignedBigIntegerFormatter(1, 100)));

			table.setVisibleRowCount(DEFAULT_VISIBLE_ROWS);
			// Rows stay in list order, since no sort is applied.
			table.setSortable(false);
			table.getTableHeader().setReorderingAllowed(false);
			// Stops any cell edit when the table loses focus, for example when the user clicks New
			// or Remove.
			table.putClientProperty("terminateEditOnFocusLost", Boolean.TRUE);
		}
		return table;
	}

	/**
	 * The scroll pane spans all three columns with weight 1.0, so it takes every extra pixel.
	 * Remove sits west in column 0 and New east in column 2, with column 1 empty, so the buttons
	 * stay at opposite edges.
	 */
	private void initialize() {
		GridBagLayout gridBagLayout = new GridBagLayout();
		setLayout(gridBagLayout);

		// Table: [0,0]
		add(getScrollPane(), new GridBagConstraints(0, 0, 3, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));

		// Bouton supprimer: [0,1]
		add(getButtonRemove(), new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));

		// Bouton nouveau: [2,1]
		add(getButtonNew(), new GridBagConstraints(2, 1, 1, 1, 0.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
	}
}
