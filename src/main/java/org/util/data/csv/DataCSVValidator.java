/*
 * Checks a CSV model: names must match the column count, be non-blank and be unique, and every
 * cell of every data row must be a non-blank number. Each check yields a ValidationResult, and
 * validateAll combines them, name checks before row checks.
 */
package org.util.data.csv;

import com.jgoodies.validation.ValidationResult;
import com.jgoodies.validation.Validator;

import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.util.jgoodies.validation.ValidationResultUtils;
import org.util.object.UniqueNameValidator;

public class DataCSVValidator implements Validator<DataCSV> {

	private static class LineValidator implements Validator<String[]> {

		@Override
		public ValidationResult validate(String[] items) {
			return ValidationResultUtils.validateAll(Arrays.asList(items), new NumericValidator());
		}

	}

	private static class NoBlankValidator implements Validator<String> {

		@Override
		public ValidationResult validate(String name) {
			// Null counts as blank too, following commons-lang3 isBlank.
			return !StringUtils.isBlank(name) ? ValidationResult.EMPTY : ValidationResultUtils.validationResultError("Data name is blank");
		}

	}

	private static class NumericValidator implements Validator<String> {

		@Override
		public ValidationResult validate(String item) {
			try {
				// Blank is tested first, so empty or whitespace cells report "Missing data" rather
				// than a parse error; "abc" gives "Data 'abc' is not numeric".
				if (StringUtils.isBlank(item))
					return ValidationResultUtils.validationResultError("Missing data");

				Double.parseDouble(item);
				return ValidationResult.EMPTY;
			} catch (NumberFormatException exception) {
				return ValidationResultUtils.validationResultError(String.format("Data '%s' is not numeric", item));
			}
		}

	}

	@Override
	public ValidationResult validate(DataCSV dataCSV) {
		return ValidationResultUtils.validateAll(validateNames(dataCSV.getNames(), dataCSV.getCount()), validateItems(dataCSV.getItems()));
	}

	private ValidationResult validateItems(List<String[]> items) {
		return ValidationResultUtils.validateAll(items, new LineValidator());
	}

	private ValidationResult validateNameCount(List<String> names, int count) {
		// Gives an error without a message, e.g. header names "a" and "b" over 3-cell rows give 2
		// names for a count of 3.
		return names.size() == count ? ValidationResult.EMPTY : ValidationResultUtils.validationResultError();
	}

	private ValidationResult validateNames(List<String> names, int count) {
		return ValidationResultUtils.validateAll(validateNameCount(names, count), validateNoBlankName(names), validateUniqueName(names));
	}

	private ValidationResult validateNoBlankName(Iterable<String> names) {
		return ValidationResultUtils.validateAll(names, new NoBlankValidator());
	}

	private ValidationResult validateUniqueName(Iterable<String> names) {
		UniqueNameValidator uniqueNameValidator = new UniqueNameValidator();
		return uniqueNameValidator.validate(names);
	}

}
