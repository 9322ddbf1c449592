/*
 * Contract for a lookup table mapping each RecipeEndpointImpact to the ImpactConverter registered
 * for it through putImpactConverter.
 */
package org.pridero.model.lcia.recipe.midpoint.converter;

import org.pridero.model.lcia.converter.ImpactConverter;
import org.pridero.model.lcia.recipe.endpoint.RecipeEndpointImpact;

public interface RecipeEndpointConverter<T> {
	ImpactConverter<T> getImpactConverter(RecipeEndpointImpact impact);

	void putImpactConverter(RecipeEndpointImpact impact,
			ImpactConverter<T> impactConverter);
}
