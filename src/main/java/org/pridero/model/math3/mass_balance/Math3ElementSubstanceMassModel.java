/*
 * Stores masses for an enum of element-bearing substances in a sparse vector indexed by enum
 * ordinal, beside a parallel vector of each substance's element ratio. put writes both entries and
 * fires a bean property change named after the substance. getMasses multiplies the two vectors
 * entry by entry, so it reports element masses, while get and values return the raw substance
 * masses. Equality compares the fields by reflection.
 */
package org.pridero.model.math3.mass_balance;

import com.google.common.base.Function;
import com.google.common.base.Optional;
import com.google.common.collect.Iterables;
import com.jgoodies.binding.beans.Model;

import javax.measure.unit.Unit;

import org.pridero.model.lang3.AcvEqualsBuilder;
import org.pridero.model.mass_balance.ElementSubstance;
import org.pridero.model.mass_balance.Substance;
import org.apache.commons.math3.Field;
import org.apache.commons.math3.FieldElement;
import org.apache.commons.math3.linear.FieldVector;
import org.apache.commons.math3.linear.SparseFieldVector;
import org.bitbucket.dollar.Dollar;

/**
 * A mass of substances that contain atoms of a single element.
 * 
 * @param <T>
 *            type of the mass in this object
 * @param <S>
 *            list of substances contained in this mass
 */
public class Math3ElementSubstanceMassModel<T extends FieldElement<T>, S extends Enum<S> & ElementSubstance<T>>
        extends Model implements Math3SubstanceMass<T> {
    private final Unit<?> unit;
    private final Class<S> substanceClass;
    /**
     * These are raw substance masses indexed by ordinal; size must exceed every ordinal used, or
     * setEntry throws OutOfRangeException.
     */
    private final SparseFieldVector<T> masses;
    /**
     * An entry that was never put stays at the field's zero, so its product in getMasses is zero.
     */
    private final SparseFieldVector<T> ratios;

    public Math3ElementSubstanceMassModel(final Unit<?> unit, Field<T> field, final int size, final Class<S> substanceClass) {
        this.unit = unit;
        this.masses = new SparseFieldVector<T>(field, size);
        this.ratios = new SparseFieldVector<T>(field, size);
        this.substanceClass = substanceClass;
    }

    @Override
    public boolean equals(Object obj) {
        return AcvEqualsBuilder.acvReflectionEquals(this, obj);
    }

    @Override
    public Optional<T> get(final Substance substance) {
        // A substance of another enum makes cast throw ClassCastException. The result is present
        // even for a substance never put, because getData fills gaps with the field's zero.
        return Optional.fromNullable(getSubstance(substanceClass.cast(substance)));
    }

    @Override
    public FieldVector<T> getMasses() {
        // ebeMultiply builds a new vector; for example, mass 10 with ratio 0.4 at one ordinal
        // gives 4 at that ordinal.
        return masses.ebeMultiply(ratios);
    }

    private T getSubstance(final S substance) {
        // getData builds a full array on each call, so one lookup costs the whole vector size.
        return masses.getData()[substance.ordinal()];
    }

    @Override
    public void put(final Substance substance, final Optional<T> mass) {
        // An absent mass is ignored, so put cannot clear an entry, and the old mass and ratio stay
        // in place.
        if (mass.isPresent()) {
            putSubstance(substanceClass.cast(substance), mass);
        }
    }

    private void putSubstance(final S substance, final Optional<T> mass) {
        // The old value is read before writing so that the change event carries it.
        final Optional<T> oldMass = get(substance);
        masses.setEntry(substance.ordinal(), mass.get());
        ratios.setEntry(substance.ordinal(), substance.getElementRatio());
        // Old and new are Optionals, and no event fires when they are equal and non-null.
        this.firePropertyChange(substance.getName(), oldMass, mass);
    }

    private Function<T, Optional<T>> toOptional() {
        return new Function<T, Optional<T>>() {
            @Override
            public Optional<T> apply(T input) {
                return Optional.fromNullable(input);
            }
        };
    }

    @Override
    public Iterable<Optional<T>> values() {
        // The Optionals come from a snapshot array: one per ordinal up to size, in ordinal order.
        return Iterables.transform(Dollar.$(masses.getData()), toOptional());
    }

    @Override
    public Unit<?> getUnit() {
        return unit;
    }
}
