package org.util.swing.table;

import java.beans.ConstructorProperties;
import java.text.Format;

import javax.swing.table.DefaultTableCellRenderer;

public class FormatTableCellRenderer extends DefaultTableCellRenderer {
	private final Format format;
	
	@Override
	protected void setValue(Object value) {
		// A null cell shows empty text, as in DefaultTableCellRenderer; the Format gets the rest.
		setText(value == null ? "" : format.format(value));
	}
	
	@ConstructorProperties({"format"})
	public FormatTableCellRenderer(Format format) {
		this.format = format;
	}
}
