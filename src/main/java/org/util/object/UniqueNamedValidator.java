/*
 * Maps Named elements to their names and applies the duplicate-name check of UniqueNameValidator.
 */
package org.util.object;

import com.jgoodies.validation.ValidationResult;
import com.jgoodies.validation.Validator;

public class UniqueNamedValidator implements Validator<Iterable<? extends Named>> {

	@Override
	public ValidationResult validate(Iterable<? extends Named> nameds) {
		UniqueNameValidator uniqueNamedValidator = new UniqueNameValidator();
		// The names are read lazily while UniqueNameValidator iterates them.
		return uniqueNamedValidator.validate(NameUtils.toNames(nameds));
	}
}
