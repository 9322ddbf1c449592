/*
 * Context menu for a category node. bind puts the export action of the given file actions into a
 * lazily created menu item, which takes its label and enabled state from that action.
 */
package org.ixnora.swing.database;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

import org.ixnora.swing.AbstractFileActions;

@SuppressWarnings("serial")
public class JPopupMenuCategory
	extends
	JPopupMenu {

	private JMenuItem menuItemExport;

	public JPopupMenuCategory() {
		initialize();
	}

	public void bind(final AbstractFileActions fileActions) {
		getMenuItemExport().setAction(fileActions.getExportAction());
	}

	private JMenuItem getMenuItemExport() {
		if (menuItemExport == null) {
			menuItemExport = new JMenuItem();
		}
		return menuItemExport;
	}

	private void initialize() {
	}

}
