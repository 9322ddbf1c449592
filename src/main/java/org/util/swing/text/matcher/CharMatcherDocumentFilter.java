/*
 * Document filter that reduces inserted text to the characters a given CharMatcher accepts.
 * createFilter ignores the document and offset, so acceptance depends on each character alone.
 */
package org.util.swing.text.matcher;

import com.google.common.base.CharMatcher;
import com.google.common.base.Function;

import java.beans.ConstructorProperties;

import javax.swing.text.Document;

import org.util.guava.base.BeepMatcher;
import org.util.swing.text.AbstractFilteredDocumentFilter;

public final class CharMatcherDocumentFilter extends AbstractFilteredDocumentFilter {

    private final CharMatcher charMatcher;

    @Override
    public Function<String, String> createFilter(final Document document, 
	    final int offset) {
	
	return new Function<String, String>() {

	    @Override
	    public String apply(final String input) {
		
		// A new BeepMatcher wraps the matcher on every call. retainFrom drops the rejected
		// characters and keeps the order of the rest.
		return new BeepMatcher(charMatcher).retainFrom(input);
	    }
	};
    }

    /**
     * Names the constructor argument so that bean tools can map the charMatcher property to it.
     */
    @ConstructorProperties("charMatcher")
    public CharMatcherDocumentFilter(final CharMatcher charMatcher) {
	
	this.charMatcher = charMatcher;
    }

}
