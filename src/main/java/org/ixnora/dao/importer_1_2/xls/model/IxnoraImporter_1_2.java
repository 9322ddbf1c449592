package org.ixnora.dao.importer_1_2.xls.model;

import lombok.SneakyThrows;

import org.pridero.dao.importer.xls.model.ImporterUtils;
import org.ixnora.dao.importer.xls.model.ElectricityImporter;
import org.ixnora.dao.importer_1_2.xls.model.network.NetworkImporter_1_2;
import org.ixnora.dao.importer_1_2.xls.model.station.StationImporter_1_2;
import org.ixnora.dao.model.Ixnora;
import org.ixnora.dao.model.network.Network;
import org.ixnora.dao.model.station.Station;
import org.util.io.OutputImporter;

/**
 * This class is dedicated to the data importation from xlsx to the model.
 * <p>
 * The result of the importation is in accordance with the {@link org.ixnora.dao.model.Ixnora} class.
 *
 * @see org.ixnora.dao.model
 */
public class IxnoraImporter_1_2 implements OutputImporter<Ixnora> {
  /**
   * Each call builds a new importer, so no state carries over from one import to the next.
   */
  private static OutputImporter<Network> getNetworkImporter_1_2() {
    return new NetworkImporter_1_2();
  }

  private static OutputImporter<Station> getStationImporter_1_2() {
    return new StationImporter_1_2();
  }

  /**
   * This method returns the version_1.2 of the ACV knowledge base.
   *
   * @return the version_1.2 of the ACV knowledge base.
   */
  @Override
  @SneakyThrows
  public Ixnora importFrom() {
    Ixnora ixnora = new Ixnora();

    // Electricities are read from every file under this directory rather than from one workbook.
    ixnora.setElectricities(ImporterUtils.importAllFiles("org/ixnora/model/electricities", new ElectricityImporter()));
    // The network and the station are imported separately, each from its own importer.
    ixnora.setNetwork(getNetworkImporter_1_2().importFrom());
    ixnora.setStation(getStationImporter_1_2().importFrom());

    return ixnora;
  }
}
