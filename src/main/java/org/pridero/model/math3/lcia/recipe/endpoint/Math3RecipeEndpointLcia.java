package org.pridero.model.math3.lcia.recipe.endpoint;

import org.pridero.model.lcia.recipe.endpoint.RecipeEndpointLcia;
import org.pridero.model.math3.lcia.Math3Lcia;
import org.apache.commons.math3.FieldElement;

/**
 * A RECIPE Endpoint Life Cycle Impact Assessment.
 * 
 * @param <T> Type of elements in this LCIA
 */
public interface Math3RecipeEndpointLcia<T extends FieldElement<T>>
        extends Math3Lcia<T>, RecipeEndpointLcia<T> {
    // empty
}
