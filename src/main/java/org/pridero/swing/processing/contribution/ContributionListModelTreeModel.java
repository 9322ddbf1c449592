/*
 * Attaches a contribution that has children under a parent node of an existing tree model, handing
 * its child contributions to the list-based base model together with the contribution itself.
 */
package org.pridero.swing.processing.contribution;

import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.MutableTreeNode;

import org.pridero.processing.contribution.Contribution;
import org.util.swing.tree.DefaultListModelTreeModel;

public class ContributionListModelTreeModel extends DefaultListModelTreeModel {

	public ContributionListModelTreeModel(final DefaultTreeModel parentTreeModel, final MutableTreeNode parentNode,
			Contribution contribution) {
		super(parentTreeModel, parentNode, contribution.getContributions(), contribution);
	}

}
