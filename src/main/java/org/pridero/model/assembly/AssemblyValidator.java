/*
 * Checks an assembly in two passes and returns both results as one: first its component properties
 * against the other components, then the count of each element in its one category.
 */
package org.pridero.model.assembly;

import com.jgoodies.validation.ValidationResult;
import com.jgoodies.validation.Validator;

import org.pridero.model.Component;
import org.pridero.model.ComponentValidator;
import org.util.algorithms.GenericArithmetic;
import org.util.jgoodies.validation.ValidationResultUtils;

/**
 * Validates the assembly as a component against the other components, then its elements.
 */
public class AssemblyValidator<T extends Comparable<T>, E extends Element<T, ?>> implements Validator<Assembly<T, E>> {

	private final ComponentValidator componentValidator;

	private final ElementCategoryValidator<T, E> elementCategoryValidator;

	/**
	 * The other components are given to ComponentValidator once, here. The arithmetic supplies the
	 * zero that every element count is checked against.
	 */
	public AssemblyValidator(Iterable<? extends Component> otherComponents, GenericArithmetic<T> arithmetic) {
		this.componentValidator = new ComponentValidator(otherComponents);
		this.elementCategoryValidator = new ElementCategoryValidator<T, E>(arithmetic);
	}

	@Override
	public ValidationResult validate(Assembly<T, E> assembly) {
		// Both validate calls are evaluated before the merge, so element errors are still reported
		// when the component check has already failed.
		return ValidationResultUtils.concatValidationResults(componentValidator.validate(assembly),
				elementCategoryValidator.validate(assembly.getElementCategory()));
	}
}
