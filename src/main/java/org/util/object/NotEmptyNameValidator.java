/*
 * Rejects a Named whose name is shorter than one character, producing an error with localized
 * text.
 */
package org.util.object;

import com.jgoodies.validation.ValidationResult;
import com.jgoodies.validation.Validator;
import com.jgoodies.validation.util.ValidationUtils;

import org.util.i18n.UtilLocale;
import org.util.jgoodies.validation.ValidationResultUtils;

/**
 * 
 * Validateur pour nom non vide.
 * 
 */
public class NotEmptyNameValidator implements Validator<Named> {

	@Override
	public ValidationResult validate(Named named) {
		// On success it returns the shared EMPTY result; the error message comes from the
		// UtilLocale key EnterAName.text.
		return ValidationUtils.hasMinimumLength(named.getName(), 1) ? ValidationResult.EMPTY : ValidationResultUtils
				.validationResultError(UtilLocale.getUtilString("EnterAName.text"));
	}
}
