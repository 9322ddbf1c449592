/*
 * CharMatcher that tests each character, as a one-character string, against a regex and accepts it
 * when the pattern is found anywhere in that string.
 */
package org.util.guava.base;

import com.google.common.base.CharMatcher;

import java.beans.ConstructorProperties;
import java.util.regex.Pattern;

public final class RegexCharMatcher extends CharMatcher {

    private final Pattern pattern;

    public RegexCharMatcher(final String regex) {
        pattern = Pattern.compile(regex);
    }

    @Override
    public boolean matches(final char c) {
        // Uses find, so a pattern that can match empty input, such as x*, accepts every character.
        return pattern.matcher(Character.toString(c)).find();
    }

    @ConstructorProperties({"pattern"})
    public RegexCharMatcher(final Pattern pattern) {
        this.pattern = pattern;
    }

}
