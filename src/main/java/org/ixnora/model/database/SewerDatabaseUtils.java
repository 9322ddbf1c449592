/*
 * Finds a complete network by UUID in a SewerDatabase, and runs the GcDatabase initialization on
 * its nested GcDatabase.
 */
package org.ixnora.model.database;

import com.google.common.collect.Iterables;

import java.util.UUID;

import org.pridero.model.ComponentUtils;
import org.ixnora.model.component.t1object.SewerRR;

public class SewerDatabaseUtils {
	public static SewerRR getNetwork(SewerDatabase sewerDatabase, UUID uuid) {
		// Searches complete networks only, and throws NoSuchElementException when none matches.
		return Iterables.find(sewerDatabase.getAggregateDatabase().getCompleteNetworks(), ComponentUtils.isUUID(uuid));
	}

	public static void initializeSewerDatabase_1_1_With_1_2(SewerDatabase sewerDatabase) {
		GcDatabaseUtils.initializeGcDatabase_1_1_With_1_2(sewerDatabase.getGcDatabase());
	}
}
