package org.util.lang.string;

import com.google.common.base.Function;
import com.google.common.cache.CacheBuilder;
import com.google.common.cache.LoadingCache;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;

import java.util.List;

import lombok.SneakyThrows;

/**
 * Utilities for creating unique truncated strings.
 */
public class StringTruncationUnicityUtils {

    /**
     * Returns the unique truncated string of the given {@code input}.
     *
     * @param input
     *            the input string whose unique truncated version is to be get
     * @param countCache
     *            the cache retrieving the current frequency/duplicate of a string
     * @return the {@code input} whose end is replaced by the current count of {@code countCache}, keeping its length
     */
    @SneakyThrows
    private static String getUniqueTruncated(String input, LoadingCache<String, Integer> countCache) {
        // A string not yet seen is loaded with the count 1.
        Integer count = countCache.get(input);
        String countString = count.toString();

        // This rejects counts that would replace the whole input. For example, "ab" with count 10
        // throws, while "abc" with count 10 becomes "a10".
        if (countString.length() >= input.length()) {
            throw new IllegalArgumentException(String.format("count '%s' too long for input '%s", count, input));
        }
        // The count is stored before returning, so the next occurrence of the same string gets the
        // next number.
        countCache.put(input, count + 1);

        // The length is kept: "abcd" with count 2 becomes "abc2".
        return String.format("%s%s", input.substring(0, input.length() - countString.length()), countString);
    }

    /**
     * Returns an iterable view for the strings of the given backing {@code inputs} to be truncated if necessary.
     * The truncated strings are:
     * <ol>
     * <li>Uniques</li>
     * <li>Have their length as most equal to {@code maxLength}</li>
     * </ol>
     *
     * @param inputs
     *            the inputs to truncate
     * @param maxLength
     *            the strings maximal allow length
     * @return {@code inputs} with truncated strings if necessary, where truncated strings are not duplicates (ie of frequency at most 1)
     */
    public static Iterable<String> getUniqueTruncatedStrings(Iterable<String> inputs, int maxLength) {
        final LoadingCache<String, Integer> countCache = CacheBuilder.newBuilder().build(new StringCountCacheLoader());
        // The copy is made eagerly, so frequencies are taken over truncated values. Inputs that
        // become equal only after truncation are renumbered too.
        final List<String> truncatedStrings = ImmutableList.copyOf(StringTruncationUtils.getTruncatedStrings(inputs, maxLength));

        // The result is copied eagerly, so every iteration yields the same numbered strings.
        return ImmutableList.copyOf(Iterables.transform(truncatedStrings, toUniqueTruncated(truncatedStrings, countCache)));
    }

    /**
     * Returns a function which perform a {@link #getUniqueTruncated(String, LoadingCache)} operation on an element.
     *
     * @param inputs    the iterable on which this function is applied
     * @param countCache the cache storing the frequency of a string in {@code inputs}
     * @return an function performing a getUniqueTruncated String
     */
    private static Function<String, String> toUniqueTruncated(final Iterable<String> inputs, final LoadingCache<String, Integer> countCache) {
        return new Function<String, String>() {

            /**
             * Return the unique of the truncated input String
             *
             * @param input
             *            the String element
             * @return the input if input is unique in the iterable, otherwise a unique truncated string of the same length.
             */
            @Override
            public String apply(String input) {
                // Each element scans the whole list, so one full pass is quadratic in the number
                // of inputs.
                return Iterables.frequency(inputs, input) == 1 ? input : getUniqueTruncated(input, countCache);
            }

        };
    }
}
