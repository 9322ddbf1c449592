/*
 * Static helpers over a StationDatabase: one finds a station by UUID among its treatment lists,
 * and two run the Station_1_1_Utils and Station_1_2_Utils initializers on the activated sludge,
 * wetland and pond lists.
 */
package org.ixnora.model.database;

import com.google.common.collect.Iterables;

import java.util.UUID;

import org.pridero.model.ComponentUtils;
import org.ixnora.model.component.AbstractStation;
import org.ixnora.model.component.Station_1_1_Utils;
import org.ixnora.model.component.Station_1_2_Utils;

public class StationDatabaseUtils {
    /**
     * Searches getTreatments in list order and returns the first station that matches
     * ComponentUtils.isUUID; Iterables.find throws NoSuchElementException when no station matches.
     */
    public static AbstractStation getStation(StationDatabase stationDatabase, UUID uuid) {
        return Iterables.find(stationDatabase.getTreatments(), ComponentUtils.isUUID(uuid));
    }

    /**
     * Passes the immutable snapshots from the getters, so the initializer can change the stations
     * themselves but not which stations each list holds; other treatments are not passed.
     */
    public static void initializeStationDatabase_1_0_With_1_1(StationDatabase stationDatabase) {
        Station_1_1_Utils.initializeStations_1_0_With_1_1(stationDatabase.getActivatedSludges());
        Station_1_1_Utils.initializeStations_1_0_With_1_1(stationDatabase.getConstructedWetlands());
        Station_1_1_Utils.initializeStations_1_0_With_1_1(stationDatabase.getWasteStabilizationPonds());
    }

    public static void initializeStationDatabase_1_1_With_1_2(StationDatabase stationDatabase) {
        Station_1_2_Utils.initializeStations_1_1_With_1_2(stationDatabase.getActivatedSludges());
        Station_1_2_Utils.initializeStations_1_1_With_1_2(stationDatabase.getConstructedWetlands());
        Station_1_2_Utils.initializeStations_1_1_With_1_2(stationDatabase.getWasteStabilizationPonds());
    }
}
