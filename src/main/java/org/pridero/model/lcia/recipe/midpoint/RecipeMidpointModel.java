/*
 * Gives each RecipeMidpointImpact category used here a named getter and setter, each a one-line
 * call to get or put with that category's constant. As a result, every value lands in one wrapped
 * Lcia, which also holds the unit. The class keeps no values of its own: reads, writes and the
 * unit all go straight to the delegate. The delegate is passed to observeBean when the model is
 * built, and clone deep-copies the whole model through AcvCloner.
 */
package org.pridero.model.lcia.recipe.midpoint;

import javax.measure.unit.Unit;

import org.pridero.model.cloning.AcvCloner;
import org.pridero.model.lang3.AcvEqualsBuilder;
import org.pridero.model.lcia.Impact;
import org.pridero.model.lcia.Lcia;
import org.pridero.model.lcia.LciaModel;
import org.util.jgoodies.binding.beans.BeanModel;

@SuppressWarnings("serial")
public class RecipeMidpointModel<T> extends BeanModel implements
		RecipeMidpointLcia<T> {
	/**
	 * The single store for every category value and the unit. It is final, so it stays the same
	 * object for the model's life; subclasses reach it through getLcia.
	 */
	private final Lcia<T> lcia;

	/**
	 * Default form: wraps a fresh LciaModel of the same value type.
	 */
	public RecipeMidpointModel() {
		this(new LciaModel<T>());
	}

	/**
	 * Lets a subclass supply its own Lcia. observeBean is called on it once it is stored, and this
	 * is the only place the delegate is handed to it.
	 */
	protected RecipeMidpointModel(Lcia<T> lcia) {
		super();
		this.lcia = lcia;
		observeBean(this.lcia);
	}

	/**
	 * Returns a deep copy of this whole model made by AcvCloner, typed as the Lcia interface.
	 */
	@Override
	public Lcia<T> clone() {
		return AcvCloner.getAcvCloner().deepClone(this);
	}

	/**
	 * Equality is left entirely to AcvEqualsBuilder.acvReflectionEquals on this and obj.
	 */
	@Override
	public boolean equals(Object obj) {
		return AcvEqualsBuilder.acvReflectionEquals(this, obj);
	}

	/**
	 * Single read path: every named getter below calls this with its own constant. The lookup
	 * belongs to the delegate, so a category never set returns whatever the delegate gives for
	 * that key.
	 */
	@Override
	public T get(Impact<?> impact) {
		return lcia.get(impact);
	}

	/**
	 * Each named getter from here on maps to exactly one RecipeMidpointImpact constant, and its
	 * matching setter below uses the same constant.
	 */
	@Override
	public T getAgriculturalLandOccupation() {
		return get(RecipeMidpointImpact.AGRICULTURAL_LAND_OCCUPATION);
	}

	@Override
	public T getClimateChange() {
		return get(RecipeMidpointImpact.CLIMATE_CHANGE);
	}

	@Override
	public T getFossilDepletion() {
		return get(RecipeMidpointImpact.FOSSIL_DEPLETION);
	}

	@Override
	public T getFreshwaterEcotoxicity() {
		return get(RecipeMidpointImpact.FRESHWATER_ECOTOXICITY);
	}

	@Override
	public T getFreshwaterEutrophication() {
		return get(RecipeMidpointImpact.FRESHWATER_EUTROPHICATION);
	}

	@Override
	public T getHumanToxicity() {
		return get(RecipeMidpointImpact.HUMAN_TOXICITY);
	}

	@Override
	public T getIonisingRadiation() {
		return get(RecipeMidpointImpact.IONISING_RADIATION);
	}

	@Override
	public T getMarineEcotoxicity() {
		return get(RecipeMidpointImpact.MARINE_ECOTOXICITY);
	}

	@Override
	public T getMarineEutrophication() {
		return get(RecipeMidpointImpact.MARINE_EUTROPHICATION);
	}

	@Override
	public T getMetalDepletion() {
		return get(RecipeMidpointImpact.METAL_DEPLETION);
	}

	@Override
	public T getNaturalLandTransformation() {
		return get(RecipeMidpointImpact.NATURAL_LAND_TRANSFORMATION);
	}

	@Override
	public T getOzoneDepletion() {
		return get(RecipeMidpointImpact.OZONE_DEPLETION);
	}

	@Override
	public T getParticulateMatterFormation() {
		return get(RecipeMidpointImpact.PARTICULATE_MATTER_FORMATION);
	}

	@Override
	public T getPhotochemicalOxidantFormation() {
		return get(RecipeMidpointImpact.PHOTOCHEMICAL_OXIDANT_FORMATION);
	}

	@Override
	public T getTerrestrialAcidification() {
		return get(RecipeMidpointImpact.TERRESTRIAL_ACIDIFICATION);
	}

	@Override
	public T getTerrestrialEcotoxicity() {
		return get(RecipeMidpointImpact.TERRESTRIAL_ECOTOXICITY);
	}

	/**
	 * The unit is not kept per category: one unit, read from the delegate, covers the whole model.
	 */
	@Override
	public Unit<?> getUnit() {
		return lcia.getUnit();
	}

	@Override
	public T getUrbanLandOccupation() {
		return get(RecipeMidpointImpact.URBAN_LAND_OCCUPATION);
	}

	@Override
	public T getWaterDepletion() {
		return get(RecipeMidpointImpact.WATER_DEPLETION);
	}

	/**
	 * Single write path mirroring get. A value set through setClimateChange is read back by
	 * get(RecipeMidpointImpact.CLIMATE_CHANGE), and the reverse also holds.
	 */
	@Override
	public void put(Impact<?> impact, T value) {
		lcia.put(impact, value);
	}

	@Override
	public void setAgriculturalLandOccupation(T value) {
		put(RecipeMidpointImpact.AGRICULTURAL_LAND_OCCUPATION, value);
	}

	@Override
	public void setClimateChange(T value) {
		put(RecipeMidpointImpact.CLIMATE_CHANGE, value);
	}

	@Override
	public void setFossilDepletion(T value) {
		put(RecipeMidpointImpact.FOSSIL_DEPLETION, value);
	}

	@Override
	public void setFreshwaterEcotoxicity(T value) {
		put(RecipeMidpointImpact.FRESHWATER_ECOTOXICITY, value);
	}

	@Override
	public void setFreshwaterEutrophication(T value) {
		put(RecipeMidpointImpact.FRESHWATER_EUTROPHICATION, value);
	}

	@Override
	public void setHumanToxicity(T value) {
		put(RecipeMidpointImpact.HUMAN_TOXICITY, value);
	}

	@Override
	public void setIonisingRadiation(T value) {
		put(RecipeMidpointImpact.IONISING_RADIATION, value);
	}

	@Override
	public void setMarineEcotoxicity(T value) {
		put(RecipeMidpointImpact.MARINE_ECOTOXICITY, value);
	}

	@Override
	public void setMarineEutrophication(T value) {
		put(RecipeMidpointImpact.MARINE_EUTROPHICATION, value);
	}

	@Override
	public void setMetalDepletion(T value) {
		put(RecipeMidpointImpact.METAL_DEPLETION, value);
	}

	@Override
	public void setNaturalLandTransformation(T value) {
		put(RecipeMidpointImpact.NATURAL_LAND_TRANSFORMATION, value);
	}

	@Override
	public void setOzoneDepletion(T value) {
		put(RecipeMidpointImpact.OZONE_DEPLETION, value);
	}

	@Override
	public void setParticulateMatterFormation(T value) {
		put(RecipeMidpointImpact.PARTICULATE_MATTER_FORMATION, value);
	}

	@Override
	public void setPhotochemicalOxidantFormation(T value) {
		put(RecipeMidpointImpact.PHOTOCHEMICAL_OXIDANT_FORMATION, value);
	}

	@Override
	public void setTerrestrialAcidification(T value) {
		put(RecipeMidpointImpact.TERRESTRIAL_ACIDIFICATION, value);
	}

	@Override
	public void setTerrestrialEcotoxicity(T value) {
		put(RecipeMidpointImpact.TERRESTRIAL_ECOTOXICITY, value);
	}

	/**
	 * Writes the unit on the same delegate that getUnit reads from.
	 */
	@Override
	public void setUnit(Unit<?> unit) {
		lcia.setUnit(unit);
	}

	@Override
	public void setUrbanLandOccupation(T value) {
		put(RecipeMidpointImpact.URBAN_LAND_OCCUPATION, value);
	}

	@Override
	public void setWaterDepletion(T value) {
		put(RecipeMidpointImpact.WATER_DEPLETION, value);
	}

	/**
	 * Gives subclasses the delegate itself. Writes made through it bypass the named setters but
	 * land in the same storage.
	 */
	protected Lcia<T> getLcia() {
		return lcia;
	}
}
