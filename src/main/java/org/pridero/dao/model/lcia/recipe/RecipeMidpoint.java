/*
 * Exposes each midpoint impact category as a String property over one shared DefaultLCIA keyed by
 * the RecipeMidpointImpact enum. Every named getter and setter reads or writes the single enum
 * constant matching its name, while getValues and setValues move all category values at once
 * through the same lcia. getDescriptions lists the categories from the same values() array the
 * lcia is built with. The unit is kept in its own field outside the lcia, so bulk value operations
 * never carry it.
 */
package org.pridero.dao.model.lcia.recipe;

import com.google.common.collect.Lists;

import javax.measure.unit.Unit;

import org.pridero.dao.model.lcia.DefaultLCIA;
import org.pridero.model.lcia.recipe.midpoint.RecipeMidpointImpact;
import org.apache.commons.lang3.builder.EqualsBuilder;

/**
 * A trivial implementation of a recipe midpoint lcia.
 */
@SuppressWarnings("PMD.UnnecessaryCaseChange")
public class RecipeMidpoint implements
		org.pridero.model.lcia.recipe.midpoint.RecipeMidpoint<String> {
	/**
	 * The lcia to store, update and present the data.
	 */
	private final DefaultLCIA<RecipeMidpointImpact> lcia;

	/**
	 * The unit for this lcia item.
	 */
	private Unit<?> unit;

	/**
	 * Constructor for the {@link RecipeMidpoint} class.
	 */
	public RecipeMidpoint() {
		// Passing both the enum class and values() builds the lcia over every declared constant,
		// so a constant added to RecipeMidpointImpact becomes a category here without changes to
		// this constructor.
		lcia = new DefaultLCIA<RecipeMidpointImpact>(
				RecipeMidpointImpact.class,
				RecipeMidpointImpact.values());
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
	public boolean equals(final Object obj) {
		// Reflection compares both fields, lcia and unit, so two instances are equal only when
		// their units are equal and their lcia objects are equal by DefaultLCIA's own equals; a
		// null argument gives false.
		return EqualsBuilder.reflectionEquals(this, obj);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String getAgriculturalLandOccupation() {
		// Each named accessor in this class is a one-line lookup by enum constant, so a getter and
		// its matching setter must name the same constant or a value written under one category
		// would be read back under another.
		return lcia.getValue(RecipeMidpointImpact.AGRICULTURAL_LAND_OCCUPATION);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String getClimateChange() {
		return lcia.getValue(RecipeMidpointImpact.CLIMATE_CHANGE);
	}

	/**
	 * Returns all the impact categories of this lcia.
	 */
	public Iterable<RecipeMidpointImpact> getDescriptions() {
		// Guava copies the enum array into a new ArrayList on every call, so a caller that sorts
		// or edits the returned list changes neither the enum nor later results.
		return Lists.newArrayList(RecipeMidpointImpact.values());
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String getFossilDepletion() {
		return lcia.getValue(RecipeMidpointImpact.FOSSIL_DEPLETION);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String getFreshwaterEcotoxicity() {
		return lcia.getValue(RecipeMidpointImpact.FRESHWATER_ECOTOXICITY);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String getFreshwaterEutrophication() {
		return lcia.getValue(RecipeMidpointImpact.FRESHWATER_EUTROPHICATION);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String getHumanToxicity() {
		return lcia.getValue(RecipeMidpointImpact.HUMAN_TOXICITY);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String getIonisingRadiation() {
		return lcia.getValue(RecipeMidpointImpact.IONISING_RADIATION);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String getMarineEcotoxicity() {
		return lcia.getValue(RecipeMidpointImpact.MARINE_ECOTOXICITY);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String getMarineEutrophication() {
		return lcia.getValue(RecipeMidpointImpact.MARINE_EUTROPHICATION);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String getMetalDepletion() {
		return lcia.getValue(RecipeMidpointImpact.METAL_DEPLETION);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String getNaturalLandTransformation() {
		return lcia.getValue(RecipeMidpointImpact.NATURAL_LAND_TRANSFORMATION);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String getOzoneDepletion() {
		return lcia.getValue(RecipeMidpointImpact.OZONE_DEPLETION);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String getParticulateMatterFormation() {
		return lcia.getValue(RecipeMidpointImpact.PARTICULATE_MATTER_FORMATION);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String getPhotochemicalOxidantFormation() {
		return lcia.getValue(RecipeMidpointImpact.PHOTOCHEMICAL_OXIDANT_FORMATION);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String getTerrestrialAcidification() {
		return lcia.getValue(RecipeMidpointImpact.TERRESTRIAL_ACIDIFICATION);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String getTerrestrialEcotoxicity() {
		return lcia.getValue(RecipeMidpointImpact.TERRESTRIAL_ECOTOXICITY);
	}

	/**
	 * Returns the unit for this lcia item.
	 */
	public Unit<?> getUnit() {
		// Stays null until setUnit is called, because the constructor only builds the lcia and
		// never assigns a unit.
		return unit;
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public String getUrbanLandOccupation() {
		return lcia.getValue(RecipeMidpointImpact.URBAN_LAND_OCCUPATION);
	}

	/**
	 * Returns the values of all the impact categories.
	 */
	public Iterable<String> getValues() {
		// Only category values come back here; a caller copying this object must also copy
		// getUnit, since the unit lives outside the lcia.
		return lcia.getValues();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String getWaterDepletion() {
		return lcia.getValue(RecipeMidpointImpact.WATER_DEPLETION);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void setAgriculturalLandOccupation(final String agLandOccupation) {
		// Parameter names differ from setter to setter, but each value is always stored under the
		// enum constant named by the method, not by the parameter.
		lcia.setValue(RecipeMidpointImpact.AGRICULTURAL_LAND_OCCUPATION, agLandOccupation);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void setClimateChange(final String climateChange) {
		// Writes go straight to the shared lcia, so the new value is seen at once by
		// getClimateChange and by getValues.
		lcia.setValue(RecipeMidpointImpact.CLIMATE_CHANGE, climateChange);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void setFossilDepletion(final String fosDepletion) {
		lcia.setValue(RecipeMidpointImpact.FOSSIL_DEPLETION, fosDepletion);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void setFreshwaterEcotoxicity(final String freshEcotox) {
		lcia.setValue(RecipeMidpointImpact.FRESHWATER_ECOTOXICITY, freshEcotox);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void setFreshwaterEutrophication(final String freshEutro) {
		lcia.setValue(RecipeMidpointImpact.FRESHWATER_EUTROPHICATION, freshEutro);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void setHumanToxicity(final String toxicity) {
		lcia.setValue(RecipeMidpointImpact.HUMAN_TOXICITY, toxicity);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void setIonisingRadiation(final String ionRad) {
		lcia.setValue(RecipeMidpointImpact.IONISING_RADIATION, ionRad);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void setMarineEcotoxicity(final String marEcotox) {
		lcia.setValue(RecipeMidpointImpact.MARINE_ECOTOXICITY, marEcotox);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void setMarineEutrophication(final String marEutro) {
		lcia.setValue(RecipeMidpointImpact.MARINE_EUTROPHICATION, marEutro);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void setMetalDepletion(final String metalDepletion) {
		lcia.setValue(RecipeMidpointImpact.METAL_DEPLETION, metalDepletion);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void setNaturalLandTransformation(final String naturalLand) {
		lcia.setValue(RecipeMidpointImpact.NATURAL_LAND_TRANSFORMATION, naturalLand);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void setOzoneDepletion(final String ozDepletion) {
		lcia.setValue(RecipeMidpointImpact.OZONE_DEPLETION, ozDepletion);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void setParticulateMatterFormation(final String partMatForm) {
		lcia.setValue(RecipeMidpointImpact.PARTICULATE_MATTER_FORMATION, partMatForm);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void setPhotochemicalOxidantFormation(final String photOxForm) {
		lcia.setValue(RecipeMidpointImpact.PHOTOCHEMICAL_OXIDANT_FORMATION, photOxForm);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void setTerrestrialAcidification(final String terAcid) {
		lcia.setValue(RecipeMidpointImpact.TERRESTRIAL_ACIDIFICATION, terAcid);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void setTerrestrialEcotoxicity(final String terEcotox) {
		lcia.setValue(RecipeMidpointImpact.TERRESTRIAL_ECOTOXICITY, terEcotox);
	}

	/**
	 * Sets the unit for this lcia item.
	 */
	public void setUnit(final Unit<?> unit) {
		// The unit is stored by reference, and equals compares it, so changing it alters whether
		// this object equals another with the same category values.
		this.unit = unit;
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public void setUrbanLandOccupation(final String urbanLandOccupationDesc) {
		// The parameter name mentions a description, yet the string is stored as the category
		// value like every other setter here.
		lcia.setValue(RecipeMidpointImpact.URBAN_LAND_OCCUPATION, urbanLandOccupationDesc);
	}

	/**
	 * Sets the values of all the impact categories.
	 */
	public void setValues(final Iterable<String> values) {
		// Delegates the whole batch to the lcia and leaves the unit untouched; pairing this with
		// getValues from another instance copies category values but not the unit.
		lcia.setValues(values);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void setWaterDepletion(final String waterDepletion) {
		// Like the other single setters, this changes only the value held for WATER_DEPLETION in
		// the lcia and does not touch the unit field.
		lcia.setValue(RecipeMidpointImpact.WATER_DEPLETION, waterDepletion);
	}

}
