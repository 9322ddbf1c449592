/*
 * Builds the "Aide" menu with help, evolution and about items. The items are placed empty in the
 * constructor and receive their actions from HelpActions through bind. The lazy getters let both
 * steps share the same item instances.
 */
package org.ixnora.main;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

/**
 * Menu Aide
 *
 */
public class JMenuHelp extends JMenu {

    public JMenuHelp() {
        super("Aide");
        initialize();
    }
    
    private JMenuItem menuItemAbout;
    private JMenuItem menuItemHelp;
    private JMenuItem menuItemEvolution;

    /**
     * Each call creates new action objects, so binding again replaces the earlier actions.
     */
    public void bind(HelpActions helpActions) {
        getMenuItemHelp().setAction(helpActions.getHelpAction());
        getMenuItemEvolution().setAction(helpActions.getEvolutionAction());
        getMenuItemAbout().setAction(helpActions.getAboutAction());
    }
    
    private JMenuItem getMenuItemAbout() {
        if(menuItemAbout == null) {
            menuItemAbout = new JMenuItem();
        }
        return menuItemAbout;
    }

    private JMenuItem getMenuItemEvolution() {
        if(menuItemEvolution == null) {
            menuItemEvolution = new JMenuItem();
        }
        return menuItemEvolution;
    }

    private JMenuItem getMenuItemHelp() {
        if(menuItemHelp == null) {
            menuItemHelp = new JMenuItem();
        }
        return menuItemHelp;
    }

    /**
     * This method initializes this
     */
    private void initialize() {
        add(getMenuItemHelp());
        add(getMenuItemEvolution());
        add(getMenuItemAbout());
    }

}
