/*
 * CharMatcher decorator that answers exactly like the wrapped matcher but sounds the system beep
 * for each character it rejects.
 */
package org.util.guava.base;

import com.google.common.base.CharMatcher;

import java.awt.Toolkit;
import java.beans.ConstructorProperties;

public class BeepMatcher extends CharMatcher {

    private final CharMatcher charMatcher;

    @Override
    public boolean matches(final char c) {
        final boolean match = charMatcher.matches(c);
        if (!match) {
            // Beeps once per rejected character, so a string with three rejects beeps three times.
            Toolkit.getDefaultToolkit().beep();
        }
        return match;
    }

    @ConstructorProperties({"charMatcher"})
    public BeepMatcher(final CharMatcher charMatcher) {
        this.charMatcher = charMatcher;
    }

}
