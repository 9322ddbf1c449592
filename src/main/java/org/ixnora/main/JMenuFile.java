/*
 * Builds the "Fichier" menu, whose constructor places the save item and then the exit item. bind
 * takes the actions from a FileActions object and sets them on the item components. The lazy
 * getters make sure that initialize and bind share the same instances. Before bind runs, the items
 * show no text.
 */
package org.ixnora.main;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JSeparator;

/**
 * Menu Fichier
 * 
 */
public class JMenuFile extends JMenu {

    public JMenuFile() {
        super("Fichier");
        initialize();
    }

    private JMenuItem menuItemSave;
    private JMenuItem menuItemExit;
    private JSeparator separator1;
    private JSeparator separator2;
    private JMenuItem menuItemImport;
    private JMenuItem menuItemExport;

    /**
     * Setting an action replaces an item's text and enabled state with the action's own
     * properties.
     */
    public void bind(FileActions fileActions) {
        getMenuItemSave().setAction(fileActions.getSaveAction());
        getMenuItemImport().setAction(fileActions.getImportAction());
        getMenuItemExport().setAction(fileActions.getExportAction());
        getMenuItemExit().setAction(fileActions.getExitAction());
    }

    private JMenuItem getMenuItemExit() {
        if (menuItemExit == null) {
            menuItemExit = new JMenuItem();
        }
        return menuItemExit;
    }

    private JMenuItem getMenuItemExport() {
        if (menuItemExport == null) {
            menuItemExport = new JMenuItem();
        }
        return menuItemExport;
    }

    private JMenuItem getMenuItemImport() {
        if (menuItemImport == null) {
            menuItemImport = new JMenuItem();
        }
        return menuItemImport;
    }

    private JMenuItem getMenuItemSave() {
        if (menuItemSave == null) {
            menuItemSave = new JMenuItem();
        }
        return menuItemSave;
    }

    private JSeparator getSeparator1() {
        if (separator1 == null) {
            separator1 = new JSeparator();
        }
        return separator1;
    }

    private JSeparator getSeparator2() {
        if (separator2 == null) {
            separator2 = new JSeparator();
        }
        return separator2;
    }

    /**
     * This method initializes this
     */
    private void initialize() {
        // Save is placed first and exit last, with no separator between them.
        add(getMenuItemSave());
        add(getMenuItemExit());
    }

}
