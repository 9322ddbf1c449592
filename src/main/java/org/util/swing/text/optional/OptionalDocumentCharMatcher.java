/*
 * Accepts a space only when the document text is not blank. Every other character is rejected, and
 * so is any character typed into a blank document.
 */
package org.util.swing.text.optional;

import javax.swing.text.Document;

import org.apache.commons.lang3.StringUtils;
import org.util.swing.text.AbstractDocumentCharMatcher;

public class OptionalDocumentCharMatcher extends
	AbstractDocumentCharMatcher {

    public OptionalDocumentCharMatcher(final Document document,
	    final int offset) {

	super(document, offset);
    }

    @Override
    public boolean matches(final char c) {

	if (is(' ').matches(c) && !StringUtils.isBlank(getText())) {

	    return true;
	}

	return false;
    }
}
