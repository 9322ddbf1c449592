/*
 * Builds one Machine from a sheet and its workbook by running two importers in turn that both fill
 * the same Machine instance, first the component data from the pair and then the site recipe
 * results from the workbook alone.
 */
package org.ixnora.dao.importer_1_2.xls.model.network.civil_engineering;

import edu.rice.cs.plt.tuple.Pair;

import org.pridero.dao.importer.xls.model.lcia.LciaComponentImporter;
import org.ixnora.dao.importer.xls.model.network.civil_engineering.MachineMetadataImporter;
import org.ixnora.dao.importer_1_2.xls.model.site.LciaSiteImporter;
import org.ixnora.dao.model.network.civil_engineering.Machine;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.util.io.Importer;

public class MachineImporter_1_2 implements Importer<Pair<Sheet, Workbook>, Machine> {
  @Override
  public Machine importFrom(final Pair<Sheet, Workbook> from) {
    Machine machine = new Machine();

    // The importer fills the machine it was built with, so the return value is not needed here.
    new LciaComponentImporter(machine, new MachineMetadataImporter()).importFrom(from);
    // Only the workbook is passed, because the site importer looks up its own sheets by name.
    new LciaSiteImporter<>(machine).importFrom(from.second());

    return machine;
  }
}
