/*
 * Keeps one ImpactConverter per RecipeEndpointImpact in an EnumMap, a plain registry with no
 * defaults.
 */
package org.pridero.model.lcia.recipe.midpoint.converter;

import com.google.common.collect.Maps;

import java.util.EnumMap;

import org.pridero.model.lcia.converter.ImpactConverter;
import org.pridero.model.lcia.recipe.endpoint.RecipeEndpointImpact;

public class DefaultRecipeEndpointConverter<T> implements
		RecipeEndpointConverter<T> {
	private final EnumMap<RecipeEndpointImpact, ImpactConverter<T>> impactConverters = Maps
			.newEnumMap(RecipeEndpointImpact.class);

	@Override
	public ImpactConverter<T> getImpactConverter(RecipeEndpointImpact impact) {
		// Returns null for an impact that was never registered.
		return impactConverters.get(impact);
	}

	@Override
	public void putImpactConverter(RecipeEndpointImpact impact,
			ImpactConverter<T> impactConverter) {
		// A second call for the same impact replaces the earlier converter. A null impact throws,
		// because EnumMap does not accept null keys.
		impactConverters.put(impact, impactConverter);
	}
}
