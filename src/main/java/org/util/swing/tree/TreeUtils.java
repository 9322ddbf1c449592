/*
 * Static helpers for JTree and tree nodes: expanding rows, building a TreePath by climbing a
 * node's parents, finding a node by its user object, and pulling nodes or user objects out of
 * paths. Absence is reported as null. The typed variants use Class.cast, which passes null through
 * and throws ClassCastException on a wrong type.
 */
package org.util.swing.tree;

import com.google.common.base.Predicate;
import com.google.common.collect.Iterables;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;

import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

import org.apache.commons.lang3.ArrayUtils;

public class TreeUtils {
	public static void expandAll(JTree tree) {
		// getRowCount is re-read on every pass, so rows revealed by an expansion are expanded too.
		// For example, a collapsed root with three children starts at one row, grows to four after
		// row 0 expands, and the loop then goes on to rows 1 to 3.
		for (int i = 0; i < tree.getRowCount(); i++) {
			tree.expandRow(i);
		}
	}

	public static void expandOrCollapsePath(JTree tree, TreePath treePath) {
		if (tree.isExpanded(treePath)) {
			tree.collapsePath(treePath);
		} else {
			tree.expandPath(treePath);
		}
	}

	private static DefaultMutableTreeNode getChildenTreeNode(Enumeration<DefaultMutableTreeNode> children, Object userObject) {
		// The null default makes find return null instead of throwing when no child matches.
		return Iterables.find(Collections.list(children), isUserObject(userObject), null);
	}

	public static <T> T getLastPathComponent(TreePath treePath, Class<T> classType) {
		return classType.cast(treePath.getLastPathComponent());
	}

	public static TreeNode getParentNode(TreeNode treeNode) {
		return treeNode != null ? treeNode.getParent() : null;
	}

	public static <T> T getParentNode(TreeNode treeNode, Class<T> classType) {
		return classType.cast(getParentNode(treeNode));
	}

	public static Object getParentObject(TreePath treePath) {
		// Only a TreeNode last component qualifies, and its parent must be a
		// DefaultMutableTreeNode or the cast throws. A path ending at a root has no parent and
		// yields null.
		return treePath.getLastPathComponent() instanceof TreeNode ? getUserObject(getParentNode(getLastPathComponent(treePath, TreeNode.class), DefaultMutableTreeNode.class))
				: null;
	}

	public static <T> T getParentObject(TreePath treePath, Class<T> classType) {
		return classType.cast(getParentObject(treePath));
	}

	private static TreeNode getTreeNode(DefaultMutableTreeNode treeNode, Object userObject) {
		// Only the given node and its direct children are compared, so a matching grandchild is
		// not found. That case yields null, which getTreePath turns into a null path.
		return treeNode.getUserObject().equals(userObject) ? treeNode : getChildenTreeNode((Enumeration) treeNode.children(), userObject);
	}

	private static TreeNode getTreeNode(TreeModel treeModel, Object userObject) {
		return getTreeNode((DefaultMutableTreeNode) treeModel.getRoot(), userObject);
	}

	public static TreePath getTreePath(TreeModel treeModel, Object userObject) {
		return getTreePath(getTreeNode(treeModel, userObject));
	}

	public static TreePath getTreePath(TreeNode treeNode) {
		final List<Object> nodes = new ArrayList<Object>();

		if (treeNode != null) {
			// The node itself goes in first, and each ancestor is then put at the front. For a
			// root R with child A and grandchild B, starting from B the list becomes [B], then [A,
			// B], then [R, A, B].
			nodes.add(treeNode);
			treeNode = treeNode.getParent();

			while (treeNode != null) {
				nodes.add(0, treeNode);
				treeNode = treeNode.getParent();
			}
		}

		// A null node leaves the list empty, and null is returned rather than an empty TreePath.
		return nodes.isEmpty() ? null : new TreePath(nodes.toArray());
	}

	public static Object getUserObject(DefaultMutableTreeNode treeNode) {
		return treeNode != null ? treeNode.getUserObject() : null;
	}

	public static Object getUserObject(TreePath treePath) {
		return treePath.getLastPathComponent() instanceof DefaultMutableTreeNode ? getUserObject(getLastPathComponent(treePath, DefaultMutableTreeNode.class)) : null;
	}

	public static <T> T getUserObject(TreePath treePath, Class<T> classType) {
		return classType.cast(getUserObject(treePath));
	}

	public static boolean isLeaf(TreePath treePath) {
		return getLastPathComponent(treePath, TreeNode.class).isLeaf();
	}

	public static boolean isTreePathInSelection(JTree tree, TreePath treePath) {
		// getSelectionPaths returns null when nothing is selected, and ArrayUtils.contains gives
		// false for a null array.
		return ArrayUtils.contains(tree.getSelectionPaths(), treePath);
	}

	private static Predicate<DefaultMutableTreeNode> isUserObject(final Object userObject) {
		return new Predicate<DefaultMutableTreeNode>() {
			@Override
			public boolean apply(final DefaultMutableTreeNode treeNode) {
				// A node whose user object is null makes this equals call throw
				// NullPointerException.
				return treeNode.getUserObject().equals(userObject);
			}
		};
	}
}
