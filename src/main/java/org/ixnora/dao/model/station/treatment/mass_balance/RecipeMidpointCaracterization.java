/*
 * Holds one value of generic type T for each RecipeMidpointImpact in a single EnumMap, reached by
 * all public accessors through the private get and set. Each getter and setter pair is bound to
 * exactly one enum constant, so a new category needs a new constant plus a matching pair here.
 * Unlike the endpoint class, this class does not override equals and hashCode, so two instances
 * compare by identity.
 */
package org.ixnora.dao.model.station.treatment.mass_balance;

import com.google.common.collect.Maps;

import java.util.EnumMap;

import org.pridero.model.lcia.recipe.midpoint.RecipeMidpointImpact;

public class RecipeMidpointCaracterization<T> {

	/**
	 * Starts empty, so every getter returns null for a category whose setter has not run. Calling
	 * a setter again replaces the earlier value for that category.
	 */
	private final EnumMap<RecipeMidpointImpact, T> caracterizations = Maps.newEnumMap(RecipeMidpointImpact.class);

	/**
	 * Single read path for all getters; an absent key yields null rather than an exception.
	 */
	private T get(RecipeMidpointImpact impact) { return caracterizations.get(impact); }

	/**
	 * Single write path for all setters. EnumMap accepts a null value, so passing null keeps the
	 * key present with a null value.
	 */
	private void set(RecipeMidpointImpact impact, T value) { this.caracterizations.put(impact, value); }

	/**
	 * Each getter reads only its own constant's slot, so categories never share or overwrite one
	 * another's values.
	 */
	public T getAgriculturalLandOccupation() { return get(RecipeMidpointImpact.AGRICULTURAL_LAND_OCCUPATION); }

	public T getClimateChange() { return get(RecipeMidpointImpact.CLIMATE_CHANGE); }

	public T getFossilDepletion() { return get(RecipeMidpointImpact.FOSSIL_DEPLETION); }

	public T getFreshwaterEcotoxicity() { return get(RecipeMidpointImpact.FRESHWATER_ECOTOXICITY); }

	public T getFreshwaterEutrophication() { return get(RecipeMidpointImpact.FRESHWATER_EUTROPHICATION); }

	public T getHumanToxicity() { return get(RecipeMidpointImpact.HUMAN_TOXICITY); }

	public T getIonisingRadiation() { return get(RecipeMidpointImpact.IONISING_RADIATION); }

	public T getMarineEcotoxicity() { return get(RecipeMidpointImpact.MARINE_ECOTOXICITY); }

	public T getMarineEutrophication() { return get(RecipeMidpointImpact.MARINE_EUTROPHICATION); }

	public T getMetalDepletion() { return get(RecipeMidpointImpact.METAL_DEPLETION); }

	public T getNaturalLandTransformation() { return get(RecipeMidpointImpact.NATURAL_LAND_TRANSFORMATION); }

	public T getOzoneDepletion() { return get(RecipeMidpointImpact.OZONE_DEPLETION); }

	/**
	 * The accessor is spelled ParticuleMatterFormation while the constant is
	 * PARTICULATE_MATTER_FORMATION; callers must use the accessor's spelling, not the constant's.
	 */
	public T getParticuleMatterFormation() { return get(RecipeMidpointImpact.PARTICULATE_MATTER_FORMATION); }

	public T getPhotochemicalOxidantFormation() { return get(RecipeMidpointImpact.PHOTOCHEMICAL_OXIDANT_FORMATION); }

	public T getTerrestrialAcidification() { return get(RecipeMidpointImpact.TERRESTRIAL_ACIDIFICATION); }

	public T getTerrestrialEcotoxicity() { return get(RecipeMidpointImpact.TERRESTRIAL_ECOTOXICITY); }

	public T getUrbanLandOccupation() { return get(RecipeMidpointImpact.URBAN_LAND_OCCUPATION); }

	public T getWaterDepletion() { return get(RecipeMidpointImpact.WATER_DEPLETION); }

	/**
	 * Setters mirror the getters one to one, each writing the constant its getter reads, so a
	 * value set here comes back from getAgriculturalLandOccupation.
	 */
	public void setAgriculturalLandOccupation(T value) { set(RecipeMidpointImpact.AGRICULTURAL_LAND_OCCUPATION, value); }

	public void setClimateChange(T value) { set(RecipeMidpointImpact.CLIMATE_CHANGE, value); }

	public void setFossilDepletion(T value) { set(RecipeMidpointImpact.FOSSIL_DEPLETION, value); }

	public void setFreshwaterEcotoxicity(T value) { set(RecipeMidpointImpact.FRESHWATER_ECOTOXICITY, value); }

	public void setFreshwaterEutrophication(T value) { set(RecipeMidpointImpact.FRESHWATER_EUTROPHICATION, value); }

	public void setHumanToxicity(T value) { set(RecipeMidpointImpact.HUMAN_TOXICITY, value); }

	public void setIonisingRadiation(T value) { set(RecipeMidpointImpact.IONISING_RADIATION, value); }

	public void setMarineEcotoxicity(T value) { set(RecipeMidpointImpact.MARINE_ECOTOXICITY, value); }

	public void setMarineEutrophication(T value) { set(RecipeMidpointImpact.MARINE_EUTROPHICATION, value); }

	public void setMetalDepletion(T value) { set(RecipeMidpointImpact.METAL_DEPLETION, value); }

	public void setNaturalLandTransformation(T value) { set(RecipeMidpointImpact.NATURAL_LAND_TRANSFORMATION, value); }

	public void setOzoneDepletion(T value) { set(RecipeMidpointImpact.OZONE_DEPLETION, value); }

	/**
	 * Writes the same PARTICULATE_MATTER_FORMATION slot that getParticuleMatterFormation reads,
	 * keeping the odd spelling on both sides of the pair.
	 */
	public void setParticuleMatterFormation(T value) { set(RecipeMidpointImpact.PARTICULATE_MATTER_FORMATION, value); }

	public void setPhotochemicalOxidantFormation(T value) { set(RecipeMidpointImpact.PHOTOCHEMICAL_OXIDANT_FORMATION, value); }

	public void setTerrestrialAcidification(T value) { set(RecipeMidpointImpact.TERRESTRIAL_ACIDIFICATION, value); }

	public void setTerrestrialEcotoxicity(T value) { set(RecipeMidpointImpact.TERRESTRIAL_ECOTOXICITY, value); }

	public void setUrbanLandOccupation(T value) { set(RecipeMidpointImpact.URBAN_LAND_OCCUPATION, value); }

	public void setWaterDepletion(T value) { set(RecipeMidpointImpact.WATER_DEPLETION, value); }
	
}
