/*
 * Accepts directories and any file whose extension is in a fixed list. It builds a description
 * such as "Text (*.txt, *.log)" and, when exactly one extension is listed, appends it to a chosen
 * file. All four constructors lead to the array form, which builds the description once.
 */
package org.util.swing.filechooser.filter.extension;

import com.google.common.base.Function;
import com.google.common.base.Joiner;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;

import java.io.File;
import java.util.List;

import org.apache.commons.io.FilenameUtils;
import org.util.io.FileNameUtils;

public final class DefaultExtensionFileFilter extends ExtensionFileFilter {
	private final String description;
	/**
	 * Immutable copy of the extensions, compared exactly as given. The file's extension is
	 * lowercased before the check, so an entry containing uppercase letters never matches.
	 */
	private final List<String> extensions;

	public DefaultExtensionFileFilter(
			final String description,
			final String extension) {
		this(description, extension, true);
	}

	public DefaultExtensionFileFilter(
			final String description,
			final String... extension) {
		this(description, extension, true);
	}

	public DefaultExtensionFileFilter(
			final String description,
			final String extension,
			final boolean addExtensionToDescription) {
		this(description, new String[] { extension }, addExtensionToDescription);
	}

	public DefaultExtensionFileFilter(
			final String description,
			final String[] extension,
			final boolean addExtensionToDescription) {
		// ImmutableList.copyOf throws NullPointerException for a null extension, so construction
		// fails early.
		this.description =
				buildDesciption(description, ImmutableList.copyOf(extension),
						addExtensionToDescription);
		extensions = ImmutableList.copyOf(extension);
	}

	private static String buildDesciption(
			final String description,
			final Iterable<String> extensions,
			final boolean addExtensionToDescription) {
		// Example: description "Text", extensions ["txt", "log"] and true give "Text (*.txt,
		// *.log)". With false the description is returned unchanged.
		return addExtensionToDescription ? String.format("%s (%s)", description,
				Joiner.on(", ").join(wildcardExtensions(extensions))) : description;
	}

	private static Iterable<String> wildcardExtensions(
			final Iterable<String> extensions) {
		// Iterables.transform returns a lazy view; it is consumed once by the Joiner call above.
		return Iterables.transform(extensions, new Function<String, String>() {
			@Override
			public String apply(final String extension) {
				return String.format("*.%s", extension);
			}
		});
	}

	@Override
	public boolean accept(final File file) {
		// Directories are always accepted, so the user can navigate. Example: "/data/Report.CSV"
		// is lowercased, its extension "csv" is read, and it matches ["csv"]. A file with no
		// extension yields "", which matches only if "" is listed.
		return file.isDirectory() ? true : Iterables.contains(extensions,
				FilenameUtils.getExtension(file.getAbsolutePath().toLowerCase()));
	}

	@Override
	public File appendExtension(final File selectedFile) {
		// With zero or several extensions the file is returned as is. With exactly one, the file
		// and that sole extension are passed to FileNameUtils.addExtensionToFile.
		return (extensions.size() != 1) ? selectedFile : FileNameUtils
				.addExtensionToFile(selectedFile, extensions.get(0));
	}

	@Override
	public String getDescription() {
		return description;
	}
}
