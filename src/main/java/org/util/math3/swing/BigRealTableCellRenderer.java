/*
 * Table cell renderer that shows values through a Format: the default BigReal format when none is
 * given, otherwise the supplied one.
 */
package org.util.math3.swing;

import java.text.Format;

import org.util.math3.text.BigRealFormatUtils;
import org.util.swing.table.FormatTableCellRenderer;

public class BigRealTableCellRenderer extends FormatTableCellRenderer {

	public BigRealTableCellRenderer() {
		super(BigRealFormatUtils.getDefaultBigRealFormat());
	}

	public BigRealTableCellRenderer(Format format) {
		super(format);
	}

}
