/*
 * Helpers for CSV rows: the cell count of the widest row, and a cell test used to spot header
 * rows.
 */
package org.util.data.csv;

import com.google.common.base.Predicate;
import com.google.common.collect.Iterables;
import com.google.common.collect.Ordering;
import com.google.common.primitives.Ints;

public class DataCSVUtils {

	/**
	 * The longest line wins, e.g. rows of 3, 5 and 4 cells give 5; no lines at all give 0.
	 */
	public static int getDataCSVColumnCount(Iterable<String[]> items) {
		return Iterables.isEmpty(items) ? 0 : getOrderingLineLength().max(items).length;
	}

	/**
	 * Orders rows by cell count only, so rows of equal length tie.
	 */
	private static Ordering<String[]> getOrderingLineLength() {
		return new Ordering<String[]>() {

			@Override
			public int compare(String[] left, String[] right) {
				return Ints.compare(left.length, right.length);
			}

		};
	}

	public static Predicate<String> isDataCSVHeader() {
		return new Predicate<String>() {

			@Override
			public boolean apply(String input) {
				// Any text parseDouble accepts counts as data, including "NaN" and "Infinity"; ""
				// and "Temp" count as header text.
				try {
					Double.parseDouble(input);
					return false;
				} catch (NumberFormatException exception) {
					return true;
				}

			}

		};
	}

}
