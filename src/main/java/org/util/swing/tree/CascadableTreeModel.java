package org.util.swing.tree;

import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.MutableTreeNode;
import javax.swing.tree.TreeNode;

/**
 * DefaultTreeModel which allows to have a root linked to itself, or inserted in a parent
 * tree.
 * 
 * The root TreeNode must implement the MutableTreeNode interface.
 */
public class CascadableTreeModel extends DefaultTreeModel {
	/**
	 * The parent tree model when root is inserted in another tree.
	 */
	private DefaultTreeModel parentTreeModel = null;

	/**
	 * Builds a cascadable tree model from the parent tree model and the parent tree node
	 * where the new child tree node is inserted.
	 */
	public CascadableTreeModel(final DefaultTreeModel parentTreeModel, final MutableTreeNode parentTreeNode, final MutableTreeNode newChildTreeNode) {
		super(newChildTreeNode);

		// Must be set before the insertion below, which reads it through getParentTreeModel.
		this.parentTreeModel = parentTreeModel;

		// Inserted through the parent model so its listeners see the new node. It becomes the last
		// child of parentTreeNode.
		getParentTreeModel().insertNodeInto(newChildTreeNode, parentTreeNode, parentTreeNode.getChildCount());
	}

	/**
	 * Builds a tree model from the root.
	 */
	public CascadableTreeModel(final TreeNode root) {
		super(root);
	}

	/**
	 * @return The MutableTreeNode corresponding to the root.
	 */
	protected MutableTreeNode getMutableRoot() {
		// Throws ClassCastException if the root is not a MutableTreeNode, which only the TreeNode
		// constructor allows.
		return (MutableTreeNode) getRoot();
	}

	/**
	 * @return The parent tree model when root is inserted in another tree.
	 */
	protected DefaultTreeModel getParentTreeModel() {
		// Falls back to this model when standalone, so subclasses can always send change events
		// here without a null check.
		return parentTreeModel != null ? parentTreeModel : this;
	}
}
