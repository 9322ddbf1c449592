/*
 * Forwards all four filter and export calls to a wrapped ExporterFileFilter. The CSV and Excel
 * exporter filters extend it and fix the wrapped instance in their constructors, so they add no
 * logic of their own.
 */
package org.util.swing.filechooser.filter.export;

import java.beans.ConstructorProperties;
import java.io.File;

public class ExporterFileFilterDecorator extends ExporterFileFilter {
	private final ExporterFileFilter exporterFileFilter;

	@Override
	public boolean accept(final File f) {
		return exporterFileFilter.accept(f);
	}

	@Override
	public File appendExtension(final File file) {
		return exporterFileFilter.appendExtension(file);
	}

	@Override
	public void exportTo(final File fileToExport) throws Exception {
		exporterFileFilter.exportTo(fileToExport);
	}

	@Override
	public String getDescription() {
		return exporterFileFilter.getDescription();
	}

	@ConstructorProperties({ "exporterFileFilter" })
	public ExporterFileFilterDecorator(final ExporterFileFilter exporterFileFilter) {
		this.exporterFileFilter = exporterFileFilter;
	}
}
