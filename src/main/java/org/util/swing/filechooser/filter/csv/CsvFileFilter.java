/*
 * Preset filter for "csv" files. It delegates to a DefaultExtensionFileFilter whose description is
 * the localized "CsvFile.text" string followed by "(*.csv)".
 */
package org.util.swing.filechooser.filter.csv;

import org.util.i18n.UtilLocale;
import org.util.swing.filechooser.filter.extension.DefaultExtensionFileFilter;
import org.util.swing.filechooser.filter.extension.ExtensionFileFilterDecorator;

public class CsvFileFilter extends ExtensionFileFilterDecorator {
	public static final String CSV_EXTENSION = "csv";

	public CsvFileFilter() {
		super(new DefaultExtensionFileFilter(UtilLocale
				.getUtilString("CsvFile.text"), CSV_EXTENSION));
	}
}
