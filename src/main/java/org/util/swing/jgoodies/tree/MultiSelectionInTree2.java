/*
 * Wraps a TreeModel, forwarding every structure call to it, and keeps a value model holding a List
 * of user objects of type T in step with a TreeSelectionModel. When a selection model is attached,
 * the paths for the current list are added to it, and from then on each tree selection event
 * rebuilds the whole list from the model's selected paths. Paths and user objects are converted
 * through TreeUtils, with typeClass naming the user object type. The value model listener is
 * registered from construction until release.
 */
package org.util.swing.jgoodies.tree;

import com.google.common.base.Function;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;
import com.jgoodies.binding.value.ValueHolder;
import com.jgoodies.binding.value.ValueModel;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.List;

import javax.swing.event.TreeModelListener;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

import org.bitbucket.dollar.Dollar;
import org.util.swing.tree.TreeUtils;

public class MultiSelectionInTree2<T> implements TreeModel {
  private final TreeModel treeModel;
  /**
   * Expected to hold a List of T; getSelection casts its value without checking.
   */
  private final ValueModel selectionHolder;
  private final Class<T> typeClass;

  private final class SelectionChangeHandler implements PropertyChangeListener {
    @Override
    public void propertyChange(PropertyChangeEvent evt) {
      throw new UnsupportedOperationException();
    }
  }

  private final class TreeSelectionChangeHandler
      implements TreeSelectionListener {
    /**
     * A null path array, which a TreeSelectionModel can return for an empty selection, maps to an
     * empty immutable list. Otherwise each path becomes its user object in path order, and the
     * result is copied into a new ArrayList so the lazy transform is evaluated once.
     */
    private List<T> getSelectionValues(TreePath[] treePaths) {
      return treePaths == null ? ImmutableList.<T>of() : Lists.newArrayList(
          Iterables.transform(Dollar.$(treePaths), treePathToUserObject()));
    }

    private List<T> getSelectionValues(TreeSelectionModel treeSelectionModel) {
      return getSelectionValues(treeSelectionModel.getSelectionPaths());
    }

    private Function<TreePath, T> treePathToUserObject() {
      return new Function<TreePath, T>() {
        @Override
        public T apply(TreePath treePath) {
          return TreeUtils.getUserObject(treePath, typeClass);
        }
      };
    }

    @Override
    public void valueChanged(TreeSelectionEvent e) {
      // The handler is detached around setValue so this write does not reach
      // selectionChangeHandler, then re-added so outside changes to the holder still do. The list
      // is read from the event source, so that source must be the TreeSelectionModel.
      selectionHolder.removeValueChangeListener(selectionChangeHandler);
      selectionHolder.setValue(
          getSelectionValues((TreeSelectionModel) e.getSource()));
      selectionHolder.addValueChangeListener(selectionChangeHandler);
    }
  }

  /**
   * Declared after the inner classes but still initialized before the constructor body runs, so
   * the constructor can register it.
   */
  private final PropertyChangeListener selectionChangeHandler =
      new SelectionChangeHandler();
  private final TreeSelectionListener treeSelectionChangeHandler =
      new TreeSelectionChangeHandler();
  /**
   * Null until setSelectionModel is called; no tree selection is tracked before then.
   */
  private TreeSelectionModel selectionModel;

  public MultiSelectionInTree2(TreeModel model, Class<T> typeClass) {
    // Starts with an empty mutable list as the selection.
    this(model, new ValueHolder(Lists.newArrayList()), typeClass);
  }

  public MultiSelectionInTree2(
      TreeModel treeModel,
      ValueModel selectionHolder,
      Class<T> typeClass) {
    this.treeModel = treeModel;
    this.selectionHolder = selectionHolder;
    this.typeClass = typeClass;
    this.selectionHolder.addValueChangeListener(selectionChangeHandler);
  }

  @Override
  public void addTreeModelListener(TreeModelListener l) {
    treeModel.addTreeModelListener(l);
  }

  @Override
  public Object getChild(Object parent, int index) {
    return treeModel.getChild(parent, index);
  }

  @Override
  public int getChildCount(Object parent) {
    return treeModel.getChildCount(parent);
  }

  @Override
  public int getIndexOfChild(Object parent, Object child) {
    return treeModel.getIndexOfChild(parent, child);
  }

  @Override
  public Object getRoot() {
    return treeModel.getRoot();
  }

  private List<T> getSelection() {
    return (List<T>) selectionHolder.getValue();
  }

  private TreePath[] getSelectionPaths() {
    // Maps each selected user object to its tree path and collects them into an array in list
    // order.
    return Iterables.toArray(
        Iterables.transform(getSelection(), userObjectToTreePath()),
        TreePath.class);
  }

  @Override
  public boolean isLeaf(Object node) {
    return treeModel.isLeaf(node);
  }

  public void release() {
    selectionHolder.removeValueChangeListener(selectionChangeHandler);
  }

  @Override
  public void removeTreeModelListener(TreeModelListener l) {
    treeModel.removeTreeModelListener(l);
  }

  public void setSelectionModel(TreeSelectionModel selectionModel) {
    // Detaching from the previous model first stops it from still writing into the holder.
    if (this.selectionModel != null)
      this.selectionModel.removeTreeSelectionListener(treeSelectionChangeHandler);
    this.selectionModel = selectionModel;
    // The current list is seeded into the new model before the listener is added, so seeding fires
    // no handler and cannot overwrite the list; addSelectionPaths adds to whatever the model
    // already has selected.
    this.selectionModel.addSelectionPaths(getSelectionPaths());
    this.selectionModel.addTreeSelectionListener(treeSelectionChangeHandler);
  }

  private Function<T, TreePath> userObjectToTreePath() {
    return new Function<T, TreePath>() {
      @Override
      public TreePath apply(T userObject) {
        return TreeUtils.getTreePath(treeModel, userObject);
      }
    };
  }

  @Override
  public void valueForPathChanged(TreePath path, Object newValue) {
    treeModel.valueForPathChanged(path, newValue);
  }
}
