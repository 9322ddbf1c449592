/*
 * Extends the document-aware matcher with the decimal separator, exponent separator and minus sign
 * from the given DecimalFormatSymbols. Subclasses can then accept number characters for that
 * locale rather than fixed ones.
 */
package org.util.swing.text;

import java.text.DecimalFormatSymbols;

import javax.swing.text.Document;

public abstract class AbstractNumberCharMatcher extends AbstractDocumentCharMatcher {
    private final DecimalFormatSymbols decimalFormatSymbols;
    public AbstractNumberCharMatcher(Document document, int offset, DecimalFormatSymbols decimalFormatSymbols) {
        super(document, offset);
        this.decimalFormatSymbols = decimalFormatSymbols;
    }
    protected char getDecimalSeparator() {
        return decimalFormatSymbols.getDecimalSeparator();
    }
    protected String getExponentSeparator() {
        return decimalFormatSymbols.getExponentSeparator();
    }
    protected char getMinusSign() {
        return decimalFormatSymbols.getMinusSign();
    } 
}
