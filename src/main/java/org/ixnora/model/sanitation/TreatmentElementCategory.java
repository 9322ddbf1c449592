package org.ixnora.model.sanitation;

import javax.swing.ListModel;

/**
 * A category of treatment elements.
 * 
 */
public interface TreatmentElementCategory extends ListModel<TreatmentElement>, Iterable<TreatmentElement> {

	/**
	 * Adds new treatment element to the category.
	 * 
	 */
	void addTreatmentElement(TreatmentElement treatmentElement);

	/**
	 * Removes an existing treatment element.
	 * 
	 */
	void removeTreatmentElement(TreatmentElement treatmentElement);
}
