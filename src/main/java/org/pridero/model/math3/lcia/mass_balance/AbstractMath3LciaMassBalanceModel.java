package org.pridero.model.math3.lcia.mass_balance;

import javax.measure.unit.Unit;

import org.pridero.model.math3.mass_balance.Math3InputMass;
import org.pridero.model.math3.mass_balance.Math3MassBalanceModel;
import org.pridero.model.math3.mass_balance.Math3RejectionMass;
import org.apache.commons.math3.FieldElement;

/**
 * LCIA mass-balance model of a process, using the Apache.Math3 library. Implementations of this class represent a
 * single process, with one input mass and one output mass of substances.
 * 
 * @param <T>
 *            type of weights for this class
 * @param <I>
 *            type of the input mass
 * @param <R>
 *            type of the rejection
 */
public abstract class AbstractMath3LciaMassBalanceModel<T extends FieldElement<T>, I extends Math3InputMass<T>, R extends Math3RejectionMass<T>>
        extends Math3MassBalanceModel<T, I, R> implements Math3LciaMassBalance<T, I, R> {
    /**
     * Adds no state. The name and rejection unit go unchanged to Math3MassBalanceModel, so LCIA
     * subclasses build exactly like plain mass-balance models.
     */
    public AbstractMath3LciaMassBalanceModel(final String name, final Unit<?> rejectionUnit) {
        super(name, rejectionUnit);
    }
}
