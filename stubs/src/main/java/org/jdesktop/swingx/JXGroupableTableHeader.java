// Stand-in for org.jdesktop.swingx.JXGroupableTableHeader, a SwingX class that no served swingx-all jar
// holds: a table header that paints the cell of each ColumnGroup above the columns of the group.
package org.jdesktop.swingx;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.JComponent;
import javax.swing.plaf.basic.BasicTableHeaderUI;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

import org.jdesktop.swingx.plaf.HiddenTableCellHeaderRenderer;
import org.jdesktop.swingx.table.ColumnGroup;

public class JXGroupableTableHeader extends JXTableHeader {

	private static final long serialVersionUID = 1L;

	private final List<ColumnGroup> columnGroups = new ArrayList<ColumnGroup>();

	public JXGroupableTableHeader(TableColumnModel columnModel) {
		super(columnModel);
	}

	public void addColumnGroup(ColumnGroup columnGroup) {
		columnGroups.add(columnGroup);
		resizeAndRepaint();
	}

	/** The group the column belongs to, or null. */
	public ColumnGroup getColumnGroup(TableColumn column) {
		for (ColumnGroup columnGroup : columnGroups) {
			if (columnGroup.contains(column))
				return columnGroup;
		}
		return null;
	}

	@Override
	public void updateUI() {
		super.updateUI();
		setUI(new GroupableTableHeaderUI());
	}

	private static class GroupableTableHeaderUI extends BasicTableHeaderUI {

		private JXGroupableTableHeader header() {
			return (JXGroupableTableHeader) header;
		}

		private boolean hasGroups() {
			return !header().columnGroups.isEmpty();
		}

		private TableCellRenderer renderer(TableColumn column) {
			return column.getHeaderRenderer() != null ? column.getHeaderRenderer() : header.getDefaultRenderer();
		}

		private Component component(TableCellRenderer renderer, Object value, int viewColumn) {
			return renderer.getTableCellRendererComponent(header.getTable(), value, false, false, -1, viewColumn);
		}

		private int groupHeight() {
			int height = 0;
			for (ColumnGroup columnGroup : header().columnGroups)
				height = Math.max(height,
						component(header.getDefaultRenderer(), columnGroup.getHeaderValue(), -1).getPreferredSize().height);
			return height;
		}

		private int columnHeight() {
			int height = 0;
			TableColumnModel columnModel = header.getColumnModel();
			for (int i = 0; i < columnModel.getColumnCount(); i++) {
				TableColumn column = columnModel.getColumn(i);
				height = Math.max(height, component(renderer(column), column.getHeaderValue(), i).getPreferredSize().height);
			}
			return height;
		}

		@Override
		public Dimension getPreferredSize(JComponent c) {
			Dimension size = super.getPreferredSize(c);
			if (hasGroups())
				size.height = groupHeight() + columnHeight();
			return size;
		}

		@Override
		public void paint(Graphics g, JComponent c) {
			if (!hasGroups()) {
				super.paint(g, c);
				return;
			}
			TableColumnModel columnModel = header.getColumnModel();
			int height = header.getHeight();
			int groupHeight = groupHeight();
			Rectangle clip = g.getClipBounds();
			Set<ColumnGroup> painted = new HashSet<ColumnGroup>();
			for (int i = 0; i < columnModel.getColumnCount(); i++) {
				Rectangle cell = header.getHeaderRect(i);
				if (clip != null && !cell.intersects(clip))
					continue;
				TableColumn column = columnModel.getColumn(i);
				boolean hidden = column.getHeaderRenderer() instanceof HiddenTableCellHeaderRenderer;
				ColumnGroup columnGroup = header().getColumnGroup(column);
				int y = 0;
				if (columnGroup != null) {
					if (painted.add(columnGroup))
						paintGroup(g, columnGroup, hidden ? height : groupHeight);
					y = groupHeight;
				}
				if (columnGroup == null || !hidden) {
					Component component = component(renderer(column), column.getHeaderValue(), i);
					rendererPane.paintComponent(g, component, header, cell.x, y, cell.width, height - y, true);
				}
			}
			rendererPane.removeAll();
		}

		/** One cell across every column of the group. */
		private void paintGroup(Graphics g, ColumnGroup columnGroup, int height) {
			TableColumnModel columnModel = header.getColumnModel();
			Rectangle area = null;
			for (int i = 0; i < columnModel.getColumnCount(); i++) {
				if (columnGroup.contains(columnModel.getColumn(i))) {
					Rectangle cell = header.getHeaderRect(i);
					area = area == null ? cell : area.union(cell);
				}
			}
			Component component = component(header.getDefaultRenderer(), columnGroup.getHeaderValue(), -1);
			rendererPane.paintComponent(g, component, header, area.x, 0, area.width, height, true);
		}
	}
}
