/*
 * Wraps a JPanelTreatmentElementCategory in a collapsible task pane titled Stations. bind passes
 * the adapter straight to that inner panel, which the constructor has already added.
 */
package org.ixnora.swing.model.sanitation.treatment;

import org.jdesktop.swingx.JXTaskPane;

@SuppressWarnings("serial")
public class JXTaskPaneTreatmentElementCategory extends JXTaskPane {
	private JPanelTreatmentElementCategory panelTreatmentElementCategory;

	/**
	 * Create the panel.
	 */
	public JXTaskPaneTreatmentElementCategory() {
		setTitle("Stations");
		initialize();
	}

	public void bind(TreatmentElementCategoryAdapter adapter) {
		getPanelTreatmentElementCategory().bind(adapter);
	}

	private JPanelTreatmentElementCategory getPanelTreatmentElementCategory() {
		if (panelTreatmentElementCategory == null) {
			panelTreatmentElementCategory = new JPanelTreatmentElementCategory();
		}
		return panelTreatmentElementCategory;
	}

	private void initialize() {
		add(getPanelTreatmentElementCategory());
	}
}
