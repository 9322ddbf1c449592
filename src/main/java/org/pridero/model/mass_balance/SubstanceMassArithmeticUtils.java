package org.pridero.model.mass_balance;

import org.util.guava.base.OptionalArithmeticUtils;

import com.google.common.base.Optional;

public class SubstanceMassArithmeticUtils {

	/**
	 * Sum of the present masses; absent when none is present.
	 */
	public static <T> Optional<T> sumSubstance(SubstanceMass<T> substanceMass, Class<T> typeClass) {
		return OptionalArithmeticUtils.optionalSum(substanceMass.values(), typeClass);
	}

}
