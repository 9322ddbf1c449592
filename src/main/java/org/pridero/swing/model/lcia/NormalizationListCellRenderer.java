/*
 * Hands the normalization's name to the default renderer in place of the Normalization object, so
 * the cell shows that name rather than the object's toString.
 */
package org.pridero.swing.model.lcia;

import java.awt.Component;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JList;

import org.pridero.model.lcia.Normalization;

/**
 * Shows a normalization by its name.
 */
public class NormalizationListCellRenderer extends DefaultListCellRenderer {

	@Override
	public Component getListCellRendererComponent(JList<?> list, Object value, int index, boolean isSelected,
			boolean cellHasFocus) {
		// A null value, such as an empty selection, is passed on as null; any non-Normalization
		// value fails the cast.
		return super.getListCellRendererComponent(list, value == null ? null : ((Normalization) value).getName(),
				index, isSelected, cellHasFocus);
	}
}
