/*
 * Formatter whose document filter strips from inserted text every character that
 * FileNameCharMatcher rejects.
 */
package org.util.swing.text.file;

import javax.swing.text.DocumentFilter;

import org.util.swing.text.AbstractDefaultFormatter;
import org.util.swing.text.matcher.CharMatcherDocumentFilter;

public final class FileNameFormatter extends AbstractDefaultFormatter {

    @Override
    protected DocumentFilter createDocumentFilter() {
	
	return new CharMatcherDocumentFilter(
		new FileNameCharMatcher());
    }
}
