/*
 * Adapts a character-valued separator model into a boolean model that is true when the held
 * separator equals this converter's character. Setting it to true writes that character back to
 * the separator model.
 */
package org.util.swing.data.csv.separator;

import com.jgoodies.binding.value.ValueModel;

import org.util.jgoodies.binding.value.AbstractNewValueConverter;

public final class SeparatorConverter extends AbstractNewValueConverter {

	private final char separator;

	// Instance creation ******************************************************

	public SeparatorConverter(ValueModel separatorModel, char separator) {
		super(separatorModel);
		this.separator = separator;
	}

	private Boolean convertFromSeparator(Character separator) {
		// Autoboxing makes this a comparison of char values: a subject ',' gives true for a comma
		// converter and false for a semicolon one.
		return separator.equals(this.separator);
	}

	@Override
	public Boolean convertFromSubject(Object subjectValue) {
		return convertFromSeparator((Character) subjectValue);
	}

	// Only a selection sets the separator; a deselection leaves it unchanged
	@Override
	public void setValue(Object newValue) {
		if ((Boolean) newValue) {
			subject.setValue(separator);
		}
	}
}
