/*
 * Validates a two-list assembly and returns the three results merged into one ValidationResult:
 * the component check, then one category validator for each list.
 */
package org.pridero.model.assembly.binary;

import com.jgoodies.validation.ValidationResult;
import com.jgoodies.validation.Validator;

import org.pridero.model.Component;
import org.pridero.model.ComponentValidator;
import org.pridero.model.assembly.Element;
import org.pridero.model.assembly.ElementCategoryValidator;
import org.util.algorithms.GenericArithmetic;
import org.util.jgoodies.validation.ValidationResultUtils;

/**
 * Validates the assembly as a component against the other components, then the elements of both
 * categories.
 */
public class BinaryAssemblyValidator<T extends Comparable<T>, E1 extends Element<T, ?>, E2 extends Element<T, ?>> implements
		Validator<BinaryAssembly<T, E1, E2>> {

	/**
	 * Checks the assembly's own component properties against the otherComponents given at
	 * construction.
	 */
	private final ComponentValidator componentValidator;

	/**
	 * There is one validator per list so that each keeps that list's element type. Both check
	 * counts against the same zero.
	 */
	private final ElementCategoryValidator<T, E1> firstElementCategoryValidator;

	private final ElementCategoryValidator<T, E2> secondElementCategoryValidator;

	public BinaryAssemblyValidator(Iterable<? extends Component> otherComponents, GenericArithmetic<T> arithmetic) {
		this.componentValidator = new ComponentValidator(otherComponents);
		this.firstElementCategoryValidator = new ElementCategoryValidator<T, E1>(arithmetic);
		this.secondElementCategoryValidator = new ElementCategoryValidator<T, E2>(arithmetic);
	}

	@Override
	public ValidationResult validate(BinaryAssembly<T, E1, E2> assembly) {
		// All three validations run before the merge, so both lists are still checked when the
		// component check or the first list has failed.
		return ValidationResultUtils.concatValidationResults(componentValidator.validate(assembly),
				firstElementCategoryValidator.validate(assembly.getFirstElementCategory()),
				secondElementCategoryValidator.validate(assembly.getSecondElementCategory()));
	}
}
