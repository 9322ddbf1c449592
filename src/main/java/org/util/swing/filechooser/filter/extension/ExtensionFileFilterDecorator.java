/*
 * Passes accept, appendExtension and getDescription straight to a wrapped ExtensionFileFilter.
 * CsvFileFilter and ExcelFileFilter extend it to fix the wrapped filter in their constructors.
 */
package org.util.swing.filechooser.filter.extension;

import java.beans.ConstructorProperties;
import java.io.File;

public class ExtensionFileFilterDecorator extends ExtensionFileFilter {
	private final ExtensionFileFilter extensionFileFilter;

	@Override
	public boolean accept(final File f) {
		return extensionFileFilter.accept(f);
	}

	@Override
	public File appendExtension(final File selectedFile) {
		return extensionFileFilter.appendExtension(selectedFile);
	}

	@Override
	public String getDescription() {
		return extensionFileFilter.getDescription();
	}

	@ConstructorProperties({ "extensionFileFilter" })
	public ExtensionFileFilterDecorator(final ExtensionFileFilter extensionFileFilter) {
		this.extensionFileFilter = extensionFileFilter;
	}
}
