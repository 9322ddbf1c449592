package org.pridero.model.math3.mass_balance;

import org.pridero.model.mass_balance.ReferencedMassModel;
import org.apache.commons.math3.FieldElement;
import org.apache.commons.math3.linear.FieldVector;

/**
 * Model of a reference to another object that holds a mass of substances.
 * 
 * @param <T>
 *            type of the mass
 * @param <R>
 *            type of the referenced mass holder
 */
public class Math3ReferencedMassModel<T extends FieldElement<T>, R extends Math3SubstanceMass<T>> extends
        ReferencedMassModel<T, R> implements Math3ReferencedMass<T, R> {
    /**
     * Reads the holder's masses on each call, so the result follows the holder's current state.
     * This relies on getMass returning a Math3SubstanceMass.
     */
    @Override
    public FieldVector<T> getMasses() {
        return ((Math3SubstanceMass<T>) getMass()).getMasses();
    }
}
