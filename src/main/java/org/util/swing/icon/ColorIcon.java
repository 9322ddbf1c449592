/*
 * Fills a rectangle of the dimension's size at the position Swing passes. The same width and
 * height are reported as the icon size, even when the color is null.
 */
package org.util.swing.icon;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;

import javax.swing.Icon;

/**
 * Icon of the given size filled with one color; a null color paints nothing.
 */
public class ColorIcon implements Icon {

	private final Color color;

	private final Dimension dimension;

	public ColorIcon(Color color, Dimension dimension) {
		this.color = color;
		this.dimension = dimension;
	}

	@Override
	public void paintIcon(Component c, Graphics g, int x, int y) {
		// The icon still takes its full space; only the fill is skipped.
		if (color == null)
			return;
		// The Graphics color is saved and restored, so whatever paints next with this Graphics
		// keeps its own color.
		Color oldColor = g.getColor();
		g.setColor(color);
		g.fillRect(x, y, dimension.width, dimension.height);
		g.setColor(oldColor);
	}

	@Override
	public int getIconWidth() {
		return dimension.width;
	}

	@Override
	public int getIconHeight() {
		return dimension.height;
	}
}
