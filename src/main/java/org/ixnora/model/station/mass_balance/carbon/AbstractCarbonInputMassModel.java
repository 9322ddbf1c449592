package org.ixnora.model.station.mass_balance.carbon;

import org.pridero.model.mass_balance.ElementSubstance;
import org.pridero.model.math3.mass_balance.Math3InputMass;
import org.ixnora.model.IxnoraUnit;
import org.apache.commons.math3.Field;
import org.apache.commons.math3.FieldElement;

/**
 * Implement an {@code AbstractCarbonInputMassModel}, which corresponds to an
 * abstract mass model of the carbon balance for input mass.
 *
 * @param <T> the type of element
 * @param <S> the type of substance
 *
 * @see Math3InputMass
 * @see AbstractCarbonMassModel
 *
 */
public abstract class AbstractCarbonInputMassModel<T extends FieldElement<T>, S extends Enum<S> & ElementSubstance<T>>
		extends AbstractCarbonMassModel<T, S>
		implements Math3InputMass<T> {
	/**
	 * Construct a {@code AbstractCarbonInputMassModel} which corresponds to an
	 * abstract mass model of the carbon balance for input masses
	 *
	 * @param field   the {@code Field}
	 * @param size    the {@code EnumMap} size
	 * @param sClass  the element substance class to count
	 *
	 */
	public AbstractCarbonInputMassModel(Field<T> field, int size, Class<S> sClass) {
		// Input masses are always in GRAM_EH_PER_DAY. Subclasses cannot pick another unit, unlike
		// rejection models, which hold percentages.
		super(IxnoraUnit.GRAM_EH_PER_DAY, field, size, sClass);
	}

}
