package org.util.jgoodies.binding.converter;

import com.google.common.base.Objects;
import com.jgoodies.binding.value.AbstractConverter;
import com.jgoodies.binding.value.ValueModel;

/**
 * Read-only view that is true while the subject value equals the given value.
 */
@SuppressWarnings("serial")
public class IsEqualConverter extends AbstractConverter {

	private final Object value;

	public IsEqualConverter(ValueModel subject, Object value) {
		super(subject);
		this.value = value;
	}

	@Override
	public Boolean convertFromSubject(Object subjectValue) {
		return Objects.equal(subjectValue, value);
	}

	@Override
	public void setValue(Object newValue) {
		throw new UnsupportedOperationException();
	}
}
