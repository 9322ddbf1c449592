/*
 * Adds missing extensions to files and paths, and strips or matches the characters the current
 * operating system forbids in file names. The forbidden-character pattern is built once, on first
 * use, inside a holder class, and is chosen by operating-system checks.
 */
package org.util.io;

import com.google.common.base.CharMatcher;

import java.io.File;
import java.util.regex.Pattern;

import org.apache.commons.io.FilenameUtils;
import org.apache.commons.lang3.SystemUtils;
import org.util.guava.base.RegexCharMatcher;

public class FileNameUtils {

	/**
	 * @param file
	 * @param extension has to be without the point
	 */
	public static File addExtensionToFile(File file, String extension) {

		// A null file, a null extension, or a file already ending in that extension is returned
		// unchanged. Otherwise the absolute path is extended, so a relative file comes back as an
		// absolute one.
		if (file == null || extension == null || FilenameUtils.isExtension(file.getAbsolutePath(), extension)) {
			return file;
		}

		return new File(FileNameUtils.addExtensionToPath(file.getAbsolutePath(), extension));
	}

	/**
	 * @param target
	 * @param extension without the point
	 */
	public static String addExtensionToPath(String target, String extension) {

		// The extension match is exact text, so a.txt with csv becomes a.txt.csv, while a.csv
		// stays as it is.
		if (FilenameUtils.isExtension(target, extension)) {
			return target;
		} else {
			return target + "." + extension;
		}

	}

	public static CharMatcher getForbidenCharMatcher() {
		return new RegexCharMatcher(LazyHolder.FORBIDDEN_FILENAME_PATTERN);
	}

	public static String removeForbiddenFileNameCharacters(String name) {
		// For example, on Windows a:b?c becomes abc, while on Linux only slashes are removed.
		return LazyHolder.FORBIDDEN_FILENAME_PATTERN.matcher(name).replaceAll("");
	}

	private static class LazyHolder {

		/**
		 * Forbidden characters in the filename.
		 */
		private static Pattern FORBIDDEN_FILENAME_PATTERN = getForbiddenFileNamePattern();

		/**
		 * Windows is checked first, then macOS, then other Unix systems. Any other system throws
		 * here, which fails the holder's initialization. The first use of either public pattern
		 * method then throws ExceptionInInitializerError, and later uses throw
		 * NoClassDefFoundError.
		 */
		private static Pattern getForbiddenFileNamePattern() {

			if (SystemUtils.IS_OS_WINDOWS) {
				return Pattern.compile("[\\\\/:\\*\\?\"<>\\|]");
			}

			if (SystemUtils.IS_OS_MAC_OSX) {
				return Pattern.compile("[/:]");
			}

			if (SystemUtils.IS_OS_UNIX) {
				return Pattern.compile("[/]");
			}

			throw new UnsupportedOperationException();
		}
	}
}
