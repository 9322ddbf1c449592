/*
 * Decorates another tree cell renderer so each node of the database tree is shown with a name,
 * tooltip and icon derived by visitors. The cell value must be a DefaultMutableTreeNode whose user
 * object implements Visitable; NameVisitor, TooltipVisitor and IconVisitor are each accepted by
 * that object and then read back. The wrapped renderer draws the name string it is handed instead
 * of the node, and this class then sets the tooltip and icon on top.
 */
package org.ixnora.swing.database;

import java.awt.Color;
import java.awt.Component;

import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.TreeCellRenderer;

import net.sf.jga.fn.Visitable;

import org.ixnora.model.database.NameVisitor;
import org.util.swing.tree.TreeCellRendererDecorator;

public class DatabaseRenderer
        extends TreeCellRendererDecorator {

    public DatabaseRenderer(TreeCellRenderer treeCellRenderer) {
        super(treeCellRenderer);
        // An alpha of 0 makes the background of unselected rows fully transparent, so whatever
        // lies behind the tree shows through.
        if (treeCellRenderer instanceof DefaultTreeCellRenderer) {
            ((DefaultTreeCellRenderer) treeCellRenderer).setBackgroundNonSelectionColor(new Color(0,
                    0,
                    0,
                    0));
        }
    }

    private DefaultTreeCellRenderer getDefaultTreeCellRenderer() {
        return getTreeCellRenderer() instanceof DefaultTreeCellRenderer ?
                (DefaultTreeCellRenderer) getTreeCellRenderer() :
                null;
    }

    private Icon getIcon(boolean leaf,
                         boolean expanded,
                         Object value) {
        return getIcon((DefaultMutableTreeNode) value, leaf, expanded);
    }

    private Icon getIcon(DefaultMutableTreeNode treeNode,
                         boolean leaf, boolean expanded) {
        // A new visitor is created on every call, so the leaf and expanded flags of one row cannot
        // carry over to another.
        IconVisitor componentIconVisitor = new IconVisitor(leaf, expanded);
        ((Visitable) treeNode.getUserObject()).accept(componentIconVisitor);
        return componentIconVisitor.getIcon();
    }

    private String getName(DefaultMutableTreeNode treeNode) {
        NameVisitor nameVisitor = new NameVisitor();
        ((Visitable) treeNode.getUserObject()).accept(nameVisitor);
        return nameVisitor.getName();
    }

    private String getName(Object value) {
        return value != null ?
                getName((DefaultMutableTreeNode) value) :
                null;
    }

    private String getToolTipText(DefaultMutableTreeNode treeNode) {
        TooltipVisitor tooltipVisitor = new TooltipVisitor();
        ((Visitable) treeNode.getUserObject()).accept(tooltipVisitor);
        return tooltipVisitor.getText();
    }

    private String getToolTipText(Object value) {
        return value != null ? getToolTipText((DefaultMutableTreeNode) value) : null;
    }

    @Override
    public Component getTreeCellRendererComponent(JTree tree, Object value, boolean sel, boolean expanded, boolean leaf, int row, boolean hasFocus) {
        // The name string, not the node, is passed down, so the text the wrapped renderer draws is
        // the visitor's name.
        JComponent component = (JComponent) super.getTreeCellRendererComponent(tree,
                getName(value),
                sel,
                expanded,
                leaf,
                row,
                hasFocus);
        component.setToolTipText(getToolTipText(value));
        // The icon is set after the delegate call because DefaultTreeCellRenderer picks its own
        // leaf or folder icon while rendering, and this overrides that choice.
        getDefaultTreeCellRenderer().setIcon(getIcon(leaf, expanded, value));
        return component;
    }

}
