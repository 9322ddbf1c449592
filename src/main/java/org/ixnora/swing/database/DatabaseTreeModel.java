/*
 * Top of the database tree: the root node wraps the whole database and is built with no parent
 * model. The sewer and station branches are then created from the database's two sub-databases,
 * each given this model's parent tree model and root node.
 */
package org.ixnora.swing.database;

import javax.swing.tree.DefaultMutableTreeNode;

import org.ixnora.model.database.Database;
import org.util.swing.tree.CascadableTreeModel;

public class DatabaseTreeModel
        extends CascadableTreeModel {

    private final SewerDatabaseTreeModel sewerDatabaseTreeModel;

    private final StationDatabaseTreeModel stationDatabaseTreeModel;

    public DatabaseTreeModel(Database database) {
        super(new DefaultMutableTreeNode(database));
        sewerDatabaseTreeModel = new SewerDatabaseTreeModel(getParentTreeModel(),
                getMutableRoot(),
                database.getSewerDatabase());
        stationDatabaseTreeModel = new StationDatabaseTreeModel(getParentTreeModel(),
                getMutableRoot(),
                database.getStationDatabase());
    }

}
