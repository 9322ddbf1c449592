/*
 * Builds the "Données" menu: a hide item, a separator, then new, edit, duplicate and remove items.
 * The constructor lays out empty items, and bind later gives them their behaviour from a
 * DataActions object. The lazy getters make initialize and bind work on the same component
 * instances whatever order they are called in. Until bind runs, the items have no text and do
 * nothing.
 */
package org.ixnora.main;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JSeparator;

import org.ixnora.swing.DataActions;

/**
 * Menu Donnees
 * 
 */
public class JMenuData extends JMenu {

    public JMenuData() {
        super("Donn\u00e9es");
        initialize();
    }

    private JMenuItem menuItemHide;
    private JMenuItem menuItemEdit;
    private JMenuItem menuItemDuplicate;
    private JMenuItem menuItemRemove;
    private JMenuItem menuItemNew;
    private JSeparator separator;

    /**
     * setAction copies the action's name and enabled state into each item, so calling bind again
     * swaps all behaviour. The order of these calls does not matter, because initialize already
     * fixes where each item sits.
     */
    public void bind(DataActions dataActions) {
        getMenuItemHide().setAction(dataActions.getHideAction());
        getMenuItemNew().setAction(dataActions.getNewAction());
        getMenuItemEdit().setAction(dataActions.getEditAction());
        getMenuItemDuplicate().setAction(dataActions.getDuplicateAction());
        getMenuItemRemove().setAction(dataActions.getRemoveAction());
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

    private JMenuItem getMenuItemHide() {
        if (menuItemHide == null) {
            menuItemHide = new JMenuItem();
        }
        return menuItemHide;
    }

    private JMenuItem getMenuItemNew() {
        if (menuItemNew == null) {
            menuItemNew = new JMenuItem();
        }
        return menuItemNew;
    }

    private JMenuItem getMenuItemRemove() {
        if (menuItemRemove == null) {
            menuItemRemove = new JMenuItem();
        }
        return menuItemRemove;
    }

    private JSeparator getSeparator() {
        if (separator == null) {
            separator = new JSeparator();
        }
        return separator;
    }

    /**
     * This method initializes this
     */
    private void initialize() {
        // The separator sets the hide item apart from the four editing items below it.
        add(getMenuItemHide());
        add(getSeparator());
        add(getMenuItemNew());
        add(getMenuItemEdit());
        add(getMenuItemDuplicate());
        add(getMenuItemRemove());
    }

}
