package org.ixnora.model.component;

public class StationUtils {
	/**
	 * For a mutable station, it's parent is returned.
	 *
	 * For an immutable station, itself is returned.
	 *
	 * @param station station with superior/parent mass balance
	 * @return the station source of mass balance
	 */
	public static AbstractStation getParentStation(AbstractStation station) {
		// For a mutable station without a parent this returns null; isOrphanStation tests for that
		// case.
		return station.isMutable() ? station.getParent() : station;
	}

	/**
	 * @param station the station to test
	 * @return TRUE if station is a mutable station and has no parent
	 * @throws NullPointerException if provided station is NULL
	 */
	public static boolean isOrphanStation(AbstractStation station) {
		return station.isMutable() && station.getParent() == null;
	}
}
