/*
 * Runs the full import from the class-path workbooks, checks counts and a few values in the
 * network and station parts, then writes the result to the new reference SQLite base and reads it
 * back. The unit setup has to run before the import. The export has to run before the version
 * check and the re-import, because both read the file the export writes. The expected counts
 * follow the workbook contents, so editing a workbook means updating them here.
 */
package org.ixnora.dao.importer_1_2.xls.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.UUID;

import org.ixnora.dao.hibernate.IxnoraHibernate;
import org.ixnora.dao.hibernate.sqlite.IxnoraSQLite;
import org.ixnora.dao.model.Ixnora;
import org.ixnora.dao.model.network.Network;
import org.ixnora.dao.model.network.assembly.CompleteNetwork;
import org.ixnora.dao.model.station.Station;
import org.ixnora.dao.model.station.treatment.DaoActivatedSludge;
import org.ixnora.model.IxnoraUnit;
import org.junit.Test;
import org.util.application.version.Version;

/**
 * Builds the reference knowledge base from the class-path workbooks and writes it to
 * target/ixnora.new.sqlite, the file that FileActions.openDatabase merges at start when it is put
 * in $ALLUSERSPROFILE/.ixnora.
 */
public class IxnoraImporter_1_2Test {

	/**
	 * Identifier that the infrastructure of the single imported activated sludge station must
	 * carry.
	 */
	private static final UUID INF04_UUID = UUID.fromString("8850602a-3887-4437-b77c-d018eed7f66d");

	@Test
	public void importsTheWorkbooksAndExportsThemAsVersion_1_2() throws Exception {
		// the program labels kWh (electricity units) before anything reads them
		IxnoraUnit.initializeIxnoraUnit();
		final Ixnora ixnora = new IxnoraImporter_1_2().importFrom();

		assertEquals(1, ixnora.getElectricities().size());
		final Network network = ixnora.getNetwork();
		assertEquals(7, network.getMaterials().size());
		assertEquals(5, network.getPipes().size());
		assertEquals(8, network.getSubsetNetworks().size());
		assertEquals(5, network.getSubNetworks().size());
		// get(0) throws if no complete network was imported.
		final CompleteNetwork completeNetwork = network.getCompleteNetworks().get(0);
		assertEquals("Saussan - réseau de collecte type", completeNetwork.getName());
		assertEquals(602, completeNetwork.getConnections());
		assertEquals(4, completeNetwork.getFirstElements().size());
		assertEquals(3, completeNetwork.getSecondElements().size());
		assertEquals(2, completeNetwork.getThirdElements().size());

		final Station station = ixnora.getStation();
		assertEquals(1, station.getActivatedSludges().size());
		assertEquals(1, station.getConstructedWetlands().size());
		assertEquals(1, station.getWasteStabilizationPonds().size());
		assertEquals(1, station.getOtherTreatments().size());
		final DaoActivatedSludge parent = station.getActivatedSludges().get(0);
		assertEquals(INF04_UUID, parent.getInfrastructure().getUuid());
		assertEquals(2, parent.getConsumables().size());
		assertEquals(2, parent.getReagents().size());
		// Electric consumption is compared as text, so a value stored as "220.0" would fail here.
		assertEquals("220", parent.getElectricConsumption());
		assertEquals("Epandage agricole des boues", parent.getSludge().getSpreading().getName());

		final IxnoraSQLite target = IxnoraSQLite.getIxnoraTargetNewSQLite();
		IxnoraHibernate.exportToHibernate_1_2(ixnora, target);
		assertTrue(target.isValid());
		final Version version = IxnoraHibernate.getHibernateVersion(Ixnora.class, target);
		assertEquals(1, version.getMajor());
		assertEquals(2, version.getMinor());
		// The round trip checks that subset networks and the station's name survive storage, not
		// only that the export finished.
		final Ixnora stored = IxnoraHibernate.importFromHibernate_1_2(Ixnora.class, target);
		assertEquals(8, stored.getNetwork().getSubsetNetworks().size());
		assertEquals(parent.getName(), stored.getStation().getActivatedSludges().get(0).getName());
	}
}
