/*
 * Validates a three-list assembly and merges four results into one ValidationResult: the component
 * check against the other components, then one ElementCategoryValidator for each list.
 */
package org.pridero.model.assembly.ternary;

import com.jgoodies.validation.ValidationResult;
import com.jgoodies.validation.Validator;

import org.pridero.model.Component;
import org.pridero.model.ComponentValidator;
import org.pridero.model.assembly.Element;
import org.pridero.model.assembly.ElementCategoryValidator;
import org.util.algorithms.GenericArithmetic;
import org.util.jgoodies.validation.ValidationResultUtils;

/**
 * Validates the assembly as a component against the other components, then the elements of the
 * three categories.
 */
public class TernaryAssemblyValidator<T extends Comparable<T>, E1 extends Element<T, ?>, E2 extends Element<T, ?>, E3 extends Element<T, ?>>
		implements Validator<TernaryAssembly<T, E1, E2, E3>> {

	/**
	 * Compares the assembly, seen as a component, with the otherComponents given at construction.
	 */
	private final ComponentValidator componentValidator;

	/**
	 * There is one validator per list so that each keeps that list's element type. All three share
	 * the arithmetic, and so the same zero lower bound for counts.
	 */
	private final ElementCategoryValidator<T, E1> firstElementCategoryValidator;

	private final ElementCategoryValidator<T, E2> secondElementCategoryValidator;

	private final ElementCategoryValidator<T, E3> thirdElementCategoryValidator;

	/**
	 * The validators are built once here, so one instance can check many assemblies against the
	 * same other components.
	 */
	public TernaryAssemblyValidator(Iterable<? extends Component> otherComponents, GenericArithmetic<T> arithmetic) {
		this.componentValidator = new ComponentValidator(otherComponents);
		this.firstElementCategoryValidator = new ElementCategoryValidator<T, E1>(arithmetic);
		this.secondElementCategoryValidator = new ElementCategoryValidator<T, E2>(arithmetic);
		this.thirdElementCategoryValidator = new ElementCategoryValidator<T, E3>(arithmetic);
	}

	@Override
	public ValidationResult validate(TernaryAssembly<T, E1, E2, E3> assembly) {
		// All four validations are evaluated before the merge, so a negative count in the third
		// list is still reported when the first list has already failed.
		return ValidationResultUtils.concatValidationResults(componentValidator.validate(assembly),
				firstElementCategoryValidator.validate(assembly.getFirstElementCategory()),
				secondElementCategoryValidator.validate(assembly.getSecondElementCategory()),
				thirdElementCategoryValidator.validate(assembly.getThirdElementCategory()));
	}
}
