/*
 * Handles mouse input on the database tree. A left double-click on a selected row either launches
 * the edit action for a leaf or expands or collapses a branch. A popup trigger on a selected row
 * shows a context menu built for the node under it. The menu is produced by visiting the node's
 * user object with a fresh PopupMenuVisitor that holds the file and data actions passed to the
 * constructor. Clicks outside the current selection are ignored in both paths.
 */
package org.ixnora.swing.database;

import java.awt.event.MouseEvent;
import java.beans.ConstructorProperties;

import javax.swing.JPopupMenu;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.tree.TreePath;

import net.sf.jga.fn.Visitable;

import org.ixnora.swing.AbstractFileActions;
import org.ixnora.swing.DataActions;
import org.util.awt.event.MousePopupAdapter;
import org.util.awt.event.MouseUtils;
import org.util.swing.action.ActionUtils;
import org.util.swing.popup.PopupMenuUtils;
import org.util.swing.tree.TreeMouseUtils;
import org.util.swing.tree.TreeUtils;

public class DatabaseMouseListener
        extends MousePopupAdapter {

    private final AbstractFileActions fileActions;

    private final DataActions editActions;

    private JPopupMenu getPopupMenuDatabase(TreePath treePath) {
        PopupMenuVisitor popupMenuVisitor = new PopupMenuVisitor(fileActions, editActions);
        // The node's user object must implement Visitable, because the menu is chosen by the
        // visitor according to that object's type.
        TreeUtils.getUserObject(treePath, Visitable.class).accept(popupMenuVisitor);
        return popupMenuVisitor.getPopupMenu();
    }

    private void launchEditAction(DataActions.EditAction editAction,
                                  Object source) {
        // Disabled actions are skipped, so a double-click on a leaf whose edit action is switched
        // off does nothing.
        if (editAction.isEnabled()) {
            ActionUtils.actionPerformed(editAction, source);
        }
    }

    private void launchEditAction(Object source) {
        launchEditAction(editActions.getEditAction(), source);
    }

    @Override
    public void mouseClicked(MouseEvent mouseEvent) {
        if (SwingUtilities.isLeftMouseButton(mouseEvent) && MouseUtils.isDoubleClick(mouseEvent) && TreeMouseUtils.isMouseInTreeSelection(mouseEvent)) {
            mouseDoubleClicked(TreeMouseUtils.getMouseSelectedTreePath(mouseEvent), mouseEvent.getSource());
        }
    }

    private void mouseDoubleClicked(TreePath treePath,
                                    Object source) {
        if (TreeUtils.isLeaf(treePath)) {
            launchEditAction(source);
        } else {
            // The event source is cast to JTree, so the listener must be registered on a JTree or
            // this cast fails.
            TreeUtils.expandOrCollapsePath((JTree) source, treePath);
        }
    }

    @Override
    protected void showPopup(MouseEvent mouseEvent) {
        if (TreeMouseUtils.isMouseInTreeSelection(mouseEvent)) {
            showPopupMenuDatabase(TreeMouseUtils.getMouseSelectedTreePath(mouseEvent), mouseEvent);
        }
    }

    private void showPopupMenuDatabase(JPopupMenu popupMenu,
                                       MouseEvent mouseEvent) {
        // When no menu is returned, nothing is shown for this node.
        if (popupMenu != null) {
            PopupMenuUtils.showPopupMenu(popupMenu, mouseEvent);
        }
    }

    private void showPopupMenuDatabase(TreePath treePath,
                                       MouseEvent mouseEvent) {
        showPopupMenuDatabase(getPopupMenuDatabase(treePath), mouseEvent);
    }

    @ConstructorProperties({"fileActions", "editActions"})
    public DatabaseMouseListener(AbstractFileActions fileActions,
                                 DataActions editActions) {
        this.fileActions = fileActions;
        this.editActions = editActions;
    }

}
