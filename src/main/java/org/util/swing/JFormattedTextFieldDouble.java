/*
 * Text field for entering doubles. A number formatter produces Double values and shows them in
 * plain or scientific notation. It also installs a document filter that rewrites '.' and 'e' and
 * lets through only characters that can form a number. Locale symbols come from the default
 * NumberFormat on every call.
 */
package org.util.swing;

import java.awt.Toolkit;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.text.ParseException;

import javax.swing.JFormattedTextField;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.DefaultFormatterFactory;
import javax.swing.text.NumberFormatter;

import org.util.swing.text.DocumentFilter;

public class JFormattedTextFieldDouble extends JFormattedTextField {

	public JFormattedTextFieldDouble() {

		NumberFormatter numberFormatter = new NumberFormatter() {

			@Override
			protected DocumentFilter getDocumentFilter() {

				return new DocumentFilter(
						new org.util.swing.text.DocumentFilter.FilterFunctor() {

					private boolean afterExponent() {

						if (lastCharacter() == exponentCharacter()) {
							return true;
						} else {
							return false;
						}
					}

					private boolean allowDecimalSeparator(Character arg) {

						if (!startPosition() && arg == getDecimalFormatSymbols().getDecimalSeparator() &&
								Character.isDigit(lastCharacter()) &&
								!getText().contains(String.valueOf(getDecimalFormatSymbols().getDecimalSeparator()))) {
							return true;
						} else {
							return false;
						}
					}

					private boolean allowExponent(Character arg) {

						if (!startPosition() && isExponentCharacter(arg) &&
								!getText().contains(String.valueOf(exponentCharacter()))) {
							return true;
						} else {
							return false;
						}
					}

					private boolean allowMinusSign(Character arg) {
						if (arg != getDecimalFormatSymbols().getMinusSign()) {
							return false;
						} else {
							return startPosition() || afterExponent();
						}
					}

					// A character passes if it is a digit; a minus sign at caret 0 or right after
					// a trailing 'E'; a decimal separator after a digit, not at caret 0 and with
					// none already present; or a single 'E' not at caret 0. Anything else beeps
					// and is rejected.
					@Override
					public Boolean fn(Character arg) {

						boolean allowedCharacter = Character.isDigit(arg) ||
								allowMinusSign(arg) || allowDecimalSeparator(arg) || allowExponent(arg);

						if (!allowedCharacter) {
							Toolkit.getDefaultToolkit().beep();
						}

						return allowedCharacter;
					}

					private char exponentCharacter() {
						return 'E';
					}

					private boolean isExponentCharacter(Character character) {

						if (character == exponentCharacter()) {
							return true;
						} else {
							return false;
						}
					}

					private Character lastCharacter() {
						return (getText().isEmpty()) ?
								null : getText().charAt(getText().length() - 1);
					}

					private boolean startPosition() {

						if (getCaretPosition() == 0) {
							return true;
						} else {
							return false;
						}
					}
				}) {

					@Override
					public void insertString(DocumentFilter.FilterBypass fb, int offset,
							String string, AttributeSet attr) throws BadLocationException {
						super.insertString(fb, offset, transformString(string), attr);
					}

					@Override
					public void replace(DocumentFilter.FilterBypass fb, int offset,
							int length, String text, AttributeSet attrs) throws BadLocationException {
						super.replace(fb, offset, length, transformString(text), attrs);
					}

					// Text is transformed before the inherited insert or replace runs, so in a
					// comma locale "1.5e3" becomes "1,5E3".
					private String transformString(String string) {
						return string.replace('.', getDecimalFormatSymbols().getDecimalSeparator()).replace('e', 'E');
					}
				};
			}

			// Strips a leading minus when only zeros follow, optionally a separator and more
			// zeros, so "-0" becomes "0".
			private String removeNegativeZero(String string) {
				return string.replaceAll(removeNegativeZeroRegex(), "");
			}

			private String removeNegativeZeroRegex() {
				return String.format("%s%c%s", "^-(?=0(", getDecimalFormatSymbols().getDecimalSeparator(), "0*)?$)");
			}

			@Override
			public String valueToString(Object value) throws ParseException {

				if (value == null) {
					return "";
				} else {

					// Worked cases in a '.' locale: 0.005 gives "5E-3", 2500 gives "2.5E3" and
					// 12.34567 gives "12.3457". -0.0 compares equal to 0, so it takes the plain
					// branch, prints "-0" and is cleaned to "0".
					double valueDouble = ((Number) value).doubleValue();

					// Very small and very large magnitudes use scientific notation. Zero is special case.
					if ((Math.abs(valueDouble) < 0.01 || Math.abs(valueDouble) > 1000) && valueDouble != 0) {
						return removeNegativeZero(new DecimalFormat("0.###E0").format(value));
					} else {
						return removeNegativeZero(new DecimalFormat("0.####").format(value));
					}
				}
			}
		};
		// Makes the formatter parse text into Double rather than another Number type.
		numberFormatter.setValueClass(Double.class);

		setFormatterFactory(new DefaultFormatterFactory(numberFormatter));
	}

	/**
	 * Symbols of the default locale, read again on every call by both the filter and the
	 * formatting.
	 */
	private DecimalFormatSymbols getDecimalFormatSymbols() {
		return ((DecimalFormat) NumberFormat.getInstance()).getDecimalFormatSymbols();
	}
}
