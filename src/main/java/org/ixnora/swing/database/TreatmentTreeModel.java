package org.ixnora.swing.database;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.MutableTreeNode;

import org.ixnora.model.database.StationDatabase;
import org.util.swing.tree.CascadableTreeModel;
import org.util.swing.tree.DefaultListModelTreeModel;

/**
 * Builds the treatment branch of the station tree. Its own node holds the treatment category taken
 * from the station database. Four DefaultListModelTreeModel children are then attached to
 * getMutableRoot(), each fed one category from the same database: activated sludge, constructed
 * wetland, waste stabilization pond and other treatment. The children need the base class to be
 * set up first, because they read getParentTreeModel() and getMutableRoot().
 */
public class TreatmentTreeModel extends CascadableTreeModel {
    private final DefaultListModelTreeModel activatedSludgeTreeModel;
    private final DefaultListModelTreeModel constructedWetlandTreeModel;
    private final DefaultListModelTreeModel wasteStabilizationPondTreeModel;
    private final DefaultListModelTreeModel otherTreatmentTreeModel;

    public TreatmentTreeModel(DefaultTreeModel parentTreeModel, MutableTreeNode parentTreeNode, StationDatabase stationDatabase) {
        // Unlike StationDatabaseTreeModel, whose node holds the whole database, this branch's node
        // holds only the treatment category.
        super(parentTreeModel, parentTreeNode, new DefaultMutableTreeNode(stationDatabase.getTreatmentCategory()));

        activatedSludgeTreeModel = new DefaultListModelTreeModel(getParentTreeModel(), getMutableRoot(), stationDatabase.getActivatedSludgeCategory());
        constructedWetlandTreeModel = new DefaultListModelTreeModel(getParentTreeModel(), getMutableRoot(), stationDatabase.getConstructedWetlandCategory());
        wasteStabilizationPondTreeModel = new DefaultListModelTreeModel(getParentTreeModel(), getMutableRoot(), stationDatabase.getWasteStabilizationPondCategory());
        otherTreatmentTreeModel = new DefaultListModelTreeModel(getParentTreeModel(), getMutableRoot(), stationDatabase.getOtherTreatmentCategory());
    }
}
