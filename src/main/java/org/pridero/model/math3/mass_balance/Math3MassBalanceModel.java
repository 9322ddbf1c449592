package org.pridero.model.math3.mass_balance;

import javax.measure.unit.Unit;

import org.pridero.model.mass_balance.MassBalanceModel;
import org.apache.commons.math3.FieldElement;

/**
 * Mass-balance model of a process, using the Apache.Math3 library. Implementations of this class represent a single
 * process, with one input mass and one output mass of substances.
 * 
 * @param <T>
 *            type of weights for this class
 * @param <I>
 *            type of the input mass
 * @param <R>
 *            type of the rejection
 */
public class Math3MassBalanceModel<T extends FieldElement<T>, I extends Math3InputMass<T>, R extends Math3RejectionMass<T>> extends
        MassBalanceModel<T, I, R> implements Math3MassBalance<T, I, R> {
    /**
     * Passes the name and rejection unit to MassBalanceModel unchanged. This class adds only the
     * Math3 type bounds.
     */
    public Math3MassBalanceModel(final String name, final Unit<?> rejectionUnit) {
        super(name, rejectionUnit);
    }
}
