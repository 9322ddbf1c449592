package org.ixnora.swing.steu.parent;

import javax.swing.JOptionPane;

import org.ixnora.model.component.AbstractStation;
import org.ixnora.model.component.Station_1_1_Utils;
import org.ixnora.model.component.Station_1_2_Utils;
import org.ixnora.model.database.StationDatabase;

/**
 * The Class ParentStation_1_1_Utils.
 */
public class ParentStation_1_1_Utils {

	/**
	 * Initialize parent station at 1.1 with parent stations at 1.1.
	 *
	 * @param orphanStation
	 *            the orphan station
	 * @param parentStations
	 *            the parent stations
	 */
	private static void initializeParentStation(AbstractStation orphanStation, Iterable<AbstractStation> parentStations) {
		// Each orphan gets a new adapter and panel, so selections and buffers never carry over
		// between dialogs.
		final ParentStationAdapter parentStationAdapter = new DefaultParentStationAdapter(orphanStation, parentStations);
		final JPanelParentStation panelParentStation = new JPanelParentStation();
		panelParentStation.bindParentStationAdapter(parentStationAdapter);
		// With custom options the dialog returns the index of the chosen option. OK_OPTION (0)
		// therefore matches the first option, and closing the window returns CLOSED_OPTION (-1),
		// which is treated like cancel.
		final int result = JOptionPane.showOptionDialog(null, panelParentStation, null, JOptionPane.OK_CANCEL_OPTION,
				JOptionPane.PLAIN_MESSAGE, null, parentStationAdapter.getOptions(),
				parentStationAdapter.getInitialOption());
		if (JOptionPane.OK_OPTION == result) {
			// Both steps read the parent from the station. The 1.0 step runs before the 1.2 step.
			Station_1_1_Utils.initializeStation_1_0_With_1_1(orphanStation, orphanStation.getParent());
			Station_1_2_Utils.initializeStation_1_1_With_1_2(orphanStation, orphanStation.getParent());
		}
	}

	/**
	 * Initialize parent station at 1.1 with parent stations at 1.1 from
	 * stationDatabase.
	 * 
	 * @param orphanStation
	 *            the orphan station
	 * @param stationDatabase
	 *            the stationDatabase
	 */
	public static void initializeParentStation_1_1(AbstractStation orphanStation,
			StationDatabase stationDatabase) {
		initializeParentStation(orphanStation,
				Station_1_1_Utils.getParentStations_1_1(stationDatabase.getActivatedSludges()));
	}

	/**
	 * Initialize parent stations at 1.1 with parent stations at 1.1.
	 *
	 * @param stations
	 *            the stations
	 */
	private static void initializeParentStations_1_1(Iterable<? extends AbstractStation> stations) {
		// Orphans and parents are both computed from the same collection before any dialog opens.
		initializeParentStations_1_1(Station_1_1_Utils.getOrphanStations_1_1(stations),
				Station_1_1_Utils.getParentStations_1_1(stations));
	}

	/**
	 * Initialize orphan stations at 1.1 with parent stations at 1.1.
	 *
	 * @param orphanStations
	 *            the orphan stations
	 * @param parentStations
	 *            the parent stations
	 */
	private static void initializeParentStations_1_1(Iterable<AbstractStation> orphanStations,
			Iterable<AbstractStation> parentStations) {
		// One modal dialog per orphan, shown in turn. Cancel skips only that orphan, and an empty
		// iterable opens no dialog.
		for (AbstractStation orphanStation : orphanStations) {
			initializeParentStation(orphanStation, parentStations);
		}
	}

	/**
	 * Initialize orphan stations at 1.1 with parent stations at 1.1 from
	 * stationDatabase.
	 * 
	 * @param stationDatabase
	 *            the stationDatabase
	 */
	public static void initializeParentStations_1_1(StationDatabase stationDatabase) {
		initializeParentStations_1_1(stationDatabase.getActivatedSludges());
	}
}
