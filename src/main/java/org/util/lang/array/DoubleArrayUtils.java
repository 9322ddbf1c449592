package org.util.lang.array;

import java.util.Arrays;

/**
 * Utilities for double arrays.
 */
public class DoubleArrayUtils {

    /**
     * Gets the first element of the given {@code array}.
     *
     * @param array
     *            the array to process. Must be neither null nor empty.
     * @return the first element of {@code array}
     * @throws NullPointerException
     *             if {@code array} is null
     * @throws ArrayIndexOutOfBoundsException
     *             if {@code array} is empty
     */
    public static double getFirst(double[] array) {
        return array[0];
    }

    /**
     * Gets the last element of the given {@code array}.
     *
     * @param array
     *            the array to process. Must be neither null nor empty.
     * @return the last element of {@code array}
     * @throws NullPointerException
     *             if {@code array} is null
     * @throws ArrayIndexOutOfBoundsException
     *             if {@code array} is empty
     */
    public static double getLast(double[] array) {
        return array[array.length - 1];
    }

    /**
     * Removes all the occurrences of {@code remove} from {@code values}.
     *
     * @param values
     *            the values to remove from
     * @param remove
     *            the value to remove
     * @return an array without any occurrence of {@code remove}
     */
    public static double[] remove(final double[] values, final double remove) {
        // This compacts kept elements toward the end of values, walking backwards. Because write
        // never drops below read, no unread element is overwritten, and order is kept. The input
        // array is modified.
        int write = values.length;

        for (int read = write; read > 0;) {
            double element = values[--read];

            // NaN != NaN is always true, so this method never drops NaN; removeNaN handles that
            // case.
            if (element != remove) {
                values[--write] = element;
            }
        }

        // write ends as the number of removed elements. Example: {1, 2, 1, 3} removing 1 leaves
        // write = 2 and returns {2, 3}. With nothing removed, the same array comes back; with
        // everything removed, an empty array does.
        return write == 0 ? values : Arrays.copyOfRange(values, write, values.length);
    }

    /**
     * Removes all the occurrences of {@link Double#NaN} from {@code values}.
     *
     * @param values
     *            the values to remove from
     * @return an array without any occurrence of {@link Double#NaN}
     */
    public static double[] removeNaN(final double[] values) {
        int write = values.length;

        for (int read = write; read > 0;) {
            double element = values[--read];

            if (!Double.isNaN(element)) {
                values[--write] = element;
            }
        }

        // This uses the same compaction as remove. The input is modified and is returned as-is
        // when it holds no NaN.
        return write == 0 ? values : Arrays.copyOfRange(values, write, values.length);
    }

}
