package org.util.swing.object;

import javax.swing.table.DefaultTableCellRenderer;

import org.util.object.Named;

/**
 * Renders Named cell values by their name; a null cell stays empty.
 */
@SuppressWarnings("serial")
public class NamedTableCellRenderer extends DefaultTableCellRenderer {

	@Override
	protected void setValue(Object value) {
		// A non-null value must be Named, or the cast throws ClassCastException.
		setText(value != null ? ((Named) value).getName() : "");
	}
}
