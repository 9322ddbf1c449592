/*
 * Builds copies of GridBagConstraints in which only the left or the top inset is replaced, with
 * every other field carried over. The Object overloads apply this only to GridBagConstraints and
 * return anything else as given.
 */
package org.util.awt;

import java.awt.GridBagConstraints;

public class GridBagConstraintsUtils {
	/**
	 * A new constraints object is returned and the original is left unchanged. Only the left inset
	 * is replaced; top, bottom and right come from the original insets.
	 */
	public static GridBagConstraints getGridBagConstraintsLeftInsets(GridBagConstraints constraints, int left) {
		return new GridBagConstraints(constraints.gridx, constraints.gridy, constraints.gridwidth,
				constraints.gridheight, constraints.weightx, constraints.weighty, constraints.anchor,
				constraints.fill, InsetsUtils.getLeftInsests(constraints.insets, left), constraints.ipadx,
				constraints.ipady);
	}

	/**
	 * Constraints of any other type, null included, come back unchanged, so arbitrary layout
	 * constraint objects can be passed through.
	 */
	public static Object getGridBagConstraintsLeftInsets(Object constraints, int left) {
		return (constraints instanceof GridBagConstraints) ? getGridBagConstraintsLeftInsets(
				(GridBagConstraints) constraints, left) : constraints;
	}

	/**
	 * Same copy as the left-inset version, but only the top inset is replaced.
	 */
	public static GridBagConstraints getGridBagConstraintsTopInsets(GridBagConstraints constraints, int top) {
		return new GridBagConstraints(constraints.gridx, constraints.gridy, constraints.gridwidth,
				constraints.gridheight, constraints.weightx, constraints.weighty, constraints.anchor,
				constraints.fill, InsetsUtils.getTopInsests(constraints.insets, top), constraints.ipadx,
				constraints.ipady);
	}

	public static Object getGridBagConstraintsTopInsets(Object constraints, int top) {
		return (constraints instanceof GridBagConstraints) ? getGridBagConstraintsTopInsets((GridBagConstraints) constraints,
				top) : constraints;
	}
}
