/*
 * Reads the text of cell F12 of a sheet into a new DefaultMetadata, which is the only field this
 * importer fills.
 */
package org.ixnora.dao.importer.xls.model;

import org.pridero.dao.importer.xls.XlsUtils;
import org.pridero.dao.importer.xls.model.MetadataImporter;
import org.apache.poi.ss.usermodel.Sheet;

public class DefaultMetadataImporter implements MetadataImporter {
	@Override
	public DefaultMetadata importFrom(final Sheet sheet) {
		final DefaultMetadata metadata = new DefaultMetadata();
		metadata.setFunction(XlsUtils.cellToString(sheet, XlsUtils.cell(sheet, "F12")));
		return metadata;
	}
}
