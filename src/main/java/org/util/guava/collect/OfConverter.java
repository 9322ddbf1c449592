/*
 * Wraps a value model's value in a read-only list of at most one element of the given class. A
 * null value gives an empty list, and any other value gives a one-element immutable list. setValue
 * always throws, so nothing can be written back.
 */
package org.util.guava.collect;

import com.google.common.collect.ImmutableList;
import com.jgoodies.binding.value.ValueModel;

import java.util.List;

import org.util.jgoodies.binding.value.AbstractNewValueConverter;

public class OfConverter<T> extends AbstractNewValueConverter {

	private final Class<T> classType;

	public OfConverter(ValueModel subject, Class<T> classType) {
		super(subject);
		this.classType = classType;
	}

	public static <T> OfConverter<T> ofConverter(ValueModel subject, Class<T> classType) {
		return new OfConverter<>(subject, classType);
	}

	@Override
	protected List<T> convertFromNullableSubject(Object subjectValue) {
		return subjectValue != null ? convertFromSubject(subjectValue) : ImmutableList.of();
	}

	@Override
	public List<T> convertFromSubject(Object subjectValue) {
		// classType.cast throws ClassCastException when the value is not a T, and ImmutableList.of
		// rejects null, so null must be caught first, as convertFromNullableSubject does.
		return ImmutableList.of(classType.cast(subjectValue));
	}

	@Override
	public void setValue(Object newValue) {
		throw new UnsupportedOperationException();
	}
}
