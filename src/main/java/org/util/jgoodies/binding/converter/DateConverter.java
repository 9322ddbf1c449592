/*
 * Formats the subject's Date for the view and parses the view's text back into a Date on the
 * subject. Both directions use one DateFormat per converter.
 */
package org.util.jgoodies.binding.converter;

import com.jgoodies.binding.value.AbstractConverter;
import com.jgoodies.binding.value.ValueModel;

import java.text.DateFormat;
import java.text.ParseException;
import java.util.Date;

/**
 * Text view of a Date subject in the default locale's date format; null stays null.
 */
@SuppressWarnings("serial")
public class DateConverter extends AbstractConverter {

	private final DateFormat dateFormat = DateFormat.getDateInstance();

	public DateConverter(ValueModel subject) {
		super(subject);
	}

	@Override
	public String convertFromSubject(Object subjectValue) {
		// A non-null subject value that is not a Date throws ClassCastException.
		return subjectValue == null ? null : dateFormat.format((Date) subjectValue);
	}

	@Override
	public void setValue(Object newValue) {
		try {
			// DateFormat.parse(String) reads from the start of the text, so text after a valid
			// date is ignored; a parse failure leaves the subject unchanged.
			subject.setValue(newValue == null ? null : dateFormat.parse((String) newValue));
		} catch (ParseException e) {
			throw new IllegalArgumentException(e);
		}
	}
}
