/*
 * Sheet-reading importer type shared by all the per-element mass readers.
 */
package org.ixnora.dao.importer.xls.model.station.treatment.mass_balance;

import org.apache.poi.ss.usermodel.Sheet;
import org.util.io.Importer;

public interface MassImporter<T> extends Importer<Sheet, T> {
}
