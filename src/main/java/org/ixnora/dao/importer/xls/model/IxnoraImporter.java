/*
 * Assembles the top-level Ixnora model from bundled resources: electricities are read from the
 * files under one resource folder, then the network and the station come from their own
 * no-argument importers.
 */
package org.ixnora.dao.importer.xls.model;

import lombok.SneakyThrows;

import org.pridero.dao.importer.xls.model.ImporterUtils;
import org.ixnora.dao.importer.xls.model.network.NetworkImporter;
import org.ixnora.dao.importer.xls.model.station.StationImporter;
import org.ixnora.dao.model.Ixnora;
import org.ixnora.dao.model.network.Network;
import org.ixnora.dao.model.station.Station;
import org.util.io.OutputImporter;

/**
 * Builds the full Ixnora model. Electricities, network and station are each imported by their own
 * importer.
 */
public class IxnoraImporter implements OutputImporter<Ixnora>{
	/**
	 * These factories build a new importer on each call, so no importer state carries over between
	 * imports.
	 */
	private static OutputImporter<Network> getNetworkImporter() {
		return new NetworkImporter();
	}
	private static OutputImporter<Station> getStationImporter() {
		return new StationImporter();
	}
	
	/**
	 * SneakyThrows lets checked exceptions from the resource reads escape undeclared, so one
	 * failing file aborts the whole import.
	 */
	@Override
	@SneakyThrows
	public Ixnora importFrom() {
		Ixnora ixnora = new Ixnora();
		ixnora.setElectricities(ImporterUtils.importAllFiles("org/ixnora/model/electricities", new ElectricityImporter()));
		ixnora.setNetwork(getNetworkImporter().importFrom());
		ixnora.setStation(getStationImporter().importFrom());
		return ixnora;
	}

}
