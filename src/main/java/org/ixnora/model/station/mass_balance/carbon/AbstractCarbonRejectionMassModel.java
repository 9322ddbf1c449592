package org.ixnora.model.station.mass_balance.carbon;

import javax.measure.unit.NonSI;

import org.pridero.model.mass_balance.ElementSubstance;
import org.pridero.model.math3.mass_balance.Math3RejectionMass;
import org.apache.commons.math3.Field;
import org.apache.commons.math3.FieldElement;

/**
 * Implement an {@code AbstractCarbonRejectionMassModel}, which corresponds to an
 * abstract mass model for the carbon balance rejection mass
 *
 * @param <T> the type of element
 * @param <S> the type of element substance
 *
 * @see Math3RejectionMass
 * @see AbstractCarbonMassModel
 *
 */
public abstract class AbstractCarbonRejectionMassModel<T extends FieldElement<T>, S extends Enum<S> & ElementSubstance<T>>
		extends AbstractCarbonMassModel<T, S>
		implements Math3RejectionMass<T> {
	/**
	 * Constructor of this carbon rejection mass model
	 *
	 * @param field   the {@code Field}
	 * @param size    the {@code EnumMap} size
	 * @param sClass  the {@link ElementSubstance} class name. Must be the same as
	 *                template {@code S} parameter class
	 *
	 */
	public AbstractCarbonRejectionMassModel(Field<T> field, int size, Class<S> sClass) {
		// Rejection values are percentages of the total input, not masses. CarbonMassBalanceModel
		// turns them into masses by multiplying by the summed input and dividing by 100.
		super(NonSI.PERCENT, field, size, sClass);
	}

}
