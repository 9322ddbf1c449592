/*
 * Treats a mouse event as a double click when its click count is even, e.g. 2 or 4.
 */
package org.util.awt.event;

import java.awt.event.MouseEvent;

public class MouseUtils {

	public static boolean isDoubleClick(MouseEvent event) {
		return event.getClickCount() % 2 == 0 ? true : false;
	}

}
