/*
 * Returns new Insets with either the left or the top value replaced, keeping the other three
 * sides.
 */
package org.util.awt;

import java.awt.Insets;

public class InsetsUtils {
	public static Insets getLeftInsests(Insets insets, int left) {
		return new Insets(insets.top, left, insets.bottom, insets.right);
	}

	public static Insets getTopInsests(Insets insets, int top) {
		return new Insets(top, insets.left, insets.bottom, insets.right);
	}
}
