/*
 * Checks that a sequence of names has no repeats and reports the first repeated name.
 */
package org.util.object;

import com.google.common.collect.Sets;
import com.jgoodies.validation.ValidationResult;
import com.jgoodies.validation.Validator;

import java.util.Set;

import org.util.i18n.UtilLocale;
import org.util.jgoodies.validation.ValidationResultUtils;

/**
 * 
 * Validateur pour nom unique.
 * 
 */
public class UniqueNameValidator implements Validator<Iterable<String>> {

	@Override
	public ValidationResult validate(Iterable<String> names) {
		Set<String> uniqueNames = Sets.newHashSet();
		for (String name : names) {
			// Set.add returns false for a name already seen, so ["a","b","a"] fails on the third
			// element with "a"; the loop stops at the first duplicate.
			if (!uniqueNames.add(name)) {
				// The localized IsNotUnique.pattern receives the repeated name as its argument.
				return ValidationResultUtils.validationResultError(String.format(UtilLocale
						.getUtilString("IsNotUnique.pattern"), name));
			}
		}
		// Reached only when every name was new, including for an empty iterable.
		return ValidationResult.EMPTY;
	}
}
