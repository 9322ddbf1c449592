/*
 * Runs a jgoodies Validator over one file or over several files, shows any resulting messages in a
 * dialog over the given parent, and returns whether the validation produced no messages. For
 * several files, ValidationResultUtils.validateAll yields a single ValidationResult, so the user
 * sees one dialog.
 */
package org.util.swing.io;

import com.jgoodies.validation.ValidationResult;
import com.jgoodies.validation.Validator;

import java.awt.Component;
import java.io.File;

import org.util.jgoodies.validation.ValidationResultUtils;
import org.util.swing.jgoodies.validation.JOptionPaneValidationResult;

public class FileNameValidatorUtils {

	public static boolean validateFileName(Component parentComponent, File file, Validator<File> fileValidator) {
		ValidationResult validationResult = fileValidator.validate(file);
		if (!validationResult.isEmpty()) {
			JOptionPaneValidationResult.showValidationResultDialog(parentComponent, validationResult, null);
		}
		// isEmpty is true only when there are no messages at all, so a warning blocks just like an
		// error and the method returns false.
		return validationResult.isEmpty();
	}

	public static boolean validateFileNames(Component parentComponent, Iterable<File> files, Validator<File> fileValidator) {
		ValidationResult validationResult = ValidationResultUtils.validateAll(files, fileValidator);
		if (!validationResult.isEmpty()) {
			JOptionPaneValidationResult.showValidationResultDialog(parentComponent, validationResult, null);
		}
		return validationResult.isEmpty();
	}

}
