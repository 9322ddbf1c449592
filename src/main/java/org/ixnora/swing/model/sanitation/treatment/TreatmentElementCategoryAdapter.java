/*
 * Backs the category panel: it exposes the category's elements and the station list as selection
 * lists and provides the New and Remove actions. One selectionHolder is shared by every element
 * selection list and by the Remove action, which reads the selected element from it. New builds a
 * fresh element and edits it in a modal dialog through TreatmentElementAdapter and
 * JPanelTreatmentElement. The element is added to the category only when the dialog is confirmed.
 */
package org.ixnora.swing.model.sanitation.treatment;

import com.google.common.collect.Iterables;
import com.jgoodies.binding.beans.PropertyConnector;
import com.jgoodies.binding.list.SelectionInList;
import com.jgoodies.binding.value.ConverterFactory;
import com.jgoodies.binding.value.ValueHolder;
import com.jgoodies.binding.value.ValueModel;

import java.awt.event.ActionEvent;
import java.util.List;

import javax.swing.AbstractAction;
import javax.swing.JOptionPane;

import org.ixnora.model.component.AbstractStation;
import org.ixnora.model.sanitation.TreatmentElement;
import org.ixnora.model.sanitation.TreatmentElementCategory;
import org.util.jgoodies.binding.converter.IsNullConverter;
import org.util.swing.SwingUtilities;

public class TreatmentElementCategoryAdapter {

	private final TreatmentElementCategory treatmentElementCategory;
	private final List<AbstractStation> treatments;
	/**
	 * Holds the selected TreatmentElement, or null when no row is selected.
	 */
	private final ValueModel selectionHolder = new ValueHolder();
	private final NewTreatmentElementAction newTreatmentElementAction = new NewTreatmentElementAction();
	private final RemoveTreatmentElementAction removeTreatmentElementAction = new RemoveTreatmentElementAction();

	public TreatmentElementCategoryAdapter(final TreatmentElementCategory treatmentElementCategory,
			final List<AbstractStation> treatments) {
		this.treatmentElementCategory = treatmentElementCategory;
		this.treatments = treatments;
		// Remove is enabled exactly when the selection is non-null. connectAndUpdate applies the
		// state at once, so Remove starts disabled while the holder is empty.
		PropertyConnector.connectAndUpdate(
				ConverterFactory.createBooleanNegator(IsNullConverter.isNullConverter(selectionHolder)),
				removeTreatmentElementAction, "enabled");
	}

	public SelectionInList<TreatmentElement> getTreatmentElementSelectionInList() {
		return new SelectionInList<>(treatmentElementCategory, selectionHolder);
	}

	/**
	 * Station list with its own independent selection, unlike the element list, which uses
	 * selectionHolder.
	 */
	public SelectionInList<AbstractStation> getTreatmentSelectionInList() {
		return new SelectionInList<>(treatments);
	}

	public NewTreatmentElementAction getNewTreatmentElementAction() {
		return newTreatmentElementAction;
	}

	public RemoveTreatmentElementAction getRemoveTreatmentElementAction() {
		return removeTreatmentElementAction;
	}

	public class RemoveTreatmentElementAction extends AbstractAction {

		public RemoveTreatmentElementAction() {
			super("Supprimer");
		}

		@Override
		public void actionPerformed(ActionEvent e) {
			treatmentElementCategory.removeTreatmentElement((TreatmentElement) selectionHolder.getValue());
		}

	}

	public class NewTreatmentElementAction extends AbstractAction {

		public NewTreatmentElementAction() {
			super("Nouveau");
		}

		@Override
		public void actionPerformed(ActionEvent e) {
			// Preselects the first station, or null when the list is empty, then lets the element
			// set its default inhabitants.
			final TreatmentElement treatmentElement = new TreatmentElement();
			treatmentElement.setTreatment(Iterables.getFirst(treatments, null));
			treatmentElement.setDefaultInhabitants();
			final TreatmentElementAdapter treatmentElementAdapter = new TreatmentElementAdapter(treatmentElement,
					treatments);
			final JPanelTreatmentElement panelTreatmentElement = new JPanelTreatmentElement();
			panelTreatmentElement.bindTreatmentElement(treatmentElementAdapter);
			// With an options array, showOptionDialog returns the index of the chosen option, and
			// OK_OPTION is 0. The element is therefore added only when the first entry of
			// getOptions is picked. Choosing any other option, or closing the dialog (which
			// returns -1), discards it.
			if (JOptionPane.showOptionDialog(SwingUtilities.getWindowAncestor(e.getSource()), panelTreatmentElement,
					"Nouvelle station", JOptionPane.OK_CANCEL_OPTION, JOptionPane.PLAIN_MESSAGE, null,
					treatmentElementAdapter.getOptions(), treatmentElementAdapter.getInitialOption()) == JOptionPane.OK_OPTION) {
				treatmentElementCategory.addTreatmentElement(treatmentElement);
			}
		}

	}

}
