/*
 * Marks importers that build one assembly element from a spreadsheet cell area.
 */
package org.pridero.dao.importer.xls.model;

import org.apache.poi.ss.util.AreaReference;
import org.util.io.Importer;

public interface AssemblyElementImporter< T > extends Importer< AreaReference, T >
{

}
