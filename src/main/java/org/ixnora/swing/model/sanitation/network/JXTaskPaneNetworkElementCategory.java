/*
 * Wraps the category panel in a collapsible task pane titled for collection networks. bind()
 * forwards the adapter to the inner panel, which is created lazily and added once by initialize().
 */
package org.ixnora.swing.model.sanitation.network;

import org.jdesktop.swingx.JXTaskPane;

public class JXTaskPaneNetworkElementCategory extends JXTaskPane {

	private JPanelNetworkElementCategory panelNetworkElementCategory;

	/**
	 * Creates an instance of <code>JXTaskPaneNetworkElementCategory</code>.
	 */
	public JXTaskPaneNetworkElementCategory() {

		super();

		setTitle("Réseaux de collecte");

		initialize();
	}

	public void bind(NetworkElementCategoryAdapter networkElementCategoryAdapter) {
		getPanelNetworkElementCategory().bind(networkElementCategoryAdapter);
	}

	private JPanelNetworkElementCategory getPanelNetworkElementCategory() {
		if (panelNetworkElementCategory == null) {
			panelNetworkElementCategory = new JPanelNetworkElementCategory();
		}
		return panelNetworkElementCategory;
	}

	private void initialize() {
		add(getPanelNetworkElementCategory());
	}
}
