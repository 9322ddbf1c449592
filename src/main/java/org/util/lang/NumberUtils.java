package org.util.lang;

/**
 * Utilities for numbers.
 */
public class NumberUtils {

    /**
     * Compares two {@code double}s for equality.  Two {@code double}s are
     * considered equal if {@link Double#compare(double, double)} finds them equal
     * (including two <code>{@link Double#NaN}</code>) or if the absolute
     * difference between the 2 {@code double}s is lower than or equal to <code>delta</code>.
     *
     * @param value1
     *            First value to compare
     * @param value2
     *            Second value to compare
     * @param delta
     *            The amount of absolute error to allow. Must be positive.
     * @return <code>true</code> if the difference between the 2 {@code double}s is lower
     *         than or equal to <code>delta</code>, <code>false</code> otherwise.
     */
    public static boolean deltaEquals(double value1, double value2, double delta) {
        // Double.compare treats two NaNs as equal. It also matches equal infinities, whose
        // difference would be NaN and fail the delta test below. It returns non-zero for 0.0
        // versus -0.0, which then pass through the delta test.
        if (Double.compare(value1, value2) == 0) {
            return true;
        }
        // NaN against any other value never passes, and a negative delta rejects every distinct
        // pair. Example: 1.0 and 1.05 with delta 0.1 differ by about 0.05, so the result is true.
        // ulpEquals passes ulp * Math.ulp(value1) here, so its tolerance depends on the first
        // argument only. For value1 = 1.0 and ulp 2, it allows about 4.4e-16.
        return Math.abs(value1 - value2) <= delta;
    }

    /**
     * Compares two {@link Number}s for equality, using their {@code double} values.
     * Two {@link Number}s are considered equal if {@link Double#compare(double, double)}
     * finds them equal (including two <code>{@link Double#NaN}</code>) or if the absolute
     * difference between the 2 {@link Number}s is lower than or equal to <code>delta</code>.
     *
     * <p>
     * Note that numbers which cannot be represented exactly as <code>double</code>
     * lose precision in the comparison.
     * </p>
     * @param value1
     *            First value to compare
     * @param value2
     *            Second value to compare
     * @param delta
     *            The amount of absolute error to allow. Must be positive.
     * @return <code>true</code> if the difference between the 2 {@link Number}s is lower
     *         than or equal to <code>delta</code>, <code>false</code> otherwise.
     */
    public static boolean deltaEquals(Number value1, Number value2, Number delta) {
        // compare the double values of the numbers
        return deltaEquals(value1.doubleValue(), value2.doubleValue(), delta.doubleValue());
    }


    /**
     * Compares two {@code double}s for equality.  Two {@code double}s are
     * considered equal if {@link Double#compare(double, double)} finds them equal
     * (including two <code>{@link Double#NaN}</code>) or if the absolute
     * difference between the 2 {@code double}s is lower than or equal to
     * <code>ulp</code> times the unit in the last place of <code>value1</code>.
     *
     * @param value1
     *            First value to compare
     * @param value2
     *            Second value to compare
     * @param ulp
     *            The number of ulps to allow as error.
     *            It must be a positive value and not 0.
     * @return <code>true</code> if the difference between the 2 {@code double}s is lower
     *         than or equal to <code>ulp</code> ulps of <code>value1</code>, <code>false</code> otherwise.
     */
    public static boolean ulpEquals(double value1, double value2, int ulp) {
        // the allowed delta is ulp units in the last place of value1
        return deltaEquals(value1, value2, ulp * Math.ulp(value1));
    }

    /**
     * Compares two {@link Number}s for equality, using their {@code double} values.
     * Two {@link Number}s are considered equal if {@link Double#compare(double, double)}
     * finds them equal (including two <code>{@link Double#NaN}</code>) or if the absolute
     * difference between the 2 {@link Number}s is lower than or equal to
     * <code>ulp</code> times the unit in the last place of <code>value1</code>.
     *
     * <p>
     * Note that numbers which cannot be represented exactly as <code>double</code>
     * lose precision in the comparison.
     * </p>
     * @param value1
     *            First value to compare
     * @param value2
     *            Second value to compare
     * @param ulp
     *            The number of ulps to allow as error.
     *            It must be a positive value and not 0.
     * @return <code>true</code> if the difference between the 2 {@link Number}s is lower
     *         than or equal to <code>ulp</code> ulps of <code>value1</code>, <code>false</code> otherwise.
     */
    public static boolean ulpEquals(Number value1, Number value2, int ulp) {
        // compare the double values of the numbers
        return ulpEquals(value1.doubleValue(), value2.doubleValue(), ulp);
    }
}
