package org.pridero.model.lcia.recipe.endpoint;

import org.pridero.model.lcia.Lcia;

/**
 * ReCiPe endpoint Lcia: each named value of RecipeEndpoint is the Lcia's value of its
 * RecipeEndpointImpact.
 */
public interface RecipeEndpointLcia<T> extends Lcia<T>, RecipeEndpoint<T> {

}
