/*
 * Context menu for a single component. The constructor adds edit, duplicate and remove items in
 * that order, and bind later gives each item its action. Items are created lazily by their
 * getters, so initialize and bind reach the same instances whichever runs first.
 */
package org.ixnora.swing.database;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

import org.ixnora.swing.AbstractFileActions;
import org.ixnora.swing.DataActions;

@SuppressWarnings("serial")
public class JPopupMenuComponent
	extends
	JPopupMenu {

	private JMenuItem menuItemEdit;
	private JMenuItem menuItemDuplicate;
	private JMenuItem menuItemRemove;
	private JMenuItem menuItemExport;

	public JPopupMenuComponent() {
		initialize();
	}

	/**
	 * Each setAction makes the item take its text, icon and enabled state from the action and
	 * follow later changes to it. Edit, duplicate and remove come from dataActions, and export
	 * comes from fileActions.
	 */
	public void bind(final AbstractFileActions fileActions,
		final DataActions dataActions) {
		getMenuItemEdit().setAction(dataActions.getEditAction());
		getMenuItemDuplicate().setAction(dataActions.getDuplicateAction());
		getMenuItemRemove().setAction(dataActions.getRemoveAction());
		getMenuItemExport().setAction(fileActions.getExportAction());
	}

	private JMenuItem getMenuItemDuplicate() {
		if (menuItemDuplicate == null) {
			menuItemDuplicate = new JMenuItem();
		}
		return menuItemDuplicate;
	}

	private JMenuItem getMenuItemEdit() {
		if (menuItemEdit == null) {
			menuItemEdit = new JMenuItem();
		}
		return menuItemEdit;
	}

	private JMenuItem getMenuItemExport() {
		if (menuItemExport == null) {
			menuItemExport = new JMenuItem();
		}
		return menuItemExport;
	}

	private JMenuItem getMenuItemRemove() {
		if (menuItemRemove == null) {
			menuItemRemove = new JMenuItem();
		}
		return menuItemRemove;
	}

	private void initialize() {
		add(getMenuItemEdit());
		add(getMenuItemDuplicate());
		add(getMenuItemRemove());
	}

}
