package org.util.swing.application.version;

import javax.swing.table.DefaultTableCellRenderer;

import org.util.application.version.Version;

/**
 * Renders a Version cell as its version string; a null cell stays empty.
 */
@SuppressWarnings("serial")
public class VersionTableCellRenderer extends DefaultTableCellRenderer {

	@Override
	protected void setValue(Object value) {
		setText(value != null ? ((Version) value).getVersionString() : "");
	}
}
