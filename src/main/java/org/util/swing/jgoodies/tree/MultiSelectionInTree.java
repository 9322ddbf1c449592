/*
 * Wraps a TreeModel, passing every tree-structure call straight to it, and mirrors tree selection
 * events into an observable list of TreePath values. valueChanged adds each path the event marks
 * as added and removes each one marked as removed, so the list follows the selection. A
 * SelectionListener is registered on the list from construction until release. valueChanged
 * detaches that listener while it edits the list, so its own edits are not delivered back to it.
 */
package org.util.swing.jgoodies.tree;

import com.jgoodies.common.collect.ArrayListModel;
import com.jgoodies.common.collect.ObservableList;

import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;
import javax.swing.event.TreeModelListener;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultTreeSelectionModel;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

public class MultiSelectionInTree implements TreeModel, TreeSelectionListener {
  private final TreeModel model;
  /**
   * Selected paths in the order they were added; supplied by the caller or a new ArrayListModel.
   */
  private final ObservableList<TreePath> selectionHolder;
  private final SelectionListener selectionListener =
      new SelectionListener();
  private final TreeSelectionModel selectionModel;

  public MultiSelectionInTree(TreeModel model) {
    this(model, new ArrayListModel<TreePath>());
  }

  public MultiSelectionInTree(
      TreeModel model,
      ObservableList<TreePath> selectionHolder) {
    this.model = model;
    this.selectionHolder = selectionHolder;
    // A new selection model created here; callers reach it through getSelectionModel.
    selectionModel = new DefaultTreeSelectionModel();
    this.selectionHolder.addListDataListener(selectionListener);
  }

  @Override
  public void addTreeModelListener(TreeModelListener l) {
    model.addTreeModelListener(l);
  }

  @Override
  public Object getChild(Object parent, int index) {
    return model.getChild(parent, index);
  }

  @Override
  public int getChildCount(Object parent) {
    return model.getChildCount(parent);
  }

  @Override
  public int getIndexOfChild(Object parent, Object child) {
    return model.getIndexOfChild(parent, child);
  }

  @Override
  public Object getRoot() {
    return model.getRoot();
  }

  @Override
  public boolean isLeaf(Object node) {
    return model.isLeaf(node);
  }

  /**
   * The list holds the listener, and the inner listener holds this object, so the list keeps this
   * object reachable until this is called.
   */
  public void release() {
    selectionHolder.removeListDataListener(selectionListener);
  }

  @Override
  public void removeTreeModelListener(TreeModelListener l) {
    model.removeTreeModelListener(l);
  }

  @Override
  public void valueChanged(TreeSelectionEvent e) {
    selectionHolder.removeListDataListener(selectionListener);
    // One event can carry both added and removed paths, so isAddedPath decides for each path;
    // removing a path that is not in the list leaves the list unchanged.
    for (TreePath treePath : e.getPaths()) {
      if (e.isAddedPath(treePath))
        selectionHolder.add(treePath);
      else
        selectionHolder.remove(treePath);
    }
    selectionHolder.addListDataListener(selectionListener);
  }

  @Override
  public void valueForPathChanged(TreePath path, Object newValue) {
    model.valueForPathChanged(path, newValue);
  }

  public ObservableList<TreePath> getSelectionHolder() {
    return selectionHolder;
  }

  public TreeSelectionModel getSelectionModel() {
    return selectionModel;
  }

  private class SelectionListener implements ListDataListener {
    @Override
    public void contentsChanged(ListDataEvent e) {
      throw new UnsupportedOperationException();
    }

    @Override
    public void intervalAdded(ListDataEvent e) {
      throw new UnsupportedOperationException();
    }

    @Override
    public void intervalRemoved(ListDataEvent e) {
      throw new UnsupportedOperationException();
    }
  }
}
