/*
 * Formats doubles by magnitude with three internal DecimalFormat instances. Zero and absolute
 * values from 0.001 up to but not including 1E7 use plain grouped decimal notation. Other values
 * use scientific notation, or engineering notation when the engineering flag is set. Each setter
 * for digits, grouping, currency, symbols or rounding is applied to all three formats so they stay
 * consistent, and parsing goes through the decimal format only.
 */
package org.util.text;

import com.google.common.collect.ImmutableRangeSet;
import com.google.common.collect.Range;
import com.google.common.collect.RangeSet;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.FieldPosition;
import java.text.NumberFormat;
import java.text.ParsePosition;
import java.util.Currency;

import lombok.Getter;

public class DoubleFormat extends NumberFormat {

    /**
     * The patterns cap the fraction at three digits, but the constructor raises the maximum to 18
     * on all three formats.
     */
    private final DecimalFormat decimalFormat = new DecimalFormat("#,##0.###");
    private final DecimalFormat scientificFormat = new DecimalFormat("0.###E0");
    /**
     * The ##0 integer part keeps exponents at multiples of three, so 12345678 formats as
     * 12.345678E6 where the scientific format gives 1.2345678E7.
     */
    private final DecimalFormat engineeringFormat = new DecimalFormat("##0.###E0");
    /**
     * This range is tested against Math.abs, so -5.5 stays in the decimal range and prints as
     * -5.5, while 0.0005 and 1E7 fall outside it and go to exponent notation.
     */
    private final RangeSet<Double> decimalRange = ImmutableRangeSet.<Double>builder().add(Range.closedOpen(0.001, 1E+7)).add(Range.singleton(0d)).build();
    @Getter
    private boolean engineering = false;

    public DoubleFormat() {
        // This goes through the overridden setter, which works because the three format fields are
        // initialized before the constructor body runs.
        setMaximumFractionDigits(18);
    }

    @Override
    public StringBuffer format(double number, StringBuffer result, FieldPosition fieldPosition) {
        if (decimalRange.contains(Math.abs(number)) == true) {
            decimalFormat.format(number, result, fieldPosition);
        } else if (engineering == true) {
            engineeringFormat.format(number, result, fieldPosition);
        } else {
            scientificFormat.format(number, result, fieldPosition);
        }
        return result;
    }

    @Override
    public StringBuffer format(long number, StringBuffer toAppendTo, FieldPosition pos) {
        // Long values are converted to double and then routed through the same magnitude test.
        return format(Long.valueOf(number).doubleValue(), toAppendTo, pos);
    }

    public DecimalFormatSymbols getDecimalFormatSymbols() {
        return decimalFormat.getDecimalFormatSymbols();
    }

    @Override
    public Number parse(String source, ParsePosition parsePosition) {
        return decimalFormat.parse(source, parsePosition);
    }

    @Override
    public void setCurrency(Currency currency) {
        super.setCurrency(currency);
        decimalFormat.setCurrency(currency);
        scientificFormat.setCurrency(currency);
        engineeringFormat.setCurrency(currency);
    }

    /**
     * This is not an override, since NumberFormat has no symbols setter; it updates all three
     * formats together.
     */
    public void setDecimalFormatSymbols(DecimalFormatSymbols newSymbols) {
        decimalFormat.setDecimalFormatSymbols(newSymbols);
        scientificFormat.setDecimalFormatSymbols(newSymbols);
        engineeringFormat.setDecimalFormatSymbols(newSymbols);
    }

    @Override
    public void setGroupingUsed(boolean newValue) {
        super.setGroupingUsed(newValue);
        decimalFormat.setGroupingUsed(newValue);
        scientificFormat.setGroupingUsed(newValue);
        engineeringFormat.setGroupingUsed(newValue);
    }

    @Override
    public void setMaximumFractionDigits(int newValue) {
        super.setMaximumFractionDigits(newValue);
        decimalFormat.setMaximumFractionDigits(newValue);
        scientificFormat.setMaximumFractionDigits(newValue);
        engineeringFormat.setMaximumFractionDigits(newValue);
    }

    @Override
    public void setMaximumIntegerDigits(int newValue) {
        super.setMaximumIntegerDigits(newValue);
        decimalFormat.setMaximumIntegerDigits(newValue);
        scientificFormat.setMaximumIntegerDigits(newValue);
        engineeringFormat.setMaximumIntegerDigits(newValue);
    }

    @Override
    public void setMinimumFractionDigits(int newValue) {
        super.setMinimumFractionDigits(newValue);
        decimalFormat.setMinimumFractionDigits(newValue);
        scientificFormat.setMinimumFractionDigits(newValue);
        engineeringFormat.setMinimumFractionDigits(newValue);
    }

    @Override
    public void setMinimumIntegerDigits(int newValue) {
        super.setMinimumIntegerDigits(newValue);
        decimalFormat.setMinimumIntegerDigits(newValue);
        scientificFormat.setMinimumIntegerDigits(newValue);
        engineeringFormat.setMinimumIntegerDigits(newValue);
    }

    @Override
    public void setParseIntegerOnly(boolean value) {
        super.setParseIntegerOnly(value);
        decimalFormat.setParseIntegerOnly(value);
        scientificFormat.setParseIntegerOnly(value);
        engineeringFormat.setParseIntegerOnly(value);
    }

    @Override
    public void setRoundingMode(RoundingMode roundingMode) {
        decimalFormat.setRoundingMode(roundingMode);
        scientificFormat.setRoundingMode(roundingMode);
        engineeringFormat.setRoundingMode(roundingMode);
    }

    /**
     * The flag only affects values outside the decimal range; values inside it keep plain
     * notation.
     */
    public void setEngineering(boolean engineering) {
        this.engineering = engineering;
    }
}
