package org.util.jgoodies.binding.converter;

import com.jgoodies.binding.value.AbstractConverter;
import com.jgoodies.binding.value.ValueModel;

import java.util.List;

/**
 * Read-only view of a list-valued subject that is true while the list has more elements than the
 * given size.
 */
@SuppressWarnings("serial")
public class IsListSizeHigherConverter extends AbstractConverter {

	private final int size;

	public IsListSizeHigherConverter(ValueModel subject, int size) {
		super(subject);
		this.size = size;
	}

	public static IsListSizeHigherConverter isListSizeHigher(ValueModel subject, int size) {
		return new IsListSizeHigherConverter(subject, size);
	}

	@Override
	public Boolean convertFromSubject(Object subjectValue) {
		return ((List<?>) subjectValue).size() > size;
	}

	@Override
	public void setValue(Object newValue) {
		throw new UnsupportedOperationException();
	}
}
