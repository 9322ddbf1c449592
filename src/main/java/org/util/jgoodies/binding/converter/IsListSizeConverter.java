package org.util.jgoodies.binding.converter;

import com.jgoodies.binding.value.AbstractConverter;
import com.jgoodies.binding.value.ValueModel;

import java.util.List;

/**
 * Read-only view of a list-valued subject that is true while the list has exactly the given
 * size; subclasses may add conditions by overriding convertFromSubject(List).
 */
@SuppressWarnings("serial")
public class IsListSizeConverter<T> extends AbstractConverter {

	private final int size;

	public IsListSizeConverter(ValueModel subject, int size) {
		super(subject);
		this.size = size;
	}

	public static <T> IsListSizeConverter<T> isListSize(ValueModel subject, int size) {
		return new IsListSizeConverter<T>(subject, size);
	}

	@SuppressWarnings("unchecked")
	@Override
	public Boolean convertFromSubject(Object subjectValue) {
		return convertFromSubject((List<T>) subjectValue);
	}

	protected boolean convertFromSubject(List<T> subjectValue) {
		return subjectValue.size() == size;
	}

	@Override
	public void setValue(Object newValue) {
		throw new UnsupportedOperationException();
	}
}
