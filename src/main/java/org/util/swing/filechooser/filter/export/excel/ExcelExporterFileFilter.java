/*
 * Exporter filter for xls files. An ExcelFileFilter supplies accept, the description and extension
 * appending, while the given FileExporter performs exportTo.
 */
package org.util.swing.filechooser.filter.export.excel;

import org.util.io.FileExporter;
import org.util.swing.filechooser.filter.excel.ExcelFileFilter;
import org.util.swing.filechooser.filter.export.DefaultExporterFileFilter;
import org.util.swing.filechooser.filter.export.ExporterFileFilterDecorator;

public class ExcelExporterFileFilter extends ExporterFileFilterDecorator {
	public ExcelExporterFileFilter(final FileExporter fileExporter) {
		super(new DefaultExporterFileFilter(
				new ExcelFileFilter(),
				fileExporter));
	}
}
