package org.util.lang.string;

import com.google.common.base.CharMatcher;
import com.google.common.base.Function;
import com.google.common.collect.Iterables;

/**
 * Utilities for decorating strings.
 */
public class StringUtils {

    /**
     * Returns an iterable with the strings of {@code inputs} concatenated with {@code filePathSuffix} at their end.
     *
     * @param inputs
     *            the inputs Strings
     * @param filePathSuffix
     *            the String to concatenate at the end of inputs Strings
     * @return an iterable with the strings of {@code inputs} concatenated with {@code filePathSuffix} at their end.
     */
    public static Iterable<String> getConcats(Iterable<String> inputs, String filePathSuffix) {
        // This is a lazy view, so concatenation reruns on each iteration. A null element throws
        // when reached, because concat is called on it.
        return Iterables.transform(inputs, toConcat(filePathSuffix));
    }

    /**
     * Surrounds a given {@code input} string with double quotes.
     *
     * @param input the input string
     * @return a text surrounded by double quotes
     */
    public static String getDoubleQuoted(String input) {
        // Quotes already inside input are not escaped. A null input becomes the text null between
        // the quotes.
        return String.format("\"%s\"", input);
    }

    /**
     * Returns an iterable with the strings of {@code inputs} surrounded by double quotes.
     *
     * @param inputs the source iterable whose elements will be surrounded by double quotes
     * @return an iterable of double-quoted strings.
     */
    public static Iterable<String> getDoubleQuoteds(Iterable<String> inputs) {
        // This is a lazy view, so quoting reruns on every iteration. Null elements are quoted as
        // the text null rather than failing.
        return Iterables.transform(inputs, toDoubleQuoted());
    }

    /**
     * Surrounds a given {@code input} string with single quotes.
     *
     * @param input the input string
     * @return a text surrounded by single quotes
     */
    public static String getQuoted(String input) {
        // Single quotes inside input are not escaped, and a null input yields the text null inside
        // quotes.
        return String.format("'%s'", input);
    }

    /**
     * Returns an iterable with the strings of {@code inputs} where the characters matched by {@code charMatcher}
     * are replaced by {@code replacement}.
     *
     * @param inputs
     *            the inputs String
     * @param charMatcher
     *            the char matcher which locates the characters to replace
     * @param replacement
     *            the characters to replace with
     * @return the {@link CharMatcher#replaceFrom(CharSequence, char)} of each elements of {@code inputs}
     */
    public static Iterable<String> getReplaceFroms(Iterable<String> inputs, CharMatcher charMatcher, Character replacement) {
        // The Character is unboxed only when an element is transformed. A null replacement
        // therefore throws during iteration, not in this call.
        return Iterables.transform(inputs, toReplaceFrom(charMatcher, replacement));
    }

    /**
     * Returns an iterable with the strings of {@code inputs} where {@code oldChar} is replaced by {@code newChar}.
     *
     * @param inputs
     *            the inputs String
     * @param oldChar
     *            the char to replace
     * @param newChar
     *            the new char to use
     * @return the {@link String#replace(char, char)} of each elements of {@code inputs}
     */
    public static Iterable<String> getReplaces(Iterable<String> inputs, char oldChar, char newChar) {
        // Every occurrence of oldChar is replaced. The strings in inputs are left untouched, since
        // a new string is returned.
        return Iterables.transform(inputs, toReplace(oldChar, newChar));
    }

    /**
     * Returns an iterable with the accent removed strings of {@code inputs}.
     *
     * @param inputs
     *            the inputs String
     * @return an iterable with the accent removed strings of {@code inputs}.
     */
    public static Iterable<String> getStripAccents(Iterable<String> inputs) {
        // stripAccents maps null to null, so null elements pass through this view unchanged.
        return Iterables.transform(inputs, toStripAccent());
    }

