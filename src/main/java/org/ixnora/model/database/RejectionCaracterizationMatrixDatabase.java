/*
 * Holds one Caracterization shared through static accessors; it is null until setCaracterization
 * is called, and each call replaces it.
 */
package org.ixnora.model.database;

import org.ixnora.model.station.mass_balance.Caracterization;
import org.apache.commons.math3.util.BigReal;

public class RejectionCaracterizationMatrixDatabase {
	private static Caracterization<BigReal> caracterization;

	public static Caracterization<BigReal> getCaracterization() {
		return caracterization;
	}

	public static void setCaracterization(Caracterization<BigReal> c) {
		caracterization = c;
	}
}
