/*
 * Renders a Bound cell by first letting the wrapped renderer draw the bound's end point. When the
 * result is a JLabel, its text is then rewritten by a BoundDescriptionGetter seeded with the text
 * the wrapped renderer produced. Labels are centred even when the cell is empty.
 */
package org.util.swing.guava.collect.bound;

import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

import org.util.guava.collect.bound.Bound;
import org.util.guava.collect.bound.BoundDescriptionGetter;
import org.util.swing.table.TableCellRendererDecorator;

public class BoundTableCellRenderer extends TableCellRendererDecorator {

	public BoundTableCellRenderer(TableCellRenderer tableCellRenderer) {
		super(tableCellRenderer);
	}

	private Object getBoundEndpoint(Bound<?> bound) {
		return bound.getEndPoint();
	}

	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus,
			int row, int column) {
		// The cast comes before the null check, so a non-Bound value fails here with
		// ClassCastException.
		Bound<?> bound = (Bound<?>) value;
		Component component = super.getTableCellRendererComponent(table, bound != null ? getBoundEndpoint(bound) : null,
				isSelected, hasFocus, row, column);
		if (component instanceof JLabel) {
			JLabel label = (JLabel) component;
			if (bound != null) {
				// The getter starts from the rendered end-point text; after bound.accept visits
				// it, the description it holds replaces the label text.
				BoundDescriptionGetter boundDescriptionGetter = new BoundDescriptionGetter(label.getText());
				bound.accept(boundDescriptionGetter);
				label.setText(boundDescriptionGetter.getDescription());
			}
			label.setHorizontalAlignment(JLabel.CENTER);
		}
		return component;
	}

}
