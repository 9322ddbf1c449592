/*
 * Gives the endpoint impact model the Math3 LCIA operations by composition. The constructor builds
 * a Math3LciaModel keyed by the endpoint impact class and sized by its constant, then hands it to
 * the parent as the held LCIA. Each overridden operation fetches that object back through a cast
 * and forwards to it. Results are whatever the delegate returns, typed as Math3Lcia, so chained
 * calls work on those results and not on this class.
 */
package org.pridero.model.math3.lcia.recipe.endpoint;

import org.pridero.model.lcia.recipe.endpoint.RecipeEndpointImpact;
import org.pridero.model.lcia.recipe.endpoint.RecipeEndpointModel;
import org.pridero.model.math3.lcia.Math3Lcia;
import org.pridero.model.math3.lcia.Math3LciaModel;
import org.pridero.model.math3.lcia.Math3Normalization;
import org.apache.commons.math3.FieldElement;
import org.apache.commons.math3.linear.FieldVector;

/**
 * Model for a RECIPE Endpoint Life Cycle Impact Assessment.
 * 
 * @param <T> Type of elements in this LCIA
 */
public class Math3RecipeEndpointModel<T extends FieldElement<T> & Comparable<T>>
        extends RecipeEndpointModel<T> implements Math3RecipeEndpointLcia<T> {
    /**
     * Creates a new model.
     * 
     * @param preset The default value of this LCIA.
     */
    public Math3RecipeEndpointModel(final T preset) {
        // The preset is passed straight to the delegate as this LCIA's default value.
        super(new Math3LciaModel<T>(RecipeEndpointImpact.class, RecipeEndpointImpact.RECIPE_ENDPOINT_SIZE, preset));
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
        // The cast relies on the parent returning the Math3LciaModel given in the constructor; any
        // other object there fails here with ClassCastException.
        return (Math3Lcia<T>) super.getLcia();
    }

    @Override
    public Math3Lcia<T> max(final Math3Lcia<T> other) {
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
