/*
 * Checks one element by testing only its count against a lower bound equal to the arithmetic's
 * zero. The element's component and comment are not checked.
 */
package org.pridero.model.assembly;

import com.jgoodies.validation.Severity;
import com.jgoodies.validation.ValidationResult;
import com.jgoodies.validation.Validator;

import org.util.algorithms.GenericArithmetic;
import org.util.jgoodies.validation.range.RangeContainValidatorUtils;

/**
 * An element's count must be at least zero; a negative count is an ERROR.
 */
public class ElementValidator<T extends Comparable<T>> implements Validator<Element<T, ?>> {

	/**
	 * Label passed to the range validator as the name of the checked value.
	 */
	private static final String NAME_COUNT = "Quantit\u00e9";

	private final Validator<T> countValidator;

	public ElementValidator(GenericArithmetic<T> arithmetic) {
		// The bound comes from the arithmetic given here, so a validator is tied to one count
		// type.
		this.countValidator = RangeContainValidatorUtils.atLeastValidator(arithmetic.zero(), NAME_COUNT, Severity.ERROR);
	}

	@Override
	public ValidationResult validate(Element<T, ?> element) {
		return countValidator.validate(element.getCount());
	}
}
