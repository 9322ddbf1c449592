/*
 * Null-tolerant existence checks for regular files, a filter that keeps only the existing files of
 * a list, path concatenation, and a relative-path test.
 */
package org.util.io;

import com.google.common.base.Predicate;
import com.google.common.collect.Iterables;

import java.io.File;
import java.util.List;

import org.apache.commons.io.FilenameUtils;
import org.apache.commons.lang3.StringUtils;

public class FileUtils {

	public static File EMPTY_FILE = new File("");

	/**
	 * Iterables.filter returns a live view, so existence is rechecked each time the result is
	 * iterated, and later changes to the list show through.
	 */
	public static Iterable<File> getExistingFiles(List<File> files) {
		return Iterables.filter(files, 
				(isFileExist()));
	}

	public static File getFileConcat(File baseFile, File filetoAdd){
		// FilenameUtils.concat returns the second path alone when it is absolute. It returns null
		// when the result would climb above the root, and new File then throws
		// NullPointerException.
		return new File(FilenameUtils.concat(baseFile.getPath(), filetoAdd.getPath()));
	}
	
	private static Predicate<File> isFileExist() {
		return new Predicate<File>() {
			@Override
			public boolean apply(File file) {
				return isFileExist(file);
			}
		};
	}

	public static boolean isFileExist(File file) {
		// Directories and missing paths both give false.
		return (file != null) ? file.isFile() : false;
	}

	public static boolean isFileExist(String path) {
		return !StringUtils.isBlank(path) ? isFileExist(new File(path)) : false;
	}

	public static boolean isFileRelative(File file) {
		// Requires a non-null file.
		return !file.isAbsolute();
	}
}
