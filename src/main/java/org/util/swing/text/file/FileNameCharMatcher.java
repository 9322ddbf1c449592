/*
 * Accepts exactly the characters that the forbidden-character matcher from FileNameUtils rejects.
 */
package org.util.swing.text.file;

import com.google.common.base.CharMatcher;

import org.util.io.FileNameUtils;

public final class FileNameCharMatcher extends CharMatcher {

    /**
     * Obtained once per instance, when the instance is constructed.
     */
    private final CharMatcher forbidenCharMatcher = FileNameUtils
	    .getForbidenCharMatcher();

    @Override
    public boolean matches(final char c) {

	return !this.forbidenCharMatcher.matches(c);
    }
}
