package org.util.swing.table;

import java.beans.ConstructorProperties;
import java.text.Format;

import javax.swing.table.DefaultTableCellRenderer;

public class FormatTableCellRenderer extends DefaultTableCellRenderer {
	private final Format format;
	
	@Override
	protected void setValue(Object value) {
		// Every cell value, null included, is passed to the Format, which must accept it.
		setText(format.format(value));
	}
	
	@ConstructorProperties({"format"})
	public FormatTableCellRenderer(Format format) {
		this.format = format;
	}
}
