// Stand-in for org.jdesktop.swingx.table.ColumnGroup, a SwingX class that no served swingx-all jar holds:
// a titled group of table columns, shown by JXGroupableTableHeader as one cell above its columns.
package org.jdesktop.swingx.table;

import java.util.ArrayList;
import java.util.List;

import javax.swing.table.TableColumn;

public class ColumnGroup {

	private final Object headerValue;
	private final List<TableColumn> columns = new ArrayList<TableColumn>();

	public ColumnGroup(String headerValue) {
		this.headerValue = headerValue;
	}

	public void add(TableColumn column) {
		columns.add(column);
	}

	public boolean contains(TableColumn column) {
		return columns.contains(column);
	}

	public Object getHeaderValue() {
		return headerValue;
	}
}
