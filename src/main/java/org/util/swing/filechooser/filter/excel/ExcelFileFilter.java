/*
 * Preset filter for "xls" files. It delegates to a DefaultExtensionFileFilter labelled with the
 * localized "ExcelFile.text" string plus "(*.xls)".
 */
package org.util.swing.filechooser.filter.excel;

import org.util.i18n.UtilLocale;
import org.util.swing.filechooser.filter.extension.DefaultExtensionFileFilter;
import org.util.swing.filechooser.filter.extension.ExtensionFileFilterDecorator;

public class ExcelFileFilter extends ExtensionFileFilterDecorator {
	public ExcelFileFilter() {
		// Only "xls" is listed, so ".xlsx" files are not accepted. Names such as "A.XLS" still
		// match, because accept lowercases the path.
		super(new DefaultExtensionFileFilter(
				UtilLocale.getUtilString("ExcelFile.text"), "xls"));
	}
}
