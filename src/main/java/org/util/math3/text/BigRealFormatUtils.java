/*
 * Supplies two shared BigRealFormat instances built on DecimalFormat: one formats without fraction
 * digits and one has no limit on them. Both are set to parse BigDecimal, which BigRealFormat needs
 * before it can wrap the result.
 */
package org.util.math3.text;

import java.text.DecimalFormat;

public class BigRealFormatUtils {

	public static BigRealFormat getDefaultBigIntegerFormat() {
		return LazyHolder.DEFAULT_BIG_INTEGER_FORMAT;
	}

	public static BigRealFormat getDefaultBigRealFormat() {
		return LazyHolder.DEFAULT_BIG_REAL_FORMAT;
	}

	// Defaults are created on first access.
	private static class LazyHolder {

		/**
		 * Inside LazyHolder these calls resolve to LazyHolder's own factory methods, not to the
		 * outer getters.
		 */
		private static final BigRealFormat DEFAULT_BIG_INTEGER_FORMAT = getDefaultBigIntegerFormat();
		private static final BigRealFormat DEFAULT_BIG_REAL_FORMAT = getDefaultBigRealFormat();

		private static BigRealFormat getDefaultBigIntegerFormat() {

			DecimalFormat decimalFormat = new DecimalFormat();
			decimalFormat.setParseBigDecimal(true);
			// With no fraction digits, formatting 2.5 gives "2" under DecimalFormat's default
			// half-even rounding.
			decimalFormat.setMaximumFractionDigits(0);
			return new BigRealFormat(decimalFormat);
		}

		public static BigRealFormat getDefaultBigRealFormat() {

			DecimalFormat decimalFormat = new DecimalFormat();
			decimalFormat.setParseBigDecimal(true);
			decimalFormat.setMaximumFractionDigits(Integer.MAX_VALUE);
			return new BigRealFormat(decimalFormat);
		}
	}
}
