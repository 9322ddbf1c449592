/*
 * Context menu for a list of components with one item for creating a new component. That item's
 * action is supplied later through setNewComponentAction.
 */
package org.ixnora.swing.database;

import java.awt.Color;
import java.util.List;

import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

@SuppressWarnings("serial")
public class JPopupMenuComponentList
	extends
	JPopupMenu {

	private List<?> objectList;
	private JMenuItem menuItemNewComponent;

	public JPopupMenuComponentList() {
		// Draws a dark gray 2-pixel line on the bottom and right edges only.
		setBorder(BorderFactory.createMatteBorder(0, 0, 2, 2, Color.DARK_GRAY));
		initialize();
	}

	public JPopupMenuComponentList(final List<?> objectList) {
		this();
		this.objectList = objectList;
	}

	private void initialize() {
		add(getMenuItemNewComponent());
	}

	public void setNewComponentAction(final Action action) {
		// Uses the field directly, which is non-null because the constructor always runs
		// initialize.
		menuItemNewComponent.setAction(action);
	}

	private JMenuItem getMenuItemNewComponent() {
		if (menuItemNewComponent == null) {
			menuItemNewComponent = new JMenuItem();
		}
		return menuItemNewComponent;
	}

}
