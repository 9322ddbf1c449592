/*
 * Initializes an LciaComponent's common fields, then gives the endpoint and midpoint results the
 * component's unit before storing them.
 */
package org.pridero.model.lcia;

import java.util.UUID;

import javax.measure.unit.Unit;

import org.pridero.model.ComponentUtils;
import org.pridero.model.lcia.recipe.endpoint.RecipeEndpointLcia;
import org.pridero.model.lcia.recipe.midpoint.RecipeMidpointLcia;

public class LciaComponentUtils {

	public static <T> void initializeLciaComponent(
			LciaComponent<T> lciaComponent, UUID uuid, String name,
			Unit<?> unit, boolean mutable, RecipeEndpointLcia<T> recipeEndpoint, RecipeMidpointLcia<T> recipeMidpoint) {
		ComponentUtils.initializeComponent(lciaComponent, uuid, name, unit,
				mutable);
		// Units must be set before storing because LciaComponentModel.put keeps a clone. A later
		// setUnit on these arguments would not reach the stored results. Null results throw
		// NullPointerException.
		recipeEndpoint.setUnit(unit);
		lciaComponent.setRecipeEndpoint(recipeEndpoint);
		recipeMidpoint.setUnit(unit);
		lciaComponent.setRecipeMidpoint(recipeMidpoint);
	}

}
