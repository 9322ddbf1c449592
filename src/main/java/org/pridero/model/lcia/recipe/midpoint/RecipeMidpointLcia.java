package org.pridero.model.lcia.recipe.midpoint;

import org.pridero.model.lcia.Lcia;

/**
 * ReCiPe midpoint Lcia: each named value of RecipeMidpoint is the Lcia's value of its
 * RecipeMidpointImpact.
 */
public interface RecipeMidpointLcia<T> extends Lcia<T>, RecipeMidpoint<T> {

}
