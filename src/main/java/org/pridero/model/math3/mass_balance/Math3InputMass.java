package org.pridero.model.math3.mass_balance;

import org.pridero.model.mass_balance.InputMass;
import org.apache.commons.math3.FieldElement;

/**
 * A mass of substances that can come into a process.
 * 
 * @param <T>
 *            type of the mass in this object
 */
public interface Math3InputMass<T extends FieldElement<T>> extends InputMass<T>, Math3SubstanceMass<T> {
    // empty
}
