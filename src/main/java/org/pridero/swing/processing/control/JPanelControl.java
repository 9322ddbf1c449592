/*
 * Control panel with four rows: a method combo, a contribution check-box tree, a normalize check
 * box and a normalization combo. initialize lays out the lazily created widgets when the panel is
 * constructed. bind then connects them to a ControlAdapter. The normalization combo is enabled
 * only while "normalize" is true. The contribution tree is fully expanded and cannot be collapsed.
 */
package org.pridero.swing.processing.control;

import com.jgoodies.binding.adapter.Bindings;
import com.jgoodies.binding.beans.PropertyConnector;
import com.jidesoft.swing.CheckBoxTree;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.UIManager;
import javax.swing.plaf.basic.BasicTreeUI;
import javax.swing.tree.TreePath;

import org.pridero.model.lcia.Method;
import org.pridero.model.lcia.Normalization;
import org.pridero.swing.model.lcia.MethodListCellRenderer;
import org.pridero.swing.model.lcia.NormalizationListCellRenderer;
import org.pridero.swing.processing.contribution.ContributionTreeCellRenderer;
import org.util.swing.tree.TreeUtils;

public class JPanelControl extends JPanel {

	private JComboBox<Method> comboBoxMethod;
	private CheckBoxTree treeContribution;

	private JCheckBox checkBoxNormalize;
	private JComboBox<Normalization> comboBoxNormalization;

	public JPanelControl() {
		initialize();
	}

	/**
	 * Call after construction. The tree model must be set before its selection model is handed
	 * over. Expanding must come after the model is set, so that the rows exist. The minimum size
	 * is taken from the preferred size after expansion, so GridBagLayout cannot shrink the tree
	 * below its fully expanded size.
	 */
	public void bind(ControlAdapter controlAdapter) {
		Bindings.bind(getComboBoxMethod(), controlAdapter.getMethodSelectionInList());
		getTreeContribution().setModel(controlAdapter.getContributionSelectionInTree());
		controlAdapter.getContributionSelectionInTree()
				.setSelectionModel(getTreeContribution().getCheckBoxTreeSelectionModel());
		TreeUtils.expandAll(getTreeContribution());
		getTreeContribution().setMinimumSize(getTreeContribution().getPreferredSize());

		Bindings.bind(getCheckBoxNormalize(), controlAdapter.getModel("normalize"));
		Bindings.bind(getComboBoxNormalization(), controlAdapter.getNormalizationSelectionInList());
		// The "enabled" property follows the boolean "normalize" value from the start; for
		// example, if normalize is false, the combo is disabled at bind time.
		PropertyConnector.connectAndUpdate(controlAdapter.getModel("normalize"),
				getComboBoxNormalization(), "enabled");
	}

	private JCheckBox getCheckBoxNormalize() {
		if (checkBoxNormalize == null) {
			checkBoxNormalize = new JCheckBox("Normalisation");
		}
		return checkBoxNormalize;
	}

	private JComboBox<Method> getComboBoxMethod() {
		if (comboBoxMethod == null) {
			comboBoxMethod = new JComboBox<Method>();
			comboBoxMethod.setRenderer(new MethodListCellRenderer());
		}
		return comboBoxMethod;
	}

	private JComboBox<Normalization> getComboBoxNormalization() {
		if (comboBoxNormalization == null) {
			comboBoxNormalization = new JComboBox<Normalization>();
			comboBoxNormalization.setRenderer(new NormalizationListCellRenderer());
		}
		return comboBoxNormalization;
	}

	private CheckBoxTree getTreeContribution() {
		if (treeContribution == null) {
			treeContribution = new CheckBoxTree() {
				@Override
				public void collapsePath(TreePath path) {
					// On n'autorise pas l'action de refermer un chemin
				}
			};
			// Hiding the root makes the top-level contributions the first rows, and the expanded
			// icon is removed because collapsing is blocked.
			treeContribution.setRootVisible(false);
			((BasicTreeUI) treeContribution.getUI()).setExpandedIcon(null);
			treeContribution.setCellRenderer(new ContributionTreeCellRenderer());
			// A click anywhere on a row toggles its check box, not just a click on the box itself.
			treeContribution.setClickInCheckBoxOnly(false);
			// The same panel background as the cell renderer, so the tree blends with the panel.
			treeContribution.setBackground(new Color(UIManager.getDefaults().getColor("Panel.background").getRGB()));
		}
		return treeContribution;
	}

	private void initialize() {
		GridBagLayout gridBagLayout = new GridBagLayout();
		setLayout(gridBagLayout);
		// One column of rows 0 to 3 with zero weights, so every widget keeps its preferred height.
		// Top insets of 10 separate the rows, and the tree also has 5 on the left and right.
		add(getComboBoxMethod(), new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
				GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
		add(getTreeContribution(), new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
				GridBagConstraints.BOTH, new Insets(10, 5, 0, 5), 0, 0));
		add(getCheckBoxNormalize(), new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
				GridBagConstraints.NONE, new Insets(10, 0, 0, 0), 0, 0));
		add(getComboBoxNormalization(), new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
				GridBagConstraints.HORIZONTAL, new Insets(10, 0, 0, 0), 0, 0));

	}

	/**
	 * Hides or shows the check box and the combo together; their bindings are unaffected.
	 */
	public void setNormalizationVisible(boolean normalizationVisible) {
		getCheckBoxNormalize().setVisible(normalizationVisible);
		getComboBoxNormalization().setVisible(normalizationVisible);
	}
}
