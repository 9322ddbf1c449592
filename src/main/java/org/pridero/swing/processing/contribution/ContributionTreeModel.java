/*
 * Builds the tree model for a contribution hierarchy. The root constructor wraps the root
 * contribution in a node and looks at each of its direct children. A leaf child gets a node-only
 * ContributionTreeModel, and any other child gets a ContributionListModelTreeModel built from its
 * child list. Both are given this model's parent tree model and root node.
 */
package org.pridero.swing.processing.contribution;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.MutableTreeNode;

import org.pridero.processing.contribution.Contribution;
import org.pridero.processing.contribution.ContributionUtils;
import org.util.swing.tree.CascadableTreeModel;

public class ContributionTreeModel extends CascadableTreeModel {

	public ContributionTreeModel(Contribution rootContribution) {
		super(new DefaultMutableTreeNode(rootContribution));
		for (Contribution contribution : rootContribution.getContributions()) {
			if (ContributionUtils.isLeafContribution(contribution)) {
				// The created models are not kept; they are made only so they join the parent
				// model under the root node.
				new ContributionTreeModel(getParentTreeModel(), getMutableRoot(), contribution);
			} else {
				new ContributionListModelTreeModel(getParentTreeModel(), getMutableRoot(), contribution);
			}
		}
	}

	public ContributionTreeModel(final DefaultTreeModel parentTreeModel, final MutableTreeNode parentNode,
			final Contribution contribution) {
		super(parentTreeModel, parentNode, new DefaultMutableTreeNode(contribution));
	}

}
