package org.pridero.model.math3.mass_balance;

import org.pridero.model.mass_balance.SubstanceMass;
import org.apache.commons.math3.FieldElement;
import org.apache.commons.math3.linear.FieldVector;

/**
 * A mass of substances, readable as a vector of masses.
 * 
 * @param <T>
 *            type of the mass in this object
 */
public interface Math3SubstanceMass<T extends FieldElement<T>> extends SubstanceMass<T> {
    /**
     * The implementations shown index entries by the substance enum ordinal.
     */
    FieldVector<T> getMasses();
}
