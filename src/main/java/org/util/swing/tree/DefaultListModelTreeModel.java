package org.util.swing.tree;

import com.jgoodies.binding.list.IndirectListModel;
import com.jgoodies.common.bean.ObservableBean2;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.ListModel;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.MutableTreeNode;
import javax.swing.tree.TreeNode;

import org.bitbucket.dollar.Dollar;
import org.util.swing.ListModelIterable;

/**
 * Tree model whose root children mirror the elements of a ListModel.
 * 
 * Elements added to or removed from the list model are added to or removed from the
 * root children, and property changes of observable elements refresh their nodes.
 */
public class DefaultListModelTreeModel extends CascadableTreeModel {

	private class ListListener implements ListDataListener {

		/**
		 * Ignored, so replacing an element in the list does not update its node.
		 */
		@Override
		public void contentsChanged(final ListDataEvent e) {
		}

		@Override
		public void intervalAdded(final ListDataEvent e) {
			// ListDataEvent indices are inclusive, hence the end plus one. Ascending insertion
			// keeps each index valid: an interval of 2 to 4 inserts at 2, 3, then 4.
			for (final int index : Dollar.$(e.getIndex0(), e.getIndex1() + 1)) {
				addNode(listModel.getElementAt(index), index);
			}
		}

		@Override
		public void intervalRemoved(final ListDataEvent e) {
			// Removed from the end so that the remaining indices stay valid
			for (int index = e.getIndex1(); index >= e.getIndex0(); index--) {
				// Root children mirror the list one-to-one, so a list index is also a child index.
				final DefaultMutableTreeNode node = (DefaultMutableTreeNode) getMutableRoot().getChildAt(index);

				removeObjectListener(node);

				// Removed through the parent model so events reach its listeners.
				getParentTreeModel().removeNodeFromParent(node);
			}
		}

		private void removeObjectListener(final Object object) {
			// The map is keyed by node identity, so equal elements keep separate entries.
			final ObjectListener listener = objectListeners.remove(object);
			if (listener != null) {
				((ObservableBean2) ((DefaultMutableTreeNode) object).getUserObject()).removePropertyChangeListener(listener);
			}
		}
	}

	private class ObjectListener implements PropertyChangeListener {
		private final TreeNode treeNode;

		public ObjectListener(final TreeNode treeNode) {
			this.treeNode = treeNode;
		}

		@Override
		public void propertyChange(final PropertyChangeEvent evt) {
			// Any property change of the element refreshes its node's display.
			getParentTreeModel().nodeChanged(treeNode);
		}
	}

	private final ListModel<?> listModel;
	private final ListListener listListener = new ListListener();
	private final Map<TreeNode, ObjectListener> objectListeners = new IdentityHashMap<TreeNode, ObjectListener>();

	/**
	 * Builds a default list model tree model from the parent tree model, the parent tree
	 * node where the new child tree node is inserted and the list which is used for the
	 * root.
	 */
	public <T> DefaultListModelTreeModel(final DefaultTreeModel parentTreeModel, final MutableTreeNode parentTreeNode, final List<T> list) {
		this(parentTreeModel, parentTreeNode, new IndirectListModel(list));
	}

	/**
	 * Builds a default list model tree model from the parent tree model, the parent tree
	 * node where the new child tree node is inserted, the list which is used for the root
	 * and the root object.
	 */
	public <T> DefaultListModelTreeModel(final DefaultTreeModel parentTreeModel, final MutableTreeNode parentTreeNode, final List<T> list, final Object userObject) {
		this(parentTreeModel, parentTreeNode, new IndirectListModel(list), userObject);
	}

	/**
	 * Builds a default list model tree model from the parent tree model, the parent tree
	 * node where the new child tree node is inserted and the list model.
	 */
	public DefaultListModelTreeModel(final DefaultTreeModel parentTreeModel, final MutableTreeNode parentTreeNode, final ListModel<?> listModel) {
		// The list model itself becomes the root's user object.
		this(parentTreeModel, parentTreeNode, listModel, listModel);
	}

	/**
	 * Builds a default list model tree model from the parent tree model, the parent tree
	 * node where the new child tree node is inserted, the list model and the root
	 * object.
	 */
	public DefaultListModelTreeModel(final DefaultTreeModel parentTreeModel, final MutableTreeNode parentTreeNode, final ListModel<?> listModel, final Object userObject) {
		super(parentTreeModel, parentTreeNode, new DefaultMutableTreeNode(userObject));

		this.listModel = listModel;

		// Existing elements are added before the listener is registered, so events only arrive for
		// later changes.
		addListNodes();

		this.listModel.addListDataListener(listListener);
	}

	private void addListNodes() {
		for (final Object object : ListModelIterable.iterable(listModel)) {
			// Appending at the current child count keeps list order.
			addNode(object, getMutableRoot().getChildCount());
		}
	}

	private void addNode(final Object object, final int index) {
		addNode(object, createNode(object), index);
	}

	private void addNode(final Object object, final MutableTreeNode node, final int index) {
		getParentTreeModel().insertNodeInto(node, getMutableRoot(), index);

		addObjectListener(object, node);
	}

	private void addObjectListener(final Object object, final TreeNode node) {
		// Only ObservableBean2 elements get listeners, and other elements are never refreshed
		// after insertion.
		if (object instanceof ObservableBean2) {
			final ObjectListener listener = new ObjectListener(node);
			((ObservableBean2) object).addPropertyChangeListener(listener);

			objectListeners.put(node, listener);
		}
	}

	/**
	 * @return The DefaultMutableTreeNode created from the user object.
	 */
	protected DefaultMutableTreeNode createNode(final Object userObject) {
		return new DefaultMutableTreeNode(userObject);
	}

	/**
	 * Detaches all listeners but leaves the nodes in the tree.
	 */
	public void release() {
		listModel.removeListDataListener(listListener);

		for (final Map.Entry<TreeNode, ObjectListener> entry : objectListeners.entrySet()) {
			((ObservableBean2) ((DefaultMutableTreeNode) entry.getKey()).getUserObject()).removePropertyChangeListener(entry.getValue());
		}
	}
}
