package org.util.swing;

import java.awt.Component;
import java.awt.Window;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.UIManager;

public class SwingUtilities {

	public static void configureButtonFocus() {
		// Enter then activates the focused button rather than a fixed default.
		UIManager.put("Button.defaultButtonFollowsFocus", Boolean.TRUE);
	}

	public static Window getWindowAncestor(Component component) {

		if (component instanceof Window) {
			return (Window) component;
		} else if (component instanceof JMenuItem && component.getParent() instanceof JPopupMenu) {

			// This menu item sits in a JPopupMenu. Following the invokers up through nested
			// submenus reaches the item on the menu bar, whose window is the one wanted.
			Component invoker = ((JPopupMenu) component.getParent()).getInvoker();

			while (invoker.getParent() instanceof JPopupMenu) {
				invoker = ((JPopupMenu) invoker.getParent()).getInvoker();
			}

			return javax.swing.SwingUtilities.getWindowAncestor(invoker);
		} else {
			return javax.swing.SwingUtilities.getWindowAncestor(component);
		}
	}

	public static Window getWindowAncestor(Object object) {

		if (object instanceof Component) {
			return getWindowAncestor((Component) object);
		} else {
			// Non-components, null included, have no window.
			return null;
		}
	}
}
