/*
 * Typed read and write access to the eighteen midpoint scores, one getter and one setter per
 * RecipeMidpointImpact constant; RecipeMidpointLcia ties each pair to the Lcia value of its
 * impact.
 */
package org.pridero.model.lcia.recipe.midpoint;

/**
 * One named value per RecipeMidpointImpact.
 */
public interface RecipeMidpoint<T> {

	/**
	 * The accessors are listed alphabetically, not in RecipeMidpointImpact order: climate change
	 * is first there but second here, so this order cannot be used to pair values with impacts.
	 */
	T getAgriculturalLandOccupation();

	T getClimateChange();

	T getFossilDepletion();

	T getFreshwaterEcotoxicity();

	T getFreshwaterEutrophication();

	T getHumanToxicity();

	T getIonisingRadiation();

	T getMarineEcotoxicity();

	T getMarineEutrophication();

	T getMetalDepletion();

	T getNaturalLandTransformation();

	T getOzoneDepletion();

	T getParticulateMatterFormation();

	T getPhotochemicalOxidantFormation();

	T getTerrestrialAcidification();

	T getTerrestrialEcotoxicity();

	T getUrbanLandOccupation();

	T getWaterDepletion();

	void setAgriculturalLandOccupation(T value);

	void setClimateChange(T value);

	void setFossilDepletion(T value);

	void setFreshwaterEcotoxicity(T value);

	void setFreshwaterEutrophication(T value);

	void setHumanToxicity(T value);

	void setIonisingRadiation(T value);

	void setMarineEcotoxicity(T value);

	void setMarineEutrophication(T value);

	void setMetalDepletion(T value);

	void setNaturalLandTransformation(T value);

	void setOzoneDepletion(T value);

	void setParticulateMatterFormation(T value);

	void setPhotochemicalOxidantFormation(T value);

	void setTerrestrialAcidification(T value);

	void setTerrestrialEcotoxicity(T value);

	void setUrbanLandOccupation(T value);

	void setWaterDepletion(T value);

}
