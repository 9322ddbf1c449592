package org.pridero.model.math3.lcia.recipe.midpoint;

import org.pridero.model.lcia.recipe.midpoint.RecipeMidpointLcia;
import org.pridero.model.math3.lcia.Math3Lcia;
import org.apache.commons.math3.FieldElement;

/**
 * A RECIPE Midpoint Life Cycle Impact Assessment.
 * 
 * @param <T> Type of elements in this RECIPE midpoint LCIA
 */
public interface Math3RecipeMidpointLcia<T extends FieldElement<T>>
        extends Math3Lcia<T>, RecipeMidpointLcia<T> {
    // empty
}
