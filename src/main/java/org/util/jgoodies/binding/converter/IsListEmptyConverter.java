package org.util.jgoodies.binding.converter;

import com.jgoodies.binding.value.ValueModel;

/**
 * Read-only view of a list-valued subject that is true while the list is empty.
 */
@SuppressWarnings("serial")
public class IsListEmptyConverter<T> extends IsListSizeConverter<T> {

	public IsListEmptyConverter(ValueModel subject) {
		super(subject, 0);
	}

	public static <T> IsListEmptyConverter<T> isListEmpty(ValueModel subject) {
		return new IsListEmptyConverter<T>(subject);
	}
}
