/*
 * Builds formatted-text-field formatters for four number kinds: signed and unsigned decimals, and
 * signed and unsigned integers. Each nested subclass of AbstractNumberFormatter only overrides
 * createNumberDocumentFilter, which returns the matching filter from NumberDocumentFilterUtils for
 * the given DecimalFormatSymbols. The static factories construct one of these subclasses,
 * optionally around a caller's NumberFormat, and set its value class. Decimal kinds get Double and
 * integer kinds get Integer. The range overloads start from the plain factory, then replace the
 * value class and set a minimum and maximum.
 */
package org.util.swing.text;

import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;

public class NumberFormatterUtils {

    /**
     * Signed decimal kind: the only behaviour it adds is choosing the decimal document filter
     * built from the symbols it receives.
     */
    public static class DecimalFormatter extends AbstractNumberFormatter {

	public DecimalFormatter() {
	    super();
	}

	public DecimalFormatter(final NumberFormat format) {
	    super(format);
	}

	/**
	 * The covariant return type lets callers get the concrete filter type without casting.
	 */
	@Override
	protected NumberDocumentFilterUtils.DecimalDocumentFilter createNumberDocumentFilter(
		final DecimalFormatSymbols decimalFormatSymbols) {

	    return NumberDocumentFilterUtils
		    .getDecimalDocumentFilter(decimalFormatSymbols);
	}
    }

    /**
     * Signed integer kind, paired with the integer document filter.
     */
    public static class IntegerFormatter extends AbstractNumberFormatter {

	public IntegerFormatter() {
	    super();
	}

	public IntegerFormatter(final NumberFormat format) {
	    super(format);
	}

	@Override
	protected NumberDocumentFilterUtils.IntegerDocumentFilter createNumberDocumentFilter(
		final DecimalFormatSymbols decimalFormatSymbols) {

	    return NumberDocumentFilterUtils
		    .getIntegerDocumentFilter(decimalFormatSymbols);
	}
    }

    /**
     * Unsigned decimal kind, paired with the unsigned decimal filter.
     */
    public static class UnsignedDecimalFormatter extends AbstractNumberFormatter {

	public UnsignedDecimalFormatter() {
	    super();
	}

	public UnsignedDecimalFormatter(final NumberFormat format) {
	    super(format);
	}

	@Override
	protected NumberDocumentFilterUtils.UnsignedDecimalDocumentFilter createNumberDocumentFilter(
		final DecimalFormatSymbols decimalFormatSymbols) {

	    return NumberDocumentFilterUtils
		    .getUnsignedDecimalDocumentFilter(decimalFormatSymbols);
	}
    }

    /**
     * Unsigned integer kind, paired with the unsigned integer filter.
     */
    public static class UnsignedIntegerFormatter extends
	    AbstractNumberFormatter {

	public UnsignedIntegerFormatter() {
	    super();
	}

	public UnsignedIntegerFormatter(final NumberFormat format) {
	    super(format);
	}

	@Override
	protected NumberDocumentFilterUtils.UnsignedIntegerDocumentFilter createNumberDocumentFilter(
		final DecimalFormatSymbols decimalFormatSymbols) {

	    return NumberDocumentFilterUtils
		    .getUnsignedIntegerDocumentFilter(decimalFormatSymbols);
	}
    }

    /**
     * Uses Double as the value class, so decimal values are typed as Double rather than the
     * NumberFormat's own result type.
     */
    public static DecimalFormatter getDecimalFormatter() {

	final DecimalFormatter formatter = new DecimalFormatter();
	formatter.setValueClass(Double.class);

	return formatter;
    }

    public static DecimalFormatter getDecimalFormatter(
	    final NumberFormat format) {

	final DecimalFormatter formatter = new DecimalFormatter(format);
	formatter.setValueClass(Double.class);

	return formatter;
    }

    public static IntegerFormatter getIntegerFormatter() {

	final IntegerFormatter formatter = new IntegerFormatter();
	formatter.setValueClass(Integer.class);

	return formatter;
    }

    /**
     * Reuses the no-argument factory, so the value class is first set to Integer and then
     * overwritten by classType. The minimum and maximum are applied after that.
     */
    public static IntegerFormatter getIntegerFormatter(
	    final Class<Integer> classType, final Comparable<?> minimum,
	    final Comparable<?> maximum) {

	final IntegerFormatter formatter = getIntegerFormatter();

	formatter.setValueClass(classType);
	formatter.setMinimum(minimum);
	formatter.setMaximum(maximum);

	return formatter;
    }

    public static IntegerFormatter getIntegerFormatter(
	    final NumberFormat format) {

	final IntegerFormatter formatter = new IntegerFormatter(format);
	formatter.setValueClass(Integer.class);

	return formatter;
    }

    /**
     * Same Double value class as the signed decimal factory; only the document filter differs.
     */
    public static UnsignedDecimalFormatter getUnsignedDecimalFormatter() {

	final UnsignedDecimalFormatter formatter = new UnsignedDecimalFormatter();
	formatter.setValueClass(Double.class);

	return formatter;
    }

    public static UnsignedDecimalFormatter getUnsignedDecimalFormatter(
	    final NumberFormat format) {

	final UnsignedDecimalFormatter unsignedDecimalFormatter = new UnsignedDecimalFormatter(
		format);
	unsignedDecimalFormatter.setValueClass(Double.class);

	return unsignedDecimalFormatter;
    }

    public static UnsignedIntegerFormatter getUnsignedIntegerFormatter() {

	final UnsignedIntegerFormatter formatter = new UnsignedIntegerFormatter();
	formatter.setValueClass(Integer.class);

	return formatter;
    }

    /**
     * Unlike the signed overload, this one accepts any Class, so the unsigned integer filter can
     * be paired with a value class such as Long.
     */
    public static UnsignedIntegerFormatter getUnsignedIntegerFormatter(
	    final Class<?> classType, final Comparable<?> minimum,
	    final Comparable<?> maximum) {

	final UnsignedIntegerFormatter formatter = getUnsignedIntegerFormatter();

	formatter.setValueClass(classType);
	formatter.setMinimum(minimum);
	formatter.setMaximum(maximum);

	return formatter;
    }

    public static UnsignedIntegerFormatter getUnsignedIntegerFormatter(
	    final NumberFormat format) {

	final UnsignedIntegerFormatter formatter = new UnsignedIntegerFormatter(
		format);
	formatter.setValueClass(Integer.class);

	return formatter;
    }
}
