/*
 * Resolves what lies under a mouse event in a JTree, using the event's source as the tree. When
 * the source is not a JTree, the public methods return null or false instead of casting.
 */
package org.util.swing.tree;

import java.awt.event.MouseEvent;

import javax.swing.JTree;
import javax.swing.tree.TreePath;

public class TreeMouseUtils {
	private static TreePath getMouseSelectedTreePath(JTree tree, MouseEvent e) {
		// getPathForLocation returns null when the point is not over a row.
		return tree.getPathForLocation(e.getX(), e.getY());
	}

	public static TreePath getMouseSelectedTreePath(MouseEvent e) {
		return getMouseSelectedTreePath(e.getSource(), e);
	}

	private static TreePath getMouseSelectedTreePath(Object source, MouseEvent e) {
		return source instanceof JTree ? getMouseSelectedTreePath((JTree) source, e) : null;
	}

	private static boolean isMouseInTreeSelection(JTree tree, MouseEvent e) {
		// A null path from an empty spot is passed on, so the selection check decides the result
		// for it.
		return TreeUtils.isTreePathInSelection(tree, getMouseSelectedTreePath(tree, e));
	}

	public static boolean isMouseInTreeSelection(MouseEvent e) {
		return isMouseInTreeSelection(e.getSource(), e);
	}

	private static boolean isMouseInTreeSelection(Object source, MouseEvent e) {
		return source instanceof JTree ? isMouseInTreeSelection((JTree) source, e) : false;
	}
}
