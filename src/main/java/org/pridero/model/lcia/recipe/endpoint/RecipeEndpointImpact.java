package org.pridero.model.lcia.recipe.endpoint;

import org.pridero.model.lcia.Impact;

import com.google.common.base.CaseFormat;

/**
 * The 3 ReCiPe endpoint (damage) categories, in alphabetical order: the ordinals are the rows of
 * the workbooks, so this order must not change. The name is the workbook label: upper-cased, with
 * spaces turned into underscores, it gives the constant.
 */
public enum RecipeEndpointImpact implements Impact<RecipeEndpointImpact> {

	ECOSYSTEMS("species.yr", "\u00c9cosyst\u00e8mes"),
	HUMAN_HEALTH("DALY", "Sant\u00e9 humaine"),
	RESOURCES("$", "Ressources");

	public static final int RECIPE_ENDPOINT_SIZE = 3;

	private final String unit;
	private final String description;

	private RecipeEndpointImpact(final String unit, final String description) {
		this.unit = unit;
		this.description = description;
	}

	/**
	 * The French label shown by the charts.
	 */
	@Override
	public String getDescription() {
		return description;
	}

	/**
	 * "Human health" for HUMAN_HEALTH.
	 */
	@Override
	public String getName() {
		final String label = name().replace('_', ' ').toLowerCase();
		return Character.toUpperCase(label.charAt(0)) + label.substring(1);
	}

	/**
	 * The bean property of RecipeEndpointLcia: "humanHealth" for HUMAN_HEALTH.
	 */
	@Override
	public String getPropertyName() {
		return CaseFormat.UPPER_UNDERSCORE.to(CaseFormat.LOWER_CAMEL, name());
	}

	@Override
	public String getUnit() {
		return unit;
	}

}
