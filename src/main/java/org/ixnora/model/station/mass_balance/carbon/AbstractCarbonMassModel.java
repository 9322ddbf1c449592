package org.ixnora.model.station.mass_balance.carbon;

import javax.measure.unit.Unit;

import org.pridero.model.mass_balance.ElementSubstance;
import org.pridero.model.math3.mass_balance.Math3ElementSubstanceMassModel;
import org.apache.commons.math3.Field;
import org.apache.commons.math3.FieldElement;

/**
 * Implement an {@code AbstractCarbonMassModel}, which corresponds to an
 * abstract mass model of the carbon mass balance computation
 *
 * @param <T> the element type
 * @param <S> the element substance type
 *
 * @see CarbonMass
 * @see AbstractCarbonInputMassModel
 *
 */
public abstract class AbstractCarbonMassModel<T extends FieldElement<T>, S extends Enum<S> & ElementSubstance<T>>
		extends Math3ElementSubstanceMassModel<T, S>
		implements CarbonMass<T> {
	/**
	 * Constructor of this abstract carbon mass model
	 *
	 * @param unit    the unit of the mass model
	 * @param field   the {@code Field}
	 * @param size    the {@code EnumMap} size
	 * @param sClass  the {@link ElementSubstance} class name. Must be the same as
	 *                template {@code S} parameter class
	 *
	 */
	public AbstractCarbonMassModel(Unit<?> unit, Field<T> field, int size, Class<S> sClass) {
		// The unit is fixed one level down: grams EH per day for inputs, percent for rejections.
		// sClass must be the class of S, and size should equal its constant count.
		super(unit, field, size, sClass);
	}

}
