/*
 * Marks importers that produce a component's Metadata from a whole sheet.
 */
package org.pridero.dao.importer.xls.model;

import org.pridero.dao.model.Metadata;
import org.apache.poi.ss.usermodel.Sheet;
import org.util.io.Importer;

public interface MetadataImporter extends Importer< Sheet, Metadata >
{

}
