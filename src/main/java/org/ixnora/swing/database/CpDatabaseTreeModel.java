/*
 * Builds the CP database branch of the tree: the super call wraps the CP database in a new node
 * below the assembly element node. The constructor then creates seven list-backed child models,
 * one per component category: pipe, manhole, inlet, outlet, reservoir, lift station and other.
 * Each child receives the shared parent tree model and this model's root node, in the same
 * parent-node position the constructor's own node argument takes in the super call. The sequence
 * of assignments here is what fixes the order in which the categories are constructed.
 */
package org.ixnora.swing.database;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.MutableTreeNode;

import org.ixnora.model.database.CpDatabase;
import org.util.swing.tree.CascadableTreeModel;
import org.util.swing.tree.DefaultListModelTreeModel;

public class CpDatabaseTreeModel
        extends CascadableTreeModel {

    private final DefaultListModelTreeModel pipeTreeModel;

    private final DefaultListModelTreeModel manholeTreeModel;

    private final DefaultListModelTreeModel inletTreeModel;

    private final DefaultListModelTreeModel outletTreeModel;

    private final DefaultListModelTreeModel reservoirTreeModel;

    private final DefaultListModelTreeModel liftStationTreeModel;

    private final DefaultListModelTreeModel otherTreeModel;

    /**
     * Called from AssemblyElementTreeModel with that model's parent tree model and root node.
     */
    public CpDatabaseTreeModel(DefaultTreeModel assemblyElementTreeModel,
                               MutableTreeNode assemblyElementNode,
                               CpDatabase cpDatabase) {
        super(assemblyElementTreeModel,
                assemblyElementNode,
                new DefaultMutableTreeNode(cpDatabase));
        pipeTreeModel = new DefaultListModelTreeModel(getParentTreeModel(),
                getMutableRoot(),
                cpDatabase.getPipeCategory());
        manholeTreeModel = new DefaultListModelTreeModel(getParentTreeModel(),
                getMutableRoot(),
                cpDatabase.getManholeCategory());
        inletTreeModel = new DefaultListModelTreeModel(getParentTreeModel(),
                getMutableRoot(),
                cpDatabase.getInletCategory());
        outletTreeModel = new DefaultListModelTreeModel(getParentTreeModel(),
                getMutableRoot(),
                cpDatabase.getOutletCategory());
        reservoirTreeModel = new DefaultListModelTreeModel(getParentTreeModel(),
                getMutableRoot(),
                cpDatabase.getReservoirCategory());
        liftStationTreeModel = new DefaultListModelTreeModel(getParentTreeModel(),
                getMutableRoot(),
                cpDatabase.getLiftStationCategory());
        otherTreeModel = new DefaultListModelTreeModel(getParentTreeModel(),
                getMutableRoot(),
                cpDatabase.getOtherCategory());
    }

}
