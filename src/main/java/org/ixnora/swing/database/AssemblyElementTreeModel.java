/*
 * Builds the assembly element branch of a sewer database tree, whose root node wraps the assembly
 * element category rather than the database itself. Beneath it go a list-backed model for the
 * material category and nested models for the GC and CP databases. Every child is given the shared
 * parent tree model and this model's root node, so all of them refer to one tree model.
 */
package org.ixnora.swing.database;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.MutableTreeNode;

import org.ixnora.model.database.SewerDatabase;
import org.util.swing.tree.CascadableTreeModel;
import org.util.swing.tree.DefaultListModelTreeModel;

public class AssemblyElementTreeModel
        extends CascadableTreeModel {

    private final DefaultListModelTreeModel t1MaterialTreeModel;

    private final CpDatabaseTreeModel cpDatabaseTreeModel;

    private final GcDatabaseTreeModel gcDatabaseTreeModel;

    public AssemblyElementTreeModel(DefaultTreeModel sewerDatabaseTreeModel,
                                    MutableTreeNode sewerDatabaseNode,
                                    SewerDatabase networkDatabase) {
        super(sewerDatabaseTreeModel,
                sewerDatabaseNode,
                new DefaultMutableTreeNode(networkDatabase.getAssemblyElementCategory()));
        t1MaterialTreeModel = new DefaultListModelTreeModel(getParentTreeModel(),
                getMutableRoot(),
                networkDatabase.getMaterialCategory());
        // The two nested database models are built GC first and then CP, the reverse of the field
        // order.
        gcDatabaseTreeModel = new GcDatabaseTreeModel(getParentTreeModel(),
                getMutableRoot(),
                networkDatabase.getGcDatabase());
        cpDatabaseTreeModel = new CpDatabaseTreeModel(getParentTreeModel(),
                getMutableRoot(),
                networkDatabase.getCpDatabase());
    }

}
