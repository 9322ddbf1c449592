/*
 * Rejects a file whose absolute path is too long with a localized error, and returns an empty
 * result otherwise.
 */
package org.util.io;

import com.jgoodies.validation.ValidationResult;
import com.jgoodies.validation.Validator;

import java.io.File;

import org.util.i18n.UtilLocale;
import org.util.jgoodies.validation.ValidationResultUtils;

public class ExcelFileNameValidator implements Validator<File> {

	@Override
	public ValidationResult validate(File target) {

		// The limit works out to 255 - 37 = 218 characters, so a 219-character path fails and a
		// 218-character path passes.
		if (target.getAbsolutePath().length() > 255 - (3 + 5 + 29)) {

			return ValidationResultUtils.validationResultError(UtilLocale.getUtilString("FileNameIsTooLong.text"));

		} else {

			return ValidationResult.EMPTY;

		}

	}
}
