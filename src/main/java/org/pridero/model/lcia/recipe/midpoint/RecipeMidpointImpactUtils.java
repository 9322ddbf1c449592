/*
 * Wraps the midpoint enum constants in a new immutable list on each call, so callers cannot alter
 * the order others see.
 */
package org.pridero.model.lcia.recipe.midpoint;

import java.util.List;

import com.google.common.collect.ImmutableList;

public class RecipeMidpointImpactUtils {

	/**
	 * The 18 midpoint impacts in ordinal order.
	 */
	public static List<RecipeMidpointImpact> getRecipeMidpointImpacts() {
		return ImmutableList.copyOf(RecipeMidpointImpact.values());
	}

}
