package org.ixnora.swing.database;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.MutableTreeNode;

import org.ixnora.model.database.StationDatabase;
import org.util.swing.tree.CascadableTreeModel;
import org.util.swing.tree.DefaultListModelTreeModel;

/**
 * Builds the tree branch for a station database. The base class receives a new node that holds the
 * database, along with the parent model and parent node. Three child models then attach to
 * getMutableRoot(): a dedicated treatment model that reads the whole database, and two generic
 * list-model tree models for the consumable and reagent categories.
 */
public class StationDatabaseTreeModel extends CascadableTreeModel {
    private final TreatmentTreeModel treatmentTreeModel;
    private final DefaultListModelTreeModel consumableTreeModel;
    private final DefaultListModelTreeModel reagentTreeModel;

    public StationDatabaseTreeModel(DefaultTreeModel parentTreeModel, MutableTreeNode parentTreeNode, StationDatabase stationDatabase) {
        super(parentTreeModel, parentTreeNode, new DefaultMutableTreeNode(stationDatabase));

        treatmentTreeModel = new TreatmentTreeModel(getParentTreeModel(), getMutableRoot(), stationDatabase);
        // Consumables and reagents have no dedicated model class; each category is shown through a
        // DefaultListModelTreeModel.
        consumableTreeModel = new DefaultListModelTreeModel(getParentTreeModel(), getMutableRoot(), stationDatabase.getConsumableCategory());
        reagentTreeModel = new DefaultListModelTreeModel(getParentTreeModel(), getMutableRoot(), stationDatabase.getReagentCategory());
    }
}
