/*
 * Builds a Material from a sheet paired with its workbook by running the generic LCIA component
 * importer with Ecoinvent metadata; each call creates a new component and a new metadata importer.
 */
package org.ixnora.dao.importer.xls.model.network;

import edu.rice.cs.plt.tuple.Pair;

import org.pridero.dao.importer.xls.model.EcoinventMetadataImporter;
import org.pridero.dao.importer.xls.model.lcia.LciaComponentImporter;
import org.ixnora.dao.model.network.Material;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.util.io.Importer;

public class MaterialImporter implements Importer<Pair<Sheet, Workbook>, Material> {

	@Override
	public Material importFrom(final Pair<Sheet, Workbook> from) {
		return new LciaComponentImporter<>(new Material(), new EcoinventMetadataImporter()).importFrom(from);
	}

}
