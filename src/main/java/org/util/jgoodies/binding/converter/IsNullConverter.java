/*
 * Turns the subject's value into a Boolean that is true only for null.
 */
package org.util.jgoodies.binding.converter;

import com.jgoodies.binding.value.AbstractConverter;
import com.jgoodies.binding.value.ValueModel;

/**
 * Read-only view that is true while the subject value is null.
 */
@SuppressWarnings("serial")
public class IsNullConverter extends AbstractConverter {

	public IsNullConverter(ValueModel subject) {
		super(subject);
	}

	public static IsNullConverter isNullConverter(ValueModel subject) {
		return new IsNullConverter(subject);
	}

	@Override
	public Boolean convertFromSubject(Object subjectValue) {
		return subjectValue == null;
	}

	@Override
	public void setValue(Object newValue) {
		// Writing through this view throws, so it fits only read-only bindings.
		throw new UnsupportedOperationException();
	}
}
