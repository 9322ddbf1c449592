/*
 * A component that also holds one Lcia per Method. Typed accessors read and write the ReCiPe
 * endpoint and midpoint results.
 */
package org.pridero.model.lcia;

import org.pridero.model.Component;
import org.pridero.model.lcia.recipe.endpoint.RecipeEndpointLcia;
import org.pridero.model.lcia.recipe.midpoint.RecipeMidpointLcia;

public interface LciaComponent<T> extends Component, LciaContribuable<T> {

	String PROPERTY_RECIPE_ENDPOINT = "recipeEndpoint";

	String PROPERTY_RECIPE_MIDPOINT = "recipeMidpoint";

	Lcia<T> get(Method method);

	RecipeEndpointLcia<T> getRecipeEndpoint();

	RecipeMidpointLcia<T> getRecipeMidpoint();

	void put(Method method, Lcia<T> lcia);

	void setRecipeEndpoint(RecipeEndpointLcia<T> recipeEndpoint);

	void setRecipeMidpoint(RecipeMidpointLcia<T> recipeMidpoint);
}
