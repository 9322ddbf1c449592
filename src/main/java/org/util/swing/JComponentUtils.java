/*
 * Returns the width of the part of a component that is currently visible.
 */
package org.util.swing;

import javax.swing.JComponent;

public class JComponentUtils {

	public static int getVisibleWidth(JComponent component) {
		return component.getVisibleRect().width;
	}
}
