/*
 * Wraps another filtered document filter so that blank input bypasses it.
 */
package org.util.swing.text.optional;

import com.google.common.base.Function;

import java.beans.ConstructorProperties;

import javax.swing.text.Document;

import org.apache.commons.lang3.StringUtils;
import org.util.guava.base.BeepMatcher;
import org.util.swing.text.AbstractFilteredDocumentFilter;

public class OptionalDocumentFilter extends AbstractFilteredDocumentFilter {

    private final AbstractFilteredDocumentFilter documentFilter;

    @Override
    public Function<String, String> createFilter(final Document document,
	    final int offset) {
	
	return new Function<String, String>() {

	    @Override
	    public String apply(final String input) {
		
		// For non-null blank input, the retained characters can only be spaces, and trim removes
		// them, so the result is always an empty string. For example, "  " becomes "".
		if (StringUtils.isBlank(input)) {
		    
		    return new BeepMatcher(new OptionalDocumentCharMatcher(document, offset))
		    	.retainFrom(input)
		    	.trim();
		}
		
		// Any other input goes to a fresh function from the wrapped filter, built for the same
		// document and offset.
		return documentFilter.createFilter(document, offset).apply(input);
	    }
	};
    }

    @ConstructorProperties("documentFilter")
    public OptionalDocumentFilter(
	    final AbstractFilteredDocumentFilter documentFilter) {

	this.documentFilter = documentFilter;
    }
}
