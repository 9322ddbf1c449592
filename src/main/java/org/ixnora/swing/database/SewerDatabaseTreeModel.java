/*
 * Builds the tree branch for a sewer database. A new node holding the database goes to the
 * cascading base class together with the parent model and parent node. Two child models are then
 * built on the root that getMutableRoot() returns: one for assembly elements, fed the whole
 * database, and one fed its aggregate database.
 */
package org.ixnora.swing.database;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.MutableTreeNode;

import org.ixnora.model.database.SewerDatabase;
import org.util.swing.tree.CascadableTreeModel;

public class SewerDatabaseTreeModel extends CascadableTreeModel {

    private final AssemblyElementTreeModel assemblyElementTreeModel;
    private final AggregateDatabaseTreeModel aggregateDatabaseTreeModel;

    public SewerDatabaseTreeModel(DefaultTreeModel parentTreeModel, MutableTreeNode parentTreeNode, SewerDatabase sewerDatabase) {
        super(parentTreeModel, parentTreeNode, new DefaultMutableTreeNode(sewerDatabase));

        // The children are created only after super() has run, because they need
        // getParentTreeModel() and getMutableRoot() from the base class.
        assemblyElementTreeModel = new AssemblyElementTreeModel(getParentTreeModel(), getMutableRoot(), sewerDatabase);
        aggregateDatabaseTreeModel = new AggregateDatabaseTreeModel(getParentTreeModel(), getMutableRoot(), sewerDatabase.getAggregateDatabase());
    }

}
