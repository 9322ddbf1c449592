/*
 * NumberFormatter base that sets the NaN symbol to "NaN" on construction when its format is a
 * DecimalFormat or DoubleFormat. It builds its document filter lazily from a subclass factory. The
 * filter gets its symbols from the format when it is one of those two types, otherwise from the
 * default locale.
 */
package org.util.swing.text;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.Format;
import java.text.NumberFormat;

import javax.swing.text.NumberFormatter;

import org.util.text.DoubleFormat;

public abstract class AbstractNumberFormatter extends NumberFormatter {
    private AbstractFilteredDocumentFilter documentFilter;
    public AbstractNumberFormatter() {
        super();
        // Runs after super so that getFormat returns the format the superclass constructor
        // installed.
        initializeDecimalFormatSymbols();
    }
    public AbstractNumberFormatter(NumberFormat format) {
        super(format);
        initializeDecimalFormatSymbols();
    }
    protected abstract AbstractFilteredDocumentFilter createNumberDocumentFilter(DecimalFormatSymbols decimalFormatSymbols);
    private DecimalFormatSymbols getDecimalFormatSymbols() {
        return getDecimalFormatSymbols(getFormat());
    }
    private DecimalFormatSymbols getDecimalFormatSymbols(Format format) { 
        if (format instanceof DecimalFormat) {
            return ((DecimalFormat)format).getDecimalFormatSymbols();
        }
        if (format instanceof DoubleFormat) {
            return ((DoubleFormat)format).getDecimalFormatSymbols();
        }
        // Any other format, including null, gets the default locale's symbols.
        return DecimalFormatSymbols.getInstance();
    }
    @Override
    public AbstractFilteredDocumentFilter getDocumentFilter() {
        if (documentFilter != null) return documentFilter;
        // Built and cached on the first call, so the symbols are taken from whatever format is set
        // at that moment and are not refreshed later.
        documentFilter = createNumberDocumentFilter(getDecimalFormatSymbols());
        return documentFilter;
    }
    private NumberFormat getNumberFormat() {
        return getNumberFormat(getFormat());
    }
    private NumberFormat getNumberFormat(Format format) {
        return (format instanceof NumberFormat) ? (NumberFormat)format : null;
    }
    private void initializeDecimalFormatSymbols() {
        // Two independent checks; a format matching neither is left untouched.
        if (getFormat() instanceof DecimalFormat) {
            initializeDecimalFormatSymbols((DecimalFormat)getFormat());
        }
        if (getFormat() instanceof DoubleFormat) {
            initializeDecimalFormatSymbols((DoubleFormat)getFormat());
        }
    }
    private void initializeDecimalFormatSymbols(DecimalFormat decimalFormat) {
        // DecimalFormat hands out a copy of its symbols, so the edited copy must be set back for
        // the change to take effect.
        DecimalFormatSymbols decimalFormatSymbols = decimalFormat.getDecimalFormatSymbols();
        initializeDecimalFormatSymbols(decimalFormatSymbols);
        decimalFormat.setDecimalFormatSymbols(decimalFormatSymbols);
    }
    private void initializeDecimalFormatSymbols(DecimalFormatSymbols decimalFormatSymbols) {
        decimalFormatSymbols.setNaN("NaN");
    }
    private void initializeDecimalFormatSymbols(DoubleFormat doubleFormat) {
        // Changed and set back the same way as for DecimalFormat.
        DecimalFormatSymbols decimalFormatSymbols = doubleFormat.getDecimalFormatSymbols();
        initializeDecimalFormatSymbols(decimalFormatSymbols);
        doubleFormat.setDecimalFormatSymbols(decimalFormatSymbols);
    }
    public void setMaximumFractionDigits(int newValue) {
        // Throws NullPointerException when the format is not a NumberFormat, because
        // getNumberFormat then returns null.
        getNumberFormat().setMaximumFractionDigits(newValue);
    }
}
