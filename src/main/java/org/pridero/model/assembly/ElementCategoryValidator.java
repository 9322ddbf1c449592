/*
 * Validates every element of a category with one shared ElementValidator, so the result for a
 * category is the merge of its per-element results.
 */
package org.pridero.model.assembly;

import com.google.common.collect.ImmutableList;
import com.jgoodies.validation.ValidationResult;
import com.jgoodies.validation.Validator;

import org.util.algorithms.GenericArithmetic;
import org.util.jgoodies.validation.ValidationResultUtils;

/**
 * Runs ElementValidator on each element and merges their results into one.
 */
public class ElementCategoryValidator<T extends Comparable<T>, E extends Element<T, ?>> implements Validator<ElementCategory<T, E>> {

	private final ElementValidator<T> elementValidator;

	public ElementCategoryValidator(GenericArithmetic<T> arithmetic) {
		this.elementValidator = new ElementValidator<T>(arithmetic);
	}

	@Override
	public ValidationResult validate(ElementCategory<T, E> elementCategory) {
		// The category is first copied into an ImmutableList, which walks it through its iterator
		// and fixes the elements to check. ImmutableList rejects null entries, so a category
		// holding null throws NullPointerException here.
		return ValidationResultUtils.concatValidationResults(ImmutableList.<Element<T, ?>> copyOf(elementCategory), elementValidator);
	}
}
