/*
 * Null-tolerant checks for whether a File or path names an existing directory.
 */
package org.util.io;

import java.io.File;

import org.apache.commons.lang3.StringUtils;

public class DirectoryUtils {

	public static boolean isDirectoryExist(File directory) {
		return (directory != null) ? directory.isDirectory() : false;
	}

	public static boolean isDirectoryExist(String path) {
		// Null, empty or whitespace-only paths return false without touching the file system.
		return !StringUtils.isBlank(path) ? isDirectoryExist(new File(path)) : false;
	}
}
