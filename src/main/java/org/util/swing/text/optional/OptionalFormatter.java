/*
 * DefaultFormatter that exposes a wrapped formatter's values as Guava Optional, so a field can be
 * left empty. Parsing maps blank text to an absent Optional and otherwise wraps the delegate's
 * result with fromNullable. Formatting sends a present value through the delegate and shows an
 * absent one as empty text. The document filter is the given filter wrapped in
 * OptionalDocumentFilter, so blank text reaches parsing while other input is filtered as before.
 * The value class is fixed to Optional.
 */
package org.util.swing.text.optional;

import com.google.common.base.Optional;

import java.text.ParseException;

import javax.swing.JFormattedTextField;
import javax.swing.text.DefaultFormatter;

import org.apache.commons.lang3.StringUtils;
import org.util.swing.text.AbstractFilteredDocumentFilter;
import org.util.swing.text.AbstractNumberFormatter;

public class OptionalFormatter extends DefaultFormatter {

    private final JFormattedTextField.AbstractFormatter formatter;
    private final AbstractFilteredDocumentFilter documentFilter;

    public OptionalFormatter(final JFormattedTextField.AbstractFormatter formatter,
	    final AbstractFilteredDocumentFilter documentFilter) {

	this.formatter = formatter;
	this.documentFilter = new OptionalDocumentFilter(documentFilter);
    }

    public OptionalFormatter(final AbstractNumberFormatter formatter) {

	// Convenience for number formatters: it reuses the formatter's own document filter.
	this(formatter, formatter.getDocumentFilter());
    }

    @Override
    public Class<?> getValueClass() {

	return Optional.class;
    }

    @Override
    public void setValueClass(final Class<?> valueClass) {

	// The value class is fixed to Optional, so any attempt to change it fails.
	throw new UnsupportedOperationException();
    }

    @Override
    public Object stringToValue(final String string) throws ParseException {

	// Blank text such as "  " becomes absent without calling the delegate. A delegate result of
	// null also becomes absent.
	return StringUtils.isBlank(string) ? Optional.absent() : Optional
		.fromNullable(this.formatter.stringToValue(string));
    }

    @Override
    public String valueToString(final Object value) throws ParseException {

	if (value == null) {

	    // A null value is formatted by the delegate itself rather than treated as absent.
	    return this.formatter.valueToString(value);
	}

	if (!(value instanceof Optional<?>)) {

	    // Any value that is not an Optional, such as a bare Integer, is refused with an unchecked
	    // exception rather than a ParseException.
	    throw new UnsupportedOperationException();
	}

	return valueToString((Optional<?>) value);
    }

    private String valueToString(final Optional<?> optional)
	    throws ParseException {

	// An Optional holding 5 is formatted by the delegate, for example as "5", while an absent one
	// becomes "".
	return optional.isPresent() ? this.formatter
		.valueToString(optional.get()) : "";
    }

    /**
     * Public, with a covariant return type. JFormattedTextField installs this wrapped filter when
     * the formatter is installed.
     */
    @Override
    public AbstractFilteredDocumentFilter getDocumentFilter() {

	return this.documentFilter;
    }
}
