/*
 * Function that rewrites typed text into the locale's notation and hands the result to a wrapped
 * function, whose output is returned. Each 'e' becomes the exponent separator string and each '.'
 * becomes the decimal separator.
 */
package org.util.swing.text;

import com.google.common.base.CharMatcher;
import com.google.common.base.Function;

import java.beans.ConstructorProperties;
import java.text.DecimalFormatSymbols;

public class NumberFilter implements Function<String, String> {
    private final DecimalFormatSymbols decimalFormatSymbols;
    private final Function<String, String> filter;
    @Override
    public String apply(String input) {
        return filter.apply(replaceInput(input));
    }
    private String replaceDecimalSeparator(String input) {
        return CharMatcher.is('.').replaceFrom(input, decimalFormatSymbols.getDecimalSeparator());
    }
    private String replaceExponentSeparator(String input) {
        // The replacement is a string, so one character can become several.
        return CharMatcher.is('e').replaceFrom(input, decimalFormatSymbols.getExponentSeparator());
    }
    private String replaceInput(String input) {
        // Only lowercase 'e' and '.' are mapped. Example: with a comma decimal separator and
        // exponent "E", "1.5e3" becomes "1,5E3".
        return replaceDecimalSeparator(replaceExponentSeparator(input));
    }
    @ConstructorProperties({"decimalFormatSymbols", "filter"})
    public NumberFilter(DecimalFormatSymbols decimalFormatSymbols, Function<String, String> filter) {
        this.decimalFormatSymbols = decimalFormatSymbols;
        this.filter = filter;
    }
}
