/*
 * Sums one side of a ReferencedMass, either the mass or the reference, with
 * SubstanceMassArithmeticUtils.sumSubstance. The two methods differ only in which getter they
 * read.
 */
package org.pridero.model.mass_balance;

import com.google.common.base.Optional;

public class ReferencedMassArithmeticUtils {
	public static <T, R extends SubstanceMass<T>> Optional<T> sumMass(
			ReferencedMass<T, R> referendedMass, Class<T> typeClass) {
		return SubstanceMassArithmeticUtils.sumSubstance(
				referendedMass.getMass(), typeClass);
	}

	public static <T, R extends SubstanceMass<T>> Optional<T> sumReference(
			ReferencedMass<T, R> referendedMass, Class<T> typeClass) {
		return SubstanceMassArithmeticUtils.sumSubstance(
				referendedMass.getReference(), typeClass);
	}
}
