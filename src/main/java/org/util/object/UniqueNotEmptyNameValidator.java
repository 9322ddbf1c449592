/*
 * Validates a single Named as both non-empty and unused, comparing it with a list of existing
 * named elements. The list is copied once at construction. validate runs both checks and merges
 * their results through ValidationResultUtils.validateAll.
 */
package org.util.object;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;
import com.jgoodies.validation.ValidationResult;
import com.jgoodies.validation.Validator;

import java.util.List;

import org.util.i18n.UtilLocale;
import org.util.jgoodies.validation.ValidationResultUtils;

/**
 * 
 * Validateur du nom non vide et unique.
 * 
 */
public class UniqueNotEmptyNameValidator implements Validator<Named> {

	private final NotEmptyNameValidator notEmptyNameValidator = new NotEmptyNameValidator();
	private final List<Named> nameds;

	public UniqueNotEmptyNameValidator(Iterable<? extends Named> nameds) {
		// ImmutableList.copyOf takes a snapshot: later changes to the source are not seen, and
		// null elements are rejected with NullPointerException.
		this.nameds = ImmutableList.copyOf(nameds);
	}

	@Override
	public ValidationResult validate(Named named) {
		// Both checks run before merging, so an empty name can also report a clash when some
		// element has an empty name.
		return ValidationResultUtils.validateAll(validateNameNotEmpty(named), validateNameIsUnique(named));
	}

	private ValidationResult validateNameIsUnique(Named named) {
		// Fails if any element in the snapshot has an equal name (null-safe comparison) and
		// formats the name into AlreadyExist.pattern.
		return Iterables.any(nameds, NameUtils.isName(named)) ? ValidationResultUtils.validationResultError(String
				.format(UtilLocale.getUtilString("AlreadyExist.pattern"), named.getName())) : ValidationResult.EMPTY;
	}

	private ValidationResult validateNameNotEmpty(Named named) {
		return notEmptyNameValidator.validate(named);
	}
}
