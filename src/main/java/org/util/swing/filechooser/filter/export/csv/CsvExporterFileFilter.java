/*
 * Exporter filter for csv files. A CsvFileFilter supplies accept, the description and extension
 * appending, while the given FileExporter performs exportTo.
 */
package org.util.swing.filechooser.filter.export.csv;

import org.util.io.FileExporter;
import org.util.swing.filechooser.filter.csv.CsvFileFilter;
import org.util.swing.filechooser.filter.export.DefaultExporterFileFilter;
import org.util.swing.filechooser.filter.export.ExporterFileFilterDecorator;

public class CsvExporterFileFilter extends ExporterFileFilterDecorator {
	public CsvExporterFileFilter(final FileExporter fileExporter) {
		super(new DefaultExporterFileFilter(
				new CsvFileFilter(),
				fileExporter));
	}
}
