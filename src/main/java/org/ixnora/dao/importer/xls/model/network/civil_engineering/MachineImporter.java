/*
 * Imports a Machine from a sheet and workbook pair by delegating to LciaComponentImporter with
 * MachineMetadataImporter as the metadata reader.
 */
package org.ixnora.dao.importer.xls.model.network.civil_engineering;

import edu.rice.cs.plt.tuple.Pair;

import org.pridero.dao.importer.xls.model.lcia.LciaComponentImporter;
import org.ixnora.dao.model.network.civil_engineering.Machine;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.util.io.Importer;

public class MachineImporter implements Importer<Pair<Sheet, Workbook>, Machine> {
	
	@Override
	public Machine importFrom(Pair<Sheet, Workbook> from) {
		// A new Machine and a new importer are made on each call, so no state carries over between
		// imports.
		return new LciaComponentImporter<Machine>(
				new Machine(),
				new MachineMetadataImporter()).importFrom(from);
	}
	
}
