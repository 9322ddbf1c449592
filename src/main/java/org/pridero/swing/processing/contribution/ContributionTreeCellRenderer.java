/*
 * Renders contribution tree nodes by name, with no icon, on the panel background colour. The node
 * is first turned into a display value by getValue and getUserObjectName, and the default renderer
 * then draws that value.
 */
package org.pridero.swing.processing.contribution;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JTree;
import javax.swing.UIManager;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;

import org.pridero.processing.contribution.Contribution;

public class ContributionTreeCellRenderer extends DefaultTreeCellRenderer {

	private Object getContributionName(Contribution contribution) {
		if (contribution != null) {
			return contribution.getName();
		} else {
			return null;
		}
	}

	@Override
	public Component getTreeCellRendererComponent(JTree tree, Object value, boolean sel, boolean expanded,
			boolean leaf, int row, boolean hasFocus) {
		DefaultTreeCellRenderer component = (DefaultTreeCellRenderer) super.getTreeCellRendererComponent(tree,
				getValue(value), sel, expanded, leaf, row, hasFocus);

		component.setIcon(null);
		// This runs on every render call and sets the non-selection background to a plain Color
		// copied from the look-and-feel panel background.
		setBackgroundNonSelectionColor(new Color(UIManager.getDefaults().getColor("Panel.background").getRGB()));

		return component;
	}

	/**
	 * User objects that are not contributions pass through unchanged; a String user object, for
	 * example, shows as itself.
	 */
	private Object getUserObjectName(Object userObject) {
		if (userObject instanceof Contribution) {
			return getContributionName((Contribution) userObject);
		} else {
			return userObject;
		}
	}

	/**
	 * The value must be a DefaultMutableTreeNode, otherwise the cast fails. A null node, or a
	 * contribution with a null name, yields null, and JTree turns null into empty text.
	 */
	private Object getValue(Object value) {
		if (value != null) {
			DefaultMutableTreeNode node = (DefaultMutableTreeNode) value;
			Object userObject = getUserObjectName(node.getUserObject());
			if (userObject != null) {
				return userObject;
			}
		}

		return null;
	}
}
