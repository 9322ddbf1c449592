/*
 * Stores masses for an enum of substances in a sparse vector indexed by enum ordinal. put writes
 * an entry and fires a bean property change named after the substance. getMasses hands out a copy,
 * so callers cannot change the stored masses through it. get and values read through getData, so
 * unset substances read as the field's zero. Equality compares the fields by reflection.
 */
package org.pridero.model.math3.mass_balance;

import com.google.common.base.Function;
import com.google.common.base.Optional;
import com.google.common.collect.Iterables;
import com.jgoodies.binding.beans.Model;

import javax.measure.unit.Unit;

import org.pridero.model.lang3.AcvEqualsBuilder;
import org.pridero.model.mass_balance.Substance;
import org.apache.commons.math3.Field;
import org.apache.commons.math3.FieldElement;
import org.apache.commons.math3.linear.FieldVector;
import org.apache.commons.math3.linear.SparseFieldVector;
import org.bitbucket.dollar.Dollar;

/**
 * A mass of substances.
 * 
 * @param <T>
 *            type of the mass in this object
 * @param <S>
 *            list of substances contained in this mass
 */
public class Math3SubstanceMassModel<T extends FieldElement<T>, S extends Enum<S> & Substance>
        extends Model implements Math3SubstanceMass<T> {
    private final Unit<?> unit;
    private final Class<S> substanceClass;
    /**
     * Entries are indexed by ordinal; size must exceed every ordinal used, or setEntry throws
     * OutOfRangeException.
     */
    private final SparseFieldVector<T> masses;

    public Math3SubstanceMassModel(final Unit<?> unit, final Field<T> field, final int size, final Class<S> substanceClass) {
        this.unit = unit;
        this.masses = new SparseFieldVector<T>(field, size);
        this.substanceClass = substanceClass;
    }

    @Override
    public boolean equals(Object obj) {
        return AcvEqualsBuilder.acvReflectionEquals(this, obj);
    }

    @Override
    public Optional<T> get(final Substance substance) {
        // A substance of another enum makes cast throw ClassCastException. A never-set substance
        // still yields a present zero, not an absent Optional.
        return Optional.fromNullable(getSubstance(substanceClass.cast(substance)));
    }

    @Override
    public FieldVector<T> getMasses() {
        return masses.copy();
    }

    private T getSubstance(final S substance) {
        // Each lookup builds the whole dense array before picking one entry.
        return masses.getData()[substance.ordinal()];
    }

    @Override
    public void put(final Substance substance, final Optional<T> mass) {
        // An absent mass is skipped, so put can overwrite a mass but never remove it.
        if (mass.isPresent()) {
            putSubstance(substanceClass.cast(substance), mass);
        }
    }

    private void putSubstance(final S substance, final Optional<T> mass) {
        // The previous value is captured first so that the change event can report it.
        final Optional<T> oldMass = get(substance);
        masses.setEntry(substance.ordinal(), mass.get());
        // No event fires when the old and new Optionals are equal and non-null.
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
        // Iterates a snapshot taken now, one Optional per ordinal in ordinal order; later puts do
        // not show in it.
        return Iterables.transform(Dollar.$(masses.getData()), toOptional());
    }

    @Override
    public Unit<?> getUnit() {
        return unit;
    }
}
