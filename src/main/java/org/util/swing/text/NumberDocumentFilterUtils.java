/*
 * Four document filters that differ only in which NumberMatcherUtils matcher they plug in:
 * decimal, integer, unsigned decimal and unsigned integer. Static factories create a new instance
 * of each. Every filter asks for its matcher anew on each edit, passing that edit's document and
 * offset and the symbols given at construction.
 */
package org.util.swing.text;

import com.google.common.base.CharMatcher;

import java.text.DecimalFormatSymbols;

import javax.swing.text.Document;

public class NumberDocumentFilterUtils {
    /**
     * The character test comes from NumberMatcherUtils.getDecimalMatcher.
     */
    public static class DecimalDocumentFilter extends AbstractNumberDocumentFilter {
        public DecimalDocumentFilter(DecimalFormatSymbols decimalFormatSymbols) {
            super(decimalFormatSymbols);
        }
        @Override
        protected CharMatcher createNumberCharMatcher(Document document, int offset, DecimalFormatSymbols decimalFormatSymbols) {
            return NumberMatcherUtils.getDecimalMatcher(document, offset, decimalFormatSymbols);
        } 
    }
    /**
     * The character test comes from NumberMatcherUtils.getIntegerMatcher.
     */
    public static class IntegerDocumentFilter extends AbstractNumberDocumentFilter {
        public IntegerDocumentFilter(DecimalFormatSymbols decimalFormatSymbols) {
            super(decimalFormatSymbols);
        }
        @Override
        protected CharMatcher createNumberCharMatcher(Document document, int offset, DecimalFormatSymbols decimalFormatSymbols) {
            return NumberMatcherUtils.getIntegerMatcher(document, offset, decimalFormatSymbols);
        } 
    }
    /**
     * The character test comes from NumberMatcherUtils.getUnsignedDecimalMatcher.
     */
    public static class UnsignedDecimalDocumentFilter extends AbstractNumberDocumentFilter {
        public UnsignedDecimalDocumentFilter(DecimalFormatSymbols decimalFormatSymbols) {
            super(decimalFormatSymbols);
        }
        @Override
        protected CharMatcher createNumberCharMatcher(Document document, int offset, DecimalFormatSymbols decimalFormatSymbols) {
            return NumberMatcherUtils.getUnsignedDecimalMatcher(document, offset, decimalFormatSymbols);
        } 
    }
    /**
     * The character test comes from NumberMatcherUtils.getUnsignedIntegerMatcher.
     */
    public static class UnsignedIntegerDocumentFilter extends AbstractNumberDocumentFilter {
        public UnsignedIntegerDocumentFilter(DecimalFormatSymbols decimalFormatSymbols) {
            super(decimalFormatSymbols);
        }
        @Override
        protected CharMatcher createNumberCharMatcher(Document document, int offset, DecimalFormatSymbols decimalFormatSymbols) {
            return NumberMatcherUtils.getUnsignedIntegerMatcher(document, offset, decimalFormatSymbols);
        } 
    }
    /**
     * Each factory returns a fresh filter that holds a reference to the given symbols, so later
     * changes to that object affect both the '.'/'e' mapping and the matcher.
     */
    public static DecimalDocumentFilter getDecimalDocumentFilter(DecimalFormatSymbols decimalFormatSymbols) {
        return new DecimalDocumentFilter(decimalFormatSymbols);
    }
    public static IntegerDocumentFilter getIntegerDocumentFilter(DecimalFormatSymbols decimalFormatSymbols) {
        return new IntegerDocumentFilter(decimalFormatSymbols);
    }
    public static UnsignedDecimalDocumentFilter getUnsignedDecimalDocumentFilter(DecimalFormatSymbols decimalFormatSymbols) {
        return new UnsignedDecimalDocumentFilter(decimalFormatSymbols);
    }
    public static UnsignedIntegerDocumentFilter getUnsignedIntegerDocumentFilter(DecimalFormatSymbols decimalFormatSymbols) {
        return new UnsignedIntegerDocumentFilter(decimalFormatSymbols);
    }
}
