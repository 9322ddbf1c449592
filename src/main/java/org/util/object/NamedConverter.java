/*
 * One-way JGoodies converter that presents the name of a Named held in a ValueModel as a String;
 * writing through it is refused.
 */
package org.util.object;

import com.jgoodies.binding.value.ValueModel;

import org.util.jgoodies.binding.value.AbstractNewValueConverter;

public class NamedConverter extends AbstractNewValueConverter {

	private NamedConverter(ValueModel namedModel) {
		super(namedModel);
	}

	/**
	 * Factory for the private constructor.
	 */
	public static NamedConverter namedConverter(ValueModel namedModel) {
		return new NamedConverter(namedModel);
	}

	private String convertFromNamed(Named named) {
		return named.getName();
	}

	@Override
	protected String convertFromNullableSubject(Object subjectValue) {
		// A null subject shows as the empty string instead of being passed to the cast.
		return subjectValue != null ? convertFromSubject(subjectValue) : "";
	}

	@Override
	public String convertFromSubject(Object subjectValue) {
		// Any non-null value must be a Named; anything else throws ClassCastException.
		return convertFromNamed((Named) subjectValue);
	}

	@Override
	public void setValue(Object newValue) {
		// Throws on every write, so bound views can display the name but not change it.
		throw new UnsupportedOperationException();
	}
}
