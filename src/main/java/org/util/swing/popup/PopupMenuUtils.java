/*
 * Shows a popup menu at a mouse event's coordinates, relative to the event source, which must be a
 * Component.
 */
package org.util.swing.popup;

import java.awt.Component;
import java.awt.event.MouseEvent;

import javax.swing.JPopupMenu;

public class PopupMenuUtils {
	public static void showPopupMenu(JPopupMenu popupMenu, MouseEvent e) {
		popupMenu.show((Component)e.getSource(), e.getX(), e.getY());
	}
}
