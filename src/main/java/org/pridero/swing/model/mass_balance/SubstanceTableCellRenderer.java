/*
 * Shows a Substance cell as its name, with its description as the tooltip; a null value gives
 * empty text and clears the tooltip.
 */
package org.pridero.swing.model.mass_balance;

import java.awt.Component;

import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

import org.pridero.model.mass_balance.Substance;

@SuppressWarnings("serial")
public class SubstanceTableCellRenderer extends DefaultTableCellRenderer {

	private String getSubstanceDescription(Object value) {
		return value != null ? getSubstanceDescription((Substance) value) : null;
	}

	private String getSubstanceDescription(Substance substance) {
		return substance.getDescription();
	}

	private String getSubstanceName(Object value) {
		return value != null ? getSubstanceName((Substance) value) : null;
	}

	private String getSubstanceName(Substance substance) {
		return substance.getName();
	}

	@Override
	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus,
			int row, int column) {
		// The name string, not the Substance, is passed to the superclass to be displayed. The
		// superclass returns this same renderer for every cell, so the tooltip must be set on each
		// call or it would carry over from the previous cell.
		JComponent rendererComponent = (JComponent) super.getTableCellRendererComponent(table, getSubstanceName(value), isSelected,
				hasFocus, row, column);
		rendererComponent.setToolTipText(getSubstanceDescription(value));
		return rendererComponent;
	}
}
