/*
 * Context menu for a category whose entries form an editable list. The constructor adds a New
 * item, and bind gives it the new action from dataActions and sets the export action from
 * fileActions on a second lazily created item.
 */
package org.ixnora.swing.database;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

import org.ixnora.swing.AbstractFileActions;
import org.ixnora.swing.DataActions;

@SuppressWarnings("serial")
public class JPopupMenuListModelCategory
	extends
	JPopupMenu {

	private JMenuItem menuItemNew;
	private JMenuItem menuItemExport;

	public JPopupMenuListModelCategory() {
		initialize();
	}

	public void bind(final AbstractFileActions fileActions,
		final DataActions dataActions) {
		getMenuItemNew().setAction(dataActions.getNewAction());
		getMenuItemExport().setAction(fileActions.getExportAction());
	}

	private JMenuItem getMenuItemExport() {
		if (menuItemExport == null) {
			menuItemExport = new JMenuItem();
		}
		return menuItemExport;
	}

	private JMenuItem getMenuItemNew() {
		if (menuItemNew == null) {
			menuItemNew = new JMenuItem();
		}
		return menuItemNew;
	}

	private void initialize() {
		add(getMenuItemNew());
	}

}
