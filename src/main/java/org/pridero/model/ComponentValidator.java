package org.pridero.model;

import com.jgoodies.validation.ValidationResult;
import com.jgoodies.validation.Validator;

import org.util.object.UniqueNotEmptyNameValidator;

/**
 * A component needs a name that is not empty and differs from the names of the other components
 * given to the constructor.
 */
public class ComponentValidator implements Validator<Component> {

	private final UniqueNotEmptyNameValidator uniqueNotEmptyNameValidator;

	public ComponentValidator(Iterable<? extends Component> otherComponents) {
		this.uniqueNotEmptyNameValidator = new UniqueNotEmptyNameValidator(otherComponents);
	}

	@Override
	public ValidationResult validate(Component component) {
		return uniqueNotEmptyNameValidator.validate(component);
	}
}
