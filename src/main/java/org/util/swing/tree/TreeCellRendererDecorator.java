/*
 * Wraps another TreeCellRenderer and forwards each rendering call to it unchanged. Subclasses
 * override the rendering method and reach the wrapped renderer through the protected getter.
 */
package org.util.swing.tree;

import java.awt.Component;

import javax.swing.JTree;
import javax.swing.tree.TreeCellRenderer;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * TreeCellRenderer that delegates to a wrapped renderer, so that extensions can
 * decorate existing renderers.
 */
@AllArgsConstructor(access = AccessLevel.PUBLIC)
public class TreeCellRendererDecorator implements TreeCellRenderer {
	/**
	 * Lombok generates a protected getter, so subclasses can reach the delegate but outside
	 * callers cannot.
	 */
	@Getter(AccessLevel.PROTECTED)
	private final TreeCellRenderer treeCellRenderer;

	@Override
	public Component getTreeCellRendererComponent(final JTree tree, final Object value, final boolean selected, final boolean expanded, final boolean leaf, final int row,
			final boolean hasFocus) {
		// All seven arguments pass through in order, and the wrapped renderer's component is
		// returned as is.
		return treeCellRenderer.getTreeCellRendererComponent(tree, value, selected, expanded, leaf, row, hasFocus);
	}
}
