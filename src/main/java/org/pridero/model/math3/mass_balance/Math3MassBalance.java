package org.pridero.model.math3.mass_balance;

import org.pridero.model.mass_balance.MassBalance;
import org.apache.commons.math3.FieldElement;

/**
 * The mass-balance model of a process.
 * 
 * @param <T>
 *            type of weights for this class
 * @param <I>
 *            type of the input mass
 * @param <R>
 *            type of the rejection
 */
public interface Math3MassBalance<T extends FieldElement<T>, I extends Math3InputMass<T>, R extends Math3RejectionMass<T>>
        extends MassBalance<T, I, R> {
    // empty
}
