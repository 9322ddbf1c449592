/*
 * Builds a tree node for a GcDatabase through the CascadableTreeModel constructor, under the given
 * parent model and node. It then creates two list-backed sub-models, one over the machine category
 * and one over the team category.
 */
package org.ixnora.swing.database;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.MutableTreeNode;

import org.ixnora.model.database.GcDatabase;
import org.util.swing.tree.CascadableTreeModel;
import org.util.swing.tree.DefaultListModelTreeModel;

public
class
    GcDatabaseTreeModel
extends
    CascadableTreeModel
{
    private final DefaultListModelTreeModel engineTreeModel;
    private final DefaultListModelTreeModel teamTreeModel;

    public
    GcDatabaseTreeModel(
            final DefaultTreeModel parentTreeModel, final MutableTreeNode parentTreeNode, final GcDatabase gcDatabase) {
        super(parentTreeModel, parentTreeNode, new DefaultMutableTreeNode(gcDatabase));
        // Both sub-models are created after super(...), so getParentTreeModel() and
        // getMutableRoot() return this model's parent and root node.
        this.engineTreeModel
                = new DefaultListModelTreeModel(getParentTreeModel(), getMutableRoot(), gcDatabase.getMachineCategory());
        this.teamTreeModel
                = new DefaultListModelTreeModel(getParentTreeModel(), getMutableRoot(), gcDatabase.getTeamCategory());
    }
}
