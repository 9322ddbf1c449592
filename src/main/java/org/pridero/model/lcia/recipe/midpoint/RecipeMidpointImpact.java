package org.pridero.model.lcia.recipe.midpoint;

import org.pridero.model.lcia.Impact;

import com.google.common.base.CaseFormat;

/**
 * The 18 ReCiPe midpoint impact categories, in the ReCiPe order: the ordinals are the rows of
 * the workbooks (importers check that the i-th label names the constant of ordinal i), so this
 * order must not change. The name is the workbook label: upper-cased, with spaces turned into
 * underscores, it gives the constant.
 */
public enum RecipeMidpointImpact implements Impact<RecipeMidpointImpact> {

	CLIMATE_CHANGE("kg CO2 eq", "Changement climatique"),
	OZONE_DEPLETION("kg CFC-11 eq", "Appauvrissement de la couche d'ozone"),
	TERRESTRIAL_ACIDIFICATION("kg SO2 eq", "Acidification terrestre"),
	FRESHWATER_EUTROPHICATION("kg P eq", "Eutrophisation eau douce"),
	MARINE_EUTROPHICATION("kg N eq", "Eutrophisation marine"),
	HUMAN_TOXICITY("kg 1,4-DB eq", "Toxicit\u00e9 humaine"),
	PHOTOCHEMICAL_OXIDANT_FORMATION("kg NMVOC", "Formation d'oxydants photochimiques"),
	PARTICULATE_MATTER_FORMATION("kg PM10 eq", "Formation de particules"),
	TERRESTRIAL_ECOTOXICITY("kg 1,4-DB eq", "\u00c9cotoxicit\u00e9 terrestre"),
	FRESHWATER_ECOTOXICITY("kg 1,4-DB eq", "\u00c9cotoxicit\u00e9 eau douce"),
	MARINE_ECOTOXICITY("kg 1,4-DB eq", "\u00c9cotoxicit\u00e9 marine"),
	IONISING_RADIATION("kg U235 eq", "Radiations ionisantes"),
	AGRICULTURAL_LAND_OCCUPATION("m2a", "Occupation de terres agricoles"),
	URBAN_LAND_OCCUPATION("m2a", "Occupation de terres urbaines"),
	NATURAL_LAND_TRANSFORMATION("m2", "Transformation de terres naturelles"),
	WATER_DEPLETION("m3", "\u00c9puisement de la ressource en eau"),
	METAL_DEPLETION("kg Fe eq", "\u00c9puisement des ressources en m\u00e9taux"),
	FOSSIL_DEPLETION("kg oil eq", "\u00c9puisement des ressources fossiles");

	public static final int RECIPE_MIDPOINT_SIZE = 18;

	private final String unit;
	private final String description;

	private RecipeMidpointImpact(final String unit, final String description) {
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
