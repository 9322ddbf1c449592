/*
 * Fills the identity, name and metadata of an existing component from the "Midpoint" sheet of a
 * workbook, changing the component in place and returning null.
 */
package org.pridero.dao.importer.xls.model.lcia.recipe;

import java.beans.ConstructorProperties;
import java.util.UUID;

import org.pridero.dao.importer.xls.XlsUtils;
import org.pridero.dao.importer.xls.model.MetadataImporter;
import org.pridero.dao.model.AbstractComponent;
import org.pridero.model.UUIDMap;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.util.io.Importer;

public class ComponentImporter implements Importer<Workbook, Void> {

	private final AbstractComponent component;
	private final MetadataImporter metadataImporter;

	@ConstructorProperties({ "component", "metadataImporter" })
	public ComponentImporter(final AbstractComponent component,
			final MetadataImporter metadataImporter) {
		this.component = component;
		this.metadataImporter = metadataImporter;
	}

	private Void importFrom(final Sheet sheet) {
		// A40 holds the key and A41 the UUID text; UUID.fromString throws IllegalArgumentException
		// when A41 is not a valid UUID, and setUuid receives whatever UUIDMap.put returns for the
		// pair.
		component.setUuid(UUIDMap.put(XlsUtils.cellToString(sheet, "A40"),
				UUID.fromString(XlsUtils.cellToString(sheet, "A41"))));
		component.setName(XlsUtils.cellToString(sheet, "B40"));
		// The metadata importer reads the same Midpoint sheet.
		component.setMetadata(metadataImporter.importFrom(sheet));
		return null;
	}

	@Override
	public Void importFrom(final Workbook workbook) {
		return importFrom(workbook.getSheet("Midpoint"));
	}

}
