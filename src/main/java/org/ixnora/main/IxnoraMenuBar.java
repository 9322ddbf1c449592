/*
 * Menu bar with four menus, File, Data, Scenarios and Help, in that order. They are added empty at
 * construction, and bind later attaches the action objects to each menu, so bind must be called
 * before the menus have working items.
 */
package org.ixnora.main;

import javax.swing.JMenuBar;

import org.ixnora.swing.DataActions;
import org.ixnora.swing.model.sanitation.JMenuSanitation;
import org.ixnora.swing.model.sanitation.SanitationActions;

@SuppressWarnings("serial")
public class IxnoraMenuBar extends JMenuBar {

  private JMenuFile menuFile;
  private JMenuHelp menuHelp;
  private JMenuData menuData;
  private JMenuSanitation menuSanitation;

  public IxnoraMenuBar() {
    super();
    initialize();
  }

  /**
   * Each action object goes to the menu of the same kind; nothing is checked for null here.
   */
  public void bind(
      FileActions fileActions,
      DataActions dataActions,
      SanitationActions sanitationActions,
      HelpActions helpActions) {

    /* Map actions. */

    getMenuFile().bind(fileActions);
    getMenuData().bind(dataActions);
    getMenuHelp().bind(helpActions);
    getMenuSanitation().bind(sanitationActions);
  }

  private JMenuData getMenuData() {
    return this.menuData != null ? this.menuData : (this.menuData = new JMenuData());
  }

  private JMenuFile getMenuFile() {
    return this.menuFile != null ? this.menuFile : (this.menuFile = new JMenuFile());
  }

  private JMenuHelp getMenuHelp() {
    return this.menuHelp != null ? this.menuHelp : (this.menuHelp = new JMenuHelp());
  }

  private JMenuSanitation getMenuSanitation() {

    return this.menuSanitation != null ? this.menuSanitation
        : (this.menuSanitation = new JMenuSanitation());
  }

  /**
   * The order of add calls sets the left-to-right order of the menus.
   */
  private void initialize() {

    add(getMenuFile());
    add(getMenuData());
    add(getMenuSanitation());
    add(getMenuHelp());
  }
}
