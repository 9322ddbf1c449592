/*
 * Copies a font's name and size into a new font with a different style.
 */
package org.util.awt;

import java.awt.Font;

public class FontUtils {
	public static Font fontToStyle(Font font, int style) {
		return new Font(font.getName(), style, font.getSize());
	}
}
