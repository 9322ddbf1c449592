/*
 * Builds the top-level Ixnora model by running three imports in turn and storing each result on a
 * new Ixnora object. It reads the electricities from every file under one resource folder, then
 * the network, then the station.
 */
package org.ixnora.dao.importer_1_1.xls.model;

import lombok.SneakyThrows;

import org.pridero.dao.importer.xls.model.ImporterUtils;
import org.ixnora.dao.importer.xls.model.ElectricityImporter;
import org.ixnora.dao.importer.xls.model.network.NetworkImporter;
import org.ixnora.dao.importer_1_1.xls.model.station.StationImporter_1_1;
import org.ixnora.dao.model.Ixnora;
import org.ixnora.dao.model.network.Network;
import org.ixnora.dao.model.station.Station;
import org.util.io.OutputImporter;

public class IxnoraImporter_1_1 implements OutputImporter<Ixnora> {
	/**
	 * A new importer is created on each call, so no importer state is carried between imports.
	 */
	private static OutputImporter<Network> getNetworkImporter () {
		return new NetworkImporter();
	}
	private static OutputImporter<Station> getStationImporter_1_1 () {
		return new StationImporter_1_1();
	}
	
	/**
	 * Lombok's SneakyThrows lets checked exceptions from the importers escape without a throws
	 * clause, so a failing import aborts the whole build.
	 */
	@SneakyThrows
	public Ixnora importFrom () {
		final Ixnora ixnora = new Ixnora();
		ixnora.setElectricities(
				ImporterUtils.importAllFiles("org/ixnora/model/electricities", new ElectricityImporter())
				);
		ixnora.setNetwork(getNetworkImporter().importFrom());
		ixnora.setStation(getStationImporter_1_1().importFrom());
		return ixnora;
	}
}
