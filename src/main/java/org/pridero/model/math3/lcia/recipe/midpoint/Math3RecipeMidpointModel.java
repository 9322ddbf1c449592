/*
 * Gives the midpoint impact model the Math3 LCIA operations by composition. The constructor wraps
 * a Math3LciaModel sized for the midpoint impact categories and passes it to the parent. Each
 * overridden method casts the parent's held LCIA back and delegates to it. This class keeps no
 * fields, so all state and results come from that delegate.
 */
package org.pridero.model.math3.lcia.recipe.midpoint;

import org.pridero.model.lcia.recipe.midpoint.RecipeMidpointImpact;
import org.pridero.model.lcia.recipe.midpoint.RecipeMidpointModel;
import org.pridero.model.math3.lcia.Math3Lcia;
import org.pridero.model.math3.lcia.Math3LciaModel;
import org.pridero.model.math3.lcia.Math3Normalization;
import org.apache.commons.math3.FieldElement;
import org.apache.commons.math3.linear.FieldVector;

/**
 * Model for a RECIPE Midpoint Life Cycle Impact Assessment.
 * 
 * @param <T> Type of elements in this LCIA
 */
public class Math3RecipeMidpointModel<T extends FieldElement<T> & Comparable<T>>
        extends RecipeMidpointModel<T> implements Math3RecipeMidpointLcia<T> {
    public Math3RecipeMidpointModel(final T preset) {
        super(new Math3LciaModel<T>(RecipeMidpointImpact.class, RecipeMidpointImpact.RECIPE_MIDPOINT_SIZE, preset));
    }

    @Override
    public Math3Lcia<T> abs() {
        return getMath3Lcia().abs();
    }

    @Override
    public Math3Lcia<T> divides(final Math3Lcia<T> other) {
        return getMath3Lcia().divides(other);
    }

    @Override
    public Math3Lcia<T> divides(final T divider) {
        return getMath3Lcia().divides(divider);
    }

    @Override
    public FieldVector<T> getImpacts() {
        return getMath3Lcia().getImpacts();
    }

    private Math3Lcia<T> getMath3Lcia() {
        // This works only while the parent returns the Math3LciaModel passed in the constructor;
        // otherwise it throws ClassCastException.
        return (Math3Lcia<T>) super.getLcia();
    }

    @Override
    public Math3Lcia<T> max(final Math3Lcia<T> other) {
        // The other LCIA is forwarded unchanged, and the comparison is done entirely by the
        // delegate.
        return getMath3Lcia().max(other);
    }

    @Override
    public Math3Lcia<T> multiplies(final T multiplier) {
        return getMath3Lcia().multiplies(multiplier);
    }

    @Override
    public Math3Lcia<T> normalize(final Math3Normalization<T> normalization) {
        return getMath3Lcia().normalize(normalization);
    }

    @Override
    public Math3Lcia<T> plus(final Math3Lcia<T> other) {
        return getMath3Lcia().plus(other);
    }
}
