/*
 * Tool bar of icon buttons for saving, importing and exporting the database and for creating,
 * editing, duplicating and removing data. The buttons are added empty at construction. bind later
 * wraps each file or data action in ToolBarAction, which hides the text and turns the action's
 * name into the tooltip. The buttons show nothing until bind has run.
 */
package org.ixnora.main;

import javax.swing.Action;
import javax.swing.JButton;
import javax.swing.JToolBar;

import org.ixnora.swing.DataActions;
import org.util.swing.action.ActionDecorator;

@SuppressWarnings("serial")
public class IxnoraToolBar extends JToolBar {

  /**
   * Wraps an action for a tool bar button: the name is cleared so only the icon appears, and the
   * delegate's original name becomes the tooltip. For an action named "Save", the button shows no
   * text and the tooltip reads "Save".
   */
  private class ToolBarAction extends ActionDecorator {

    public ToolBarAction(Action delegate) {
      super(delegate);
      putValue(Action.NAME, null);
      // The name is read from the delegate, not from this wrapper, since the line above has just
      // cleared it here.
      putValue(Action.SHORT_DESCRIPTION, delegate.getValue(Action.NAME));
    }
  }

  private JButton buttonSave;
  private JButton buttonEdit;
  private JButton buttonDuplicate;
  private JButton buttonRemove;
  private JButton buttonNew;
  private JButton buttonImport;
  private JButton buttonExport;

  public IxnoraToolBar() {
    super();
    initialize();
  }

  /**
   * A new wrapper is made for each button at every call, so calling bind again replaces the
   * previous actions.
   */
  public void bind(FileActions fileActions, DataActions dataActions) {

    getButtonSave().setAction(new ToolBarAction(fileActions.getSaveAction()));
    getButtonImport().setAction(new ToolBarAction(fileActions.getImportAction()));
    getButtonExport().setAction(new ToolBarAction(fileActions.getExportAction()));
    getButtonNew().setAction(new ToolBarAction(dataActions.getNewAction()));
    getButtonEdit().setAction(new ToolBarAction(dataActions.getEditAction()));
    getButtonDuplicate().setAction(new ToolBarAction(dataActions.getDuplicateAction()));
    getButtonRemove().setAction(new ToolBarAction(dataActions.getRemoveAction()));
  }

  private JButton getButtonDuplicate() {
    return this.buttonDuplicate != null ? this.buttonDuplicate
        : (this.buttonDuplicate = new JButton());
  }

  private JButton getButtonEdit() {
    return this.buttonEdit != null ? this.buttonEdit
        : (this.buttonEdit = new JButton());
  }

  private JButton getButtonExport() {
    return this.buttonExport != null ? this.buttonExport
        : (this.buttonExport = new JButton());
  }

  private JButton getButtonImport() {
    return this.buttonImport != null ? this.buttonImport
        : (this.buttonImport = new JButton());
  }

  private JButton getButtonNew() {
    return this.buttonNew != null ? this.buttonNew
        : (this.buttonNew = new JButton());
  }

  private JButton getButtonRemove() {
    return this.buttonRemove != null ? this.buttonRemove
        : (this.buttonRemove = new JButton());
  }

  private JButton getButtonSave() {
    return this.buttonSave != null ? this.buttonSave
        : (this.buttonSave = new JButton());
  }

  /**
   * Save, import and export come first, then a separator, then the four data buttons.
   */
  private void initialize() {
    add(getButtonSave());
    add(getButtonImport());
    add(getButtonExport());
    addSeparator();
    add(getButtonNew());
    add(getButtonEdit());
    add(getButtonDuplicate());
    add(getButtonRemove());
  }
}