    /**
     * Returns an iterable with the strings of {@code inputs} trimmed, null becoming empty.
     *
     * @param inputs
     *            the inputs String
     * @return the {@link org.apache.commons.lang3.StringUtils#trimToEmpty(String)} of each elements of {@code inputs}
     */
    public static Iterable<String> getTrimToEmpties(Iterable<String> inputs) {
        // Unlike most views in this class, null elements map to an empty string here instead of
        // failing.
        return Iterables.transform(inputs, toTrimToEmpty());
    }
    /**
     * Returns a function which concatenates the string with {@code filePathSuffix} at its end.
     *
     * @param filePathSuffix the String to concatenate at the end of inputs Strings
     * @return an function performing a concatenation function
     */
    private static Function<String, String> toConcat(final String filePathSuffix) {
        return new Function<String, String>() {

            /**
             * Concatenate the String input with {@code filePathSuffix}.
             *
             * @param input the input string to concat with {@code filePathSuffix}
             * @return the input concatenated with {@code filePathSuffix}
             */
            @Override
            public String apply(String input) {
                // A null filePathSuffix makes concat throw at iteration time. An empty suffix
                // returns input unchanged.
                return input.concat(filePathSuffix);
            }

        };
    }

    /**
     * Returns a function which double quotes the input string.
     *
     * @return a function double quoting the input string
     */
    private static Function<String, String> toDoubleQuoted() {
        return new Function<String, String>() {

            /**
             * Double quotes the input string.
             *
             * @param input
             *            the input string to quote
             * @return the input double quoted
             */
            @Override
            public String apply(String input) {
                return getDoubleQuoted(input);
            }

        };
    }

    /**
     * Returns a function which perform a {@link String#replace(char, char)} operation on an element.
     *
     * @param oldChar the char to replace
     * @param newChar the new char to use
     * @return an function performing a {@link String#replace(char, char)}
     */
    private static Function<String, String> toReplace(final char oldChar, final char newChar) {
        return new Function<String, String>() {

            /**
             * Return the {@link String#replace(char, char)} of the string
             *
             * @param input
             *            the String element
             * @return the {@link String#replace(char, char)} of the string input.
             */
            @Override
            public String apply(String input) {
                // When oldChar does not occur, the result equals input.
                return input.replace(oldChar, newChar);
            }

        };

    }

    /**
     * Returns a function which perform a {@link CharMatcher#replaceFrom(CharSequence, char)} operation on an element.
     *
     * @param charMatcher the char matcher which locates the characters to replace
     * @param replacement the characters to replace with
     * @return an function performing a {@link CharMatcher#replaceFrom(CharSequence, char)}
     */
    private static Function<String, String> toReplaceFrom(final CharMatcher charMatcher, final Character replacement) {
        return new Function<String, String>() {

            /**
             * Return the {@link CharMatcher#replaceFrom(CharSequence, char)} of the string
             *
             * @param input
             *            the String element
             * @return the input with the matched characters replaced by {@code replacement}.
             */
            @Override
            public String apply(String input) {
                // Each matched char becomes exactly one replacement char, so the string length is
                // preserved.
                return charMatcher.replaceFrom(input, replacement);
            }

        };

    }

    /**
     * Returns a function which perform a {@link org.apache.commons.lang3.StringUtils#stripAccents(String)} operation on an element.
     *
     * @return an function performing a {@link org.apache.commons.lang3.StringUtils#stripAccents(String)}
     */
    private static Function<String, String> toStripAccent() {
        return new Function<String, String>() {

            /**
             * Remove accents of the input string
             *
             * @param input
             *            the String element
             * @return the accent removed version of the input string
             */
            @Override
            public String apply(String input) {
                // A null element yields null, matching stripAccents on null input.
                return org.apache.commons.lang3.StringUtils.stripAccents(input);
            }

        };

    }

    /**
     * Returns a function which perform a {@link org.apache.commons.lang3.StringUtils#trimToEmpty(String)} operation on an element.
     *
     * @return an function performing a {@link org.apache.commons.lang3.StringUtils#trimToEmpty(String)}
     */
    public static Function<String, String> toTrimToEmpty() {
        // This factory is public, unlike the other to* functions in this class, so callers can
        // reuse it in their own transforms.
        return new Function<String, String>() {

            /**
             * Return the trim to empty
             *
             * @param input
             *            the String element
             * @return the trimmed input, empty if the input is null.
             */
            @Override
            public String apply(String input) {
                // Whitespace and control characters up to space are removed at both ends, as
                // String.trim does.
                return org.apache.commons.lang3.StringUtils.trimToEmpty(input);
            }

        };
    }

}
