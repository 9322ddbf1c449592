/*
 * Presentation model around a Control that supplies the selection models the control panel binds
 * to. The method choice comes from a fixed array, the normalization choice from the bean's
 * normalizations, and the contributions come from a multi-selection over a contribution tree. Each
 * is tied by name to the matching Control property: "method", "normalization" or "contributions".
 */
package org.pridero.swing.processing.control;

import com.jgoodies.binding.PresentationModel;
import com.jgoodies.binding.list.SelectionInList;

import javax.swing.tree.TreeModel;

import org.pridero.model.lcia.Method;
import org.pridero.model.lcia.Normalization;
import org.pridero.processing.contribution.Contribution;
import org.pridero.processing.control.Control;
import org.pridero.swing.processing.contribution.ContributionTreeModel;
import org.util.swing.jgoodies.tree.MultiSelectionInTree2;

public class ControlAdapter extends PresentationModel<Control> {

	private final Method[] methods;
	private final Contribution rootContributions;

	private MultiSelectionInTree2<Contribution> contributionSelectionInTree;

	public ControlAdapter(Control control, Method[] methods, Contribution rootContributions) {
		super(control);
		this.methods = methods;
		this.rootContributions = rootContributions;
	}

	/**
	 * Created on the first call and cached. JPanelControl.bind calls this twice, so both calls
	 * share one instance, and the selection model set by the second call reaches the tree model
	 * the widget already uses.
	 */
	public MultiSelectionInTree2<Contribution> getContributionSelectionInTree() {
		MultiSelectionInTree2<Contribution> contributionSelectionInTree;
		if (this.contributionSelectionInTree != null) {
			contributionSelectionInTree = this.contributionSelectionInTree;
		} else {
			this.contributionSelectionInTree = contributionSelectionInTree = new MultiSelectionInTree2<Contribution>(
					getContributionTreeModel(), getModel("contributions"), Contribution.class);
		}
		return contributionSelectionInTree;
	}

	/**
	 * Builds a new tree model on every call; only the cached tree selection keeps one.
	 */
	public TreeModel getContributionTreeModel() {
		return new ContributionTreeModel(rootContributions);
	}

	/**
	 * Each call returns a new SelectionInList over the same array and "method" model.
	 */
	public SelectionInList<Method> getMethodSelectionInList() {
		return new SelectionInList<Method>(methods, getModel("method"));
	}

	/**
	 * The normalization list is read from the Control bean each time this is called.
	 */
	public SelectionInList<Normalization> getNormalizationSelectionInList() {
		return new SelectionInList<Normalization>(getBean().getNormalizations(),
				getModel("normalization"));
	}
}
