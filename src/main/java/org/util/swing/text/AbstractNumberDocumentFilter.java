/*
 * For each edit, NumberFilter first maps '.' and 'e' to the locale's symbols. The mapped text then
 * keeps only characters accepted by the subclass's number matcher, wrapped in a BeepMatcher.
 */
package org.util.swing.text;

import com.google.common.base.CharMatcher;
import com.google.common.base.Function;

import java.beans.ConstructorProperties;
import java.text.DecimalFormatSymbols;

import javax.swing.text.Document;

import org.util.guava.base.BeepMatcher;

public abstract class AbstractNumberDocumentFilter extends AbstractFilteredDocumentFilter {
    private final DecimalFormatSymbols decimalFormatSymbols;
    @Override
    public Function<String, String> createFilter(final Document document, final int offset) {
        return new NumberFilter(decimalFormatSymbols, new Function<String, String>() {
            @Override
            public String apply(String input) {
                // The matcher is rebuilt per edit with this document and offset. retainFrom drops
                // each rejected character one by one instead of refusing the whole string.
                return new BeepMatcher(createNumberCharMatcher(document, offset, decimalFormatSymbols)).retainFrom(input);
            }
        });
    }
    protected abstract CharMatcher createNumberCharMatcher(Document document, int offset, DecimalFormatSymbols decimalFormatSymbols);
    @ConstructorProperties("decimalFormatSymbols")
    public AbstractNumberDocumentFilter(DecimalFormatSymbols decimalFormatSymbols) {
        this.decimalFormatSymbols = decimalFormatSymbols;
    }
}
