package org.pridero.model.math3.lcia;

import org.pridero.model.lcia.Normalization;
import org.apache.commons.math3.FieldElement;
import org.apache.commons.math3.linear.FieldVector;

/**
 * Normalization weighting
 * 
 * L'idée de normalisation est de mettre en échelle des catégories d'impact qui peuvent être d'ordre différent.
 */

public interface Math3Normalization<T extends FieldElement<T>> extends Normalization {

	/**
	 * One factor per impact ordinal, multiplied entrywise into the scores when an assessment is
	 * normalized.
	 */
	public FieldVector<T> getFactors();

}
