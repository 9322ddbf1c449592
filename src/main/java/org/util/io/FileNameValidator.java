/*
 * Checks a file's name length on every system, and its absolute path length on Windows only. Each
 * check yields an empty result or a localized too-long error, and both results are passed to
 * validateAll to form the single outcome.
 */
package org.util.io;

import com.jgoodies.validation.ValidationResult;
import com.jgoodies.validation.Validator;

import java.io.File;

import org.apache.commons.lang3.SystemUtils;
import org.util.i18n.UtilLocale;
import org.util.jgoodies.validation.ValidationResultUtils;

public class FileNameValidator implements Validator<File> {

	/**
	 * Applies only on Windows: a 259-character path passes and a 260-character path fails.
	 */
	private static final int MAXIMUM_PATH_LENGHT = 259;
	/**
	 * Compared against getName alone, so a 256-character name fails wherever it sits.
	 */
	private static final int MAXIMUM_NAME_LENGHT = 255;

	@Override
	public ValidationResult validate(File target) {

		return ValidationResultUtils.validateAll(validatePath(target.getAbsolutePath()),
				validateName(target.getName()));
	}

	private ValidationResult validateName(String name) {

		return (name.length() > MAXIMUM_NAME_LENGHT)
				? ValidationResultUtils.validationResultError(UtilLocale.getUtilString("FileNameIsTooLong.text"))
				: ValidationResult.EMPTY;
	}

	private ValidationResult validatePath(String path) {

		if (SystemUtils.IS_OS_WINDOWS) {
			return (path.length() > MAXIMUM_PATH_LENGHT)
					? ValidationResultUtils.validationResultError(UtilLocale.getUtilString("FileNameIsTooLong.text"))
					: ValidationResult.EMPTY;

		} else {
			// Other systems accept any path length here, leaving only the name check.
			return ValidationResult.EMPTY;
		}
	}
}
