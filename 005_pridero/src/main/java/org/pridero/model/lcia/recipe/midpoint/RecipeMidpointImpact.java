package org.pridero.model.lcia.recipe.midpoint;

import org.pridero.model.lcia.Impact;

import com.google.common.base.CaseFormat;

/**
 * The 18 ReCiPe midpoint impact categories, in alphabetical order: the ordinals are the rows of
 * the workbooks (importers check that the i-th label names the constant of ordinal i), so this
 * order must not change. The name is the workbook label: upper-cased, with spaces turned into
 * underscores, it gives the constant.
 */
public enum RecipeMidpointImpact implements Impact<RecipeMidpointImpact> {

	AGRICULTURAL_LAND_OCCUPATION("m2a"),
	CLIMATE_CHANGE("kg CO2 eq"),
	FOSSIL_DEPLETION("kg oil eq"),
	FRESHWATER_ECOTOXICITY("kg 1,4-DB eq"),
	FRESHWATER_EUTROPHICATION("kg P eq"),
	HUMAN_TOXICITY("kg 1,4-DB eq"),
	IONISING_RADIATION("kg U235 eq"),
	MARINE_ECOTOXICITY("kg 1,4-DB eq"),
	MARINE_EUTROPHICATION("kg N eq"),
	METAL_DEPLETION("kg Fe eq"),
	NATURAL_LAND_TRANSFORMATION("m2"),
	OZONE_DEPLETION("kg CFC-11 eq"),
	PARTICULATE_MATTER_FORMATION("kg PM10 eq"),
	PHOTOCHEMICAL_OXIDANT_FORMATION("kg NMVOC"),
	TERRESTRIAL_ACIDIFICATION("kg SO2 eq"),
	TERRESTRIAL_ECOTOXICITY("kg 1,4-DB eq"),
	URBAN_LAND_OCCUPATION("m2a"),
	WATER_DEPLETION("m3");

	public static final int RECIPE_MIDPOINT_SIZE = 18;

	private final String unit;

	private RecipeMidpointImpact(final String unit) {
		this.unit = unit;
	}

	@Override
	public String getDescription() {
		return getName() + " (" + unit + ")";
	}

	/**
	 * "Climate change" for CLIMATE_CHANGE.
	 */
	@Override
	public String getName() {
		final String label = name().replace('_', ' ').toLowerCase();
		return Character.toUpperCase(label.charAt(0)) + label.substring(1);
	}

	/**
	 * The bean property of RecipeMidpointLcia: "climateChange" for CLIMATE_CHANGE.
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
