package org.pridero.model.math3.mass_balance;

import org.pridero.model.mass_balance.ReferencedMass;
import org.apache.commons.math3.FieldElement;

/**
 * A reference to another object that holds a mass of substances.
 * 
 * @param <T>
 *            type of the mass
 * @param <R>
 *            type of the referenced mass holder
 */
public interface Math3ReferencedMass<T extends FieldElement<T>, R extends Math3SubstanceMass<T>> extends ReferencedMass<T, R>,
        Math3RejectionMass<T> {
    // empty
}
