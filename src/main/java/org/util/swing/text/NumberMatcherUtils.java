/*
 * Decides, one typed character at a time, whether that character may enter a number field. The
 * decision uses the document's current text, the insertion offset and the locale's
 * DecimalFormatSymbols. Each nested matcher gets its text, offset, position checks and symbols
 * from AbstractNumberCharMatcher, and the factories join them with CharMatcher.or, so a character
 * passes if any one matcher accepts it. All kinds accept digits and the exponent separator.
 * Decimal kinds also accept the decimal separator and a minus just after the exponent, and signed
 * kinds also accept a leading minus.
 */
package org.util.swing.text;

import com.google.common.base.CharMatcher;

import java.text.DecimalFormatSymbols;

import javax.swing.text.Document;

import org.apache.commons.lang3.StringUtils;

public class NumberMatcherUtils {

    public static class DecimalSeparatorMatcher extends
	    AbstractNumberCharMatcher {

	public DecimalSeparatorMatcher(final Document document,
		final int offset, final DecimalFormatSymbols decimalFormatSymbols) {

	    super(document, offset, decimalFormatSymbols);
	}

	@Override
	public boolean matches(final char c) {

	    // At most one separator, and never as the first character. For example, typing "." into
	    // "1.5" is rejected at any offset because the text already contains one.
	    if (isDecimalSeparator(c) && !isAtStart()
		    && !StringUtils.contains(getText(), getDecimalSeparator())) {

		return true;
	    }

	    return false;
	}

	private boolean isDecimalSeparator(final char c) {

	    if (c == getDecimalSeparator()) {

		return true;
	    }

	    return false;
	}
    }

    public static class ExponentSeparatorMatcher extends
	    AbstractNumberCharMatcher {

	public ExponentSeparatorMatcher(final Document document,
		final int offset, final DecimalFormatSymbols decimalFormatSymbols) {

	    super(document, offset, decimalFormatSymbols);
	}

	@Override
	public boolean matches(final char c) {

	    // The exponent separator is a String such as "E". It is accepted only when appended to
	    // non-empty text that has none yet, so "12" becomes "12E", but "12E3" rejects a second
	    // "E".
	    if (isExponentSeparator(c)
		    && !isAtStart()
		    && isAtEnd()
		    && !StringUtils.contains(getText(), getExponentSeparator())) {

		return true;
	    }

	    return false;
	}


	/**
	 * Tests whether c occurs anywhere in the separator string, so with a multi-character separator
	 * each of its characters is accepted on its own.
	 */
	private boolean isExponentSeparator(final char c) {

	return StringUtils.contains(getExponentSeparator(), c);
	}
    }

    public static class MinusSignExponentMatcher extends
	    AbstractNumberCharMatcher {

	public MinusSignExponentMatcher(final Document document,
		final int offset, final DecimalFormatSymbols decimalFormatSymbols) {

	    super(document, offset, decimalFormatSymbols);
	}

	@Override
	public boolean matches(final char c) {

	    if (isMinusSign(c) && isAfterExponentSeparator()) {

		return true;
	    }

	    return false;
	}

	/**
	 * Looks only at the text before the offset. For "12E" at offset 3 this is true, so "-" gives
	 * "12E-". At offset 2 it is false.
	 */
	private boolean isAfterExponentSeparator() {

	    return StringUtils.endsWith(
		    StringUtils.substring(getText(), 0, getOffset()),
		    getExponentSeparator());
	}

	private boolean isMinusSign(final char c) {

	    if (c == getMinusSign()) {

		return true;
	    }

	    return false;
	}
    }


    public static class MinusSignMatcher extends
	    AbstractNumberCharMatcher {

	public MinusSignMatcher(final Document document, final int offset,
		final DecimalFormatSymbols decimalFormatSymbols) {

	    super(document, offset, decimalFormatSymbols);
	}

	@Override
	public boolean matches(final char c) {

	    // A leading minus is accepted only if the text does not already start with one, so "-5"
	    // rejects another minus at offset 0.
	    if (isMinusSign(c) && isAtStart()
		    && !StringUtils.startsWith(getText(),
			    String.valueOf(getMinusSign()))) {

		return true;
	    }

	    return false;
	}

	private boolean isMinusSign(final char c) {

	    if (c == getMinusSign()) {

		return true;
	    }

	    return false;
	}
    }

    public static CharMatcher getDecimalMatcher(final Document document,
	    final int offset, final DecimalFormatSymbols decimalFormatSymbols) {

	return new MinusSignMatcher(document, offset, decimalFormatSymbols)
		.or(getUnsignedDecimalMatcher(document, offset,
			decimalFormatSymbols));
    }

    /**
     * Built on the same base matcher as the unsigned integer kind, so signed integers accept the
     * exponent separator too.
     */
    public static CharMatcher getIntegerMatcher(final Document document,
	    final int offset, final DecimalFormatSymbols decimalFormatSymbols) {

	return new MinusSignMatcher(document, offset, decimalFormatSymbols)
		.or(getUnsignedNumberMatcher(document, offset,
			decimalFormatSymbols));
    }

    public static CharMatcher getUnsignedDecimalMatcher(final Document document,
	    final int offset, final DecimalFormatSymbols decimalFormatSymbols) {

	return getUnsignedNumberMatcher(document, offset,
		decimalFormatSymbols)
		.or(new DecimalSeparatorMatcher(document, offset,
			decimalFormatSymbols))
		.or(new MinusSignExponentMatcher(document, offset,
			decimalFormatSymbols));
    }

    public static CharMatcher getUnsignedIntegerMatcher(
	    final Document document, final int offset,
	    final DecimalFormatSymbols decimalFormatSymbols) {

	return getUnsignedNumberMatcher(document, offset, decimalFormatSymbols);
    }

    /**
     * CharMatcher.javaDigit accepts any Unicode digit, not only ASCII 0 to 9.
     */
    private static CharMatcher getUnsignedNumberMatcher(
	    final Document document, final int offset,
	    final DecimalFormatSymbols decimalFormatSymbols) {

	return CharMatcher.javaDigit().or(
		new ExponentSeparatorMatcher(document, offset,
			decimalFormatSymbols));
    }
}
