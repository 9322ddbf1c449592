/*
 * Checks a weighted component's weight against the lower-bound validator that
 * RangeContainValidatorUtils.atLeastValidator builds from the zero of the given GenericArithmetic.
 * Failures are labelled with name.
 */
package org.pridero.model.lcia.weighted;

import com.jgoodies.validation.Severity;
import com.jgoodies.validation.ValidationResult;
import com.jgoodies.validation.Validator;

import java.beans.ConstructorProperties;

import org.util.algorithms.GenericArithmetic;
import org.util.jgoodies.validation.range.RangeContainValidatorUtils;

public class WeightedLciaComponentValidator<T extends Comparable<T>> implements
		Validator<WeightedLciaComponent<T, ?>> {
	private final GenericArithmetic<T> arithmetic;
	private final String name;

	@ConstructorProperties({ "arithmetic", "name" })
	public WeightedLciaComponentValidator(GenericArithmetic<T> arithmetic,
			String name) {
		this.arithmetic = arithmetic;
		this.name = name;
	}

	private Validator<T> getWeightValidator(
			WeightedLciaComponent<T, ?> weightedLciaComponent) {
		// A new validator is built on every call, bounded at arithmetic.zero(), labelled with name
		// and set to Severity.ERROR. Only the weight is checked; the component itself is not.
		return RangeContainValidatorUtils.atLeastValidator(arithmetic.zero(),
				name, Severity.ERROR);
	}

	@Override
	public ValidationResult validate(
			WeightedLciaComponent<T, ?> weightedLciaComponent) {
		return getWeightValidator(weightedLciaComponent).validate(
				weightedLciaComponent.getWeight());
	}
}
