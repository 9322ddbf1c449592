package org.util.lang.string;

import java.util.Iterator;

import com.google.common.base.Function;
import com.google.common.cache.CacheBuilder;
import com.google.common.cache.LoadingCache;
import com.google.common.collect.Iterables;

import lombok.SneakyThrows;
import net.sf.jga.fn.BinaryFunctor;

/**
 * Utilities for creating unique strings.
 */
public class StringUnicityUtils {

    /**
     * A Binary function that duplicate a String.
     */
    private static class StringDuplicateFunction extends BinaryFunctor<String, Integer, String> {

        /**
         * Returns a duplication of the given string.
         * @param input the string to duplicate
         * @param count the frequency/count of the string to duplicate
         * @return input followed by count
         */
		@Override
        public String fn(String input, Integer count) {
            // The count is appended with no separator, so "file" and 2 give "file2".
            return String.format("%s%s", input, count);
        }
    }

    /**
     * Returns the unique string of the given {@code input}.
     *
     * @param input
     *            the input string whose unique version is to be provided
     * @param countCache
     *            the cache retrieving the current frequency of a string
     * @param duplicateFunction
     *            the function combining {@code input} with its count
     * @return the result of {@code duplicateFunction} applied to {@code input} and its current count in {@code countCache}
     */
    @SneakyThrows
    private static String getUniqueString(String input, LoadingCache<String, Integer> countCache, BinaryFunctor<String, Integer, String> duplicateFunction) {
        // The cached Integer is unboxed here; the loader supplies 1 for a string not seen before.
        int count = countCache.get(input);

        // The count advances before duplicateFunction runs, so it moves on even if the functor
        // throws.
        countCache.put(input, count + 1);

        // The functor receives the count from before the increment. The first duplicate of "a"
        // gets 1, and the second gets 2.
        return duplicateFunction.fn(input, count);
    }

    /**
     * Returns the unique strings of the given backing {@code inputs}.
     * <p>
     * <strong>Note :</strong>
     * The method guarantees that the first occurrence of a duplicate element is processed before any other occurrences.
     * </p>
     *
     * @param inputs the backing iterable whose unique strings needs to be returned
     * @return unique strings of the given backing {@code inputs}
     */
    public static Iterable<String> getUniqueStrings(Iterable<String> inputs) {
        return getUniqueStrings(inputs, new StringDuplicateFunction());
    }

    /**
     * Returns the unique strings of the given backing {@code inputs}.
     * <p>
     * <strong>Note :</strong>
     * The method guarantees that the first occurrence of a duplicate element is processed before any other occurrences.
     * </p>
     *
     * @param inputs the backing iterable whose unique strings needs to be returned
     * @param duplicateFunction the function combining a duplicate string with its count
     * @return unique strings of the given backing {@code inputs}
     */
    public static Iterable<String> getUniqueStrings(Iterable<String> inputs, BinaryFunctor<String, Integer, String> duplicateFunction) {
        // A fresh cache is made per call, so numbering restarts at 1 for each getUniqueStrings
        // call. Every iteration of the returned view shares this cache.
        final LoadingCache<String, Integer> countCache = CacheBuilder.newBuilder().build(new StringCountCacheLoader());

        return getUniqueStrings(inputs, countCache, duplicateFunction);
    }

    /**
     * Returns the unique strings of the given backing {@code inputs} and that updates {@code countCache} with the new counts.
     * <p>
     * <strong>Note :</strong>
     * The method guarantees that the first occurrence of a duplicate element is processed before any other occurrences.
     * </p>
     *
     * @param inputs the backing iterable whose unique strings needs to be returned
     * @param countCache the map storing the frequency of a the unique returned strings
     * @param duplicateFunction the function combining a duplicate string with its count
     * @return unique strings of the given backing {@code inputs}
     */
    private static Iterable<String> getUniqueStrings(final Iterable<String> inputs, final LoadingCache<String, Integer> countCache, final BinaryFunctor<String, Integer, String> duplicateFunction) {
        // The view is lazy, and suffixes follow visiting order. For {"a", "b", "a"}, every
        // pass gives "a1", "b", "a2", as each new iteration clears the counts.
        return new Iterable<String>() {
            @Override
            public Iterator<String> iterator() {
                countCache.invalidateAll();
                return Iterables.transform(inputs, toUniqueString(inputs, countCache, duplicateFunction)).iterator();
            }
        };
    }

    /**
     * Returns a function which perform a {@link #getUniqueString(String, LoadingCache, BinaryFunctor)} operation on an element.
     *
     * @param inputs    the iterable on which this function is applied
     * @param countCache the map storing the frequency of a string in {@code inputs}
     * @param duplicateFunction the function combining a duplicate string with its count
     * @return an function performing a getUniqueString String
     */
    private static Function<String, String> toUniqueString(final Iterable<String> inputs, final LoadingCache<String, Integer> countCache, final BinaryFunctor<String, Integer, String> duplicateFunction) {
        return new Function<String, String>() {

            /**
             * Return the unique of the input String
             *
             * @param input
             *            the String element
             * @return the input if input is unique in the iterable, otherwise a unique string built by {@code duplicateFunction}.
             */
            @Override
            public String apply(String input) {
                // Frequency is counted over the original inputs on every call. A pass is therefore
                // quadratic, and inputs must not change while the view is iterated.
                return Iterables.frequency(inputs, input) == 1 ? input : getUniqueString(input, countCache, duplicateFunction);
            }

        };
    }
}
