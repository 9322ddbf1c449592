/*
 * Builds a tree branch for an aggregate database: the super call wraps the database in a new node
 * under the given parent node and tree model, and the constructor then creates one list-backed
 * child model per network category, namely subset, sub and complete. Each child receives the
 * shared parent tree model and this model's root node, in the same parent-node position the
 * constructor's own node argument takes in the super call.
 */
package org.ixnora.swing.database;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.MutableTreeNode;

import org.ixnora.model.database.AggregateDatabase;
import org.util.swing.tree.CascadableTreeModel;
import org.util.swing.tree.DefaultListModelTreeModel;

public class AggregateDatabaseTreeModel
        extends CascadableTreeModel {

    private final DefaultListModelTreeModel subsetNetworkTreeModel;

    private final DefaultListModelTreeModel subNetworkTreeModel;

    private final DefaultListModelTreeModel completeNetworkTreeModel;

    public AggregateDatabaseTreeModel(DefaultTreeModel aggregateNetworkTreeModel,
                                      MutableTreeNode mutableTreeNode,
                                      AggregateDatabase aggregateDatabase) {
        super(aggregateNetworkTreeModel,
                mutableTreeNode,
                new DefaultMutableTreeNode(aggregateDatabase));
        // getMutableRoot is usable here only because Java runs the super call first, and that call
        // is what creates the wrapping node.
        subsetNetworkTreeModel = new DefaultListModelTreeModel(getParentTreeModel(),
                getMutableRoot(),
                aggregateDatabase.getSubsetNetworkCategory());
        subNetworkTreeModel = new DefaultListModelTreeModel(getParentTreeModel(),
                getMutableRoot(),
                aggregateDatabase.getSubNetworkCategory());
        completeNetworkTreeModel = new DefaultListModelTreeModel(getParentTreeModel(),
                getMutableRoot(),
                aggregateDatabase.getCompleteNetworkCategory());
    }

}
