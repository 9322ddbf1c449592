/*
 * Builds metadata from a ReCiPe sheet, either as a free-text description or as a list of ecoinvent
 * entries.
 */
package org.pridero.dao.importer.xls.model.lcia.recipe;

import org.pridero.dao.importer.xls.XlsUtils;
import org.pridero.dao.importer.xls.model.EcoinventMetadata;
import org.pridero.dao.importer.xls.model.MetadataImporter;
import org.pridero.dao.model.Metadata;
import org.apache.poi.ss.usermodel.Sheet;

public class RecipeMetadataImporter implements MetadataImporter {

	@Override
	public Metadata importFrom(final Sheet sheet) {
		final EcoinventMetadata ecoinventMetadata = new EcoinventMetadata();
		// E40 and E41 each add an entry only when not empty, read as string cells.
		if (!XlsUtils.cellEmpty(sheet, "E40")) {
			ecoinventMetadata.addEcoinvent(XlsUtils.cell(sheet, "E40").getStringCellValue());
		}
		if (!XlsUtils.cellEmpty(sheet, "E41")) {
			ecoinventMetadata.addEcoinvent(XlsUtils.cell(sheet, "E41").getStringCellValue());
		}
		// A non-empty A42 wins: the returned object carries only the description, and the
		// ecoinvent entries gathered above are dropped.
		if (!XlsUtils.cellEmpty(sheet, "A42")) {
			return new Metadata() {
				@Override
				public String getDescription() {
					// Read again from the sheet on every call; newlines become <br> inside an html
					// wrapper, so "a\nb" gives "<html>a<br>b</html>".
					return String.format("<html>%s</html>", XlsUtils.cell(sheet, "A42").getStringCellValue().replace(
							"\n", "<br>"));
				}
			};
		} else {
			return ecoinventMetadata;
		}
	}

}
