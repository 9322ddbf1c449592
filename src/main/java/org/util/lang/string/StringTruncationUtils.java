package org.util.lang.string;

import com.google.common.base.Function;
import com.google.common.collect.Iterables;

/**
 * Utilities for truncating strings.
 */
public class StringTruncationUtils {

    /**
     * Truncates the {@code input} string to a string of maximal length {@code maxLength}.
     * The returned string is {@code input} if its length is lower or equal to {@code maxLength},
     * otherwise it returns the string from the start of {@code input} to its {@code maxLength} character.
     *
     * @param input     the input string to truncate
     * @param maxLength the string maximal allow length
     * @return {@code input} if it's already lower or equal to {@code maxLength}, otherwise input's string from its start index to {@code maxLength index}
     */
    public static String getTruncatedString(String input, int maxLength) {
        // A length equal to maxLength returns input itself, and a negative maxLength makes
        // substring throw. Example: "abcdef" with 4 gives "abcd".
        return input.length() <= maxLength ? input : input.substring(0, maxLength);
    }

    /**
     * Returns an iterable view for the strings of the given backing {@code inputs} to be truncated if necessary.
     * The truncated strings have their length as most equal to {@code maxLength}.
     *
     * @param inputs
     *            the inputs to truncate
     * @param maxLength
     *            the strings maximal allow length
     * @return {@code inputs} with truncated strings if necessary.
     */
    public static Iterable<String> getTruncatedStrings(Iterable<String> inputs, int maxLength) {
        // This is a lazy view: truncation reruns on every iteration. A null element throws only
        // when it is reached.
        return Iterables.transform(inputs, toTruncate(maxLength));
    }

    /**
     * Returns a function which perform a {@link StringTruncationUtils#getTruncatedString(String, int)} operation on an element.
     *
     * @param maxLength the string maximal allow length
     * @return an function performing a getTruncatedString String
     */
    private static Function<String, String> toTruncate(final int maxLength) {
        return new Function<String, String>() {

            /**
             * Return the truncated String
             *
             * @param input
             *            the source element.
             * @return the input if its length is lower or equal to {@code maxLength} otherwise the string from the input start index to its {@code maxLength} character.
             */
            @Override
            public String apply(String input) {
                return getTruncatedString(input, maxLength);
            }

        };

    }
}
