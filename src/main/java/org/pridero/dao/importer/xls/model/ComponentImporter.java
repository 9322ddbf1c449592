/*
 * Marks importers that build a component of type T from a whole sheet.
 */
package org.pridero.dao.importer.xls.model;

import org.apache.poi.ss.usermodel.Sheet;
import org.util.io.Importer;

public interface ComponentImporter< T > extends Importer< Sheet, T >
{

}
