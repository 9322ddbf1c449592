/*
 * Joins an extension filter and a file exporter into one ExporterFileFilter. accept,
 * appendExtension and getDescription go to the filter, and exportTo goes to the exporter. A single
 * object can therefore both list matching files in a chooser and write the chosen file.
 */
package org.util.swing.filechooser.filter.export;

import java.beans.ConstructorProperties;
import java.io.File;

import org.util.io.FileExporter;
import org.util.swing.filechooser.filter.extension.ExtensionFileFilter;

public final class DefaultExporterFileFilter extends ExporterFileFilter {
	private final ExtensionFileFilter extensionFileFilter;
	private final FileExporter fileExporter;

	@Override
	public boolean accept(final File f) {
		return extensionFileFilter.accept(f);
	}

	@Override
	public File appendExtension(final File selectedFile) {
		return extensionFileFilter.appendExtension(selectedFile);
	}

	@Override
	public void exportTo(final File fileToExport) throws Exception {
		fileExporter.exportTo(fileToExport);
	}

	@Override
	public String getDescription() {
		return extensionFileFilter.getDescription();
	}

	@ConstructorProperties({ "extensionFileFilter", "fileExporter" })
	public DefaultExporterFileFilter(
			final ExtensionFileFilter extensionFileFilter,
			final FileExporter fileExporter) {
		this.extensionFileFilter = extensionFileFilter;
		this.fileExporter = fileExporter;
	}
}
