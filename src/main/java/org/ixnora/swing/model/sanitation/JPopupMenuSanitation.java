/*
 * A right-click menu with edit, duplicate and remove entries for scenarios. The entries stay blank
 * and inert until bind hands them the matching actions of a SanitationActions.
 */
package org.ixnora.swing.model.sanitation;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

public class JPopupMenuSanitation extends JPopupMenu {

	private JMenuItem menuItemEdit;
	private JMenuItem menuItemDuplicate;
	private JMenuItem menuItemRemove;

	public JPopupMenuSanitation() {
		super("Scénarios");
		initialize();
	}

	/**
	 * setAction replaces each item's text, icon and enabled state with those of the action, so the
	 * items follow the selection-driven enablement set up in SanitationActions.
	 */
	public void bind(final SanitationActions sanitationActions) {
		getMenuItemEdit().setAction(sanitationActions.getEditAction());
		getMenuItemDuplicate().setAction(sanitationActions.getDuplicateAction());
		getMenuItemRemove().setAction(sanitationActions.getRemoveAction());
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

	private JMenuItem getMenuItemRemove() {
		if (menuItemRemove == null) {
			menuItemRemove = new JMenuItem();
		}
		return menuItemRemove;
	}

	/**
	 * The add order fixes the menu order: edit, then duplicate, then remove.
	 */
	private void initialize() {
		add(getMenuItemEdit());
		add(getMenuItemDuplicate());
		add(getMenuItemRemove());
	}
}
