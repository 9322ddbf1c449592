/*
 * Handles mouse input on a sanitation table. A left double-click on a selected row fires the edit
 * action, but only while that action is enabled. A popup trigger on a selected row shows a freshly
 * built sanitation popup menu bound to the same actions. The actions object is supplied once at
 * construction and is never replaced.
 */
package org.ixnora.swing.model.sanitation;

import java.awt.event.MouseEvent;
import java.beans.ConstructorProperties;

import javax.swing.JPopupMenu;
import javax.swing.SwingUtilities;

import org.util.awt.event.MousePopupAdapter;
import org.util.awt.event.MouseUtils;
import org.util.swing.action.ActionUtils;
import org.util.swing.popup.PopupMenuUtils;
import org.util.swing.table.TableMouseUtils;

public class SanitationMouseListener extends MousePopupAdapter {

  private final SanitationActions sanitationActions;

  /**
   * A new menu is built and bound on every popup, so no menu state carries over from one showing
   * to the next.
   */
  private JPopupMenu getPopupMenuSanitation() {
    JPopupMenuSanitation popupMenuSanitation = new JPopupMenuSanitation();
    popupMenuSanitation.bind(sanitationActions);
    return popupMenuSanitation;
  }

  private void launchSanitationEditAction(SanitationActions.EditAction editAction, Object source) {
    // A disabled edit action is skipped silently rather than invoked.
    if (editAction.isEnabled()) {
      ActionUtils.actionPerformed(editAction, source);
    }
  }

  @Override
  public void mouseClicked(MouseEvent e) {
    // All three checks must hold, so a double-click outside the selected rows does nothing.
    if (SwingUtilities.isLeftMouseButton(e) && MouseUtils.isDoubleClick(e) && TableMouseUtils.isMouseInTableSelectedRows(e)) {
      launchSanitationEditAction(sanitationActions.getEditAction(), e.getSource());
    }
  }

  protected void showPopup(MouseEvent e) {
    // Clicking an unselected row shows no menu at all.
    if (TableMouseUtils.isMouseInTableSelectedRows(e)) {
      PopupMenuUtils.showPopupMenu(getPopupMenuSanitation(), e);
    }
  }

  @ConstructorProperties({"sanitationActions"})
  public SanitationMouseListener(SanitationActions sanitationActions) {
    this.sanitationActions = sanitationActions;
  }

}
