/*
 * Looks up a machine or team in a GcDatabase by UUID, and fills unset site fields on every
 * machine.
 */
package org.ixnora.model.database;

import com.google.common.collect.Iterables;

import java.util.UUID;

import org.pridero.model.ComponentUtils;
import org.pridero.model.math3.bigreal.BigRealRecipeEndpoint;
import org.pridero.model.math3.bigreal.BigRealRecipeMidpoint;
import org.ixnora.model.component.t1object.T1Engine;
import org.ixnora.model.component.t1object.T1Team;

public class GcDatabaseUtils {
	public static T1Engine getMachine(GcDatabase gcDatabase, UUID uuid) {
		// Guava find throws NoSuchElementException when no machine has the UUID, and returns the
		// first match if several do.
		return Iterables.find(gcDatabase.getMachines(), ComponentUtils.isUUID(uuid));
	}

	public static T1Team getTeam(GcDatabase gcDatabase, UUID uuid) {
		return Iterables.find(gcDatabase.getTeams(), ComponentUtils.isUUID(uuid));
	}

	public static void initializeGcDatabase_1_1_With_1_2(GcDatabase gcDatabase) {
		// The list is a copy but holds the same machine objects, so the setters below change the
		// machines stored in the database.
		initializeMachines_1_1_With_1_2(gcDatabase.getMachines());
	}

	/**
	 * @param machine
	 */
	private static void initializeLciaSite_1_1_with_1_2(T1Engine machine) {
		// Only null fields are set, so values already present are kept. Off-site values come from
		// the machine's existing recipe endpoint and midpoint; on-site values start as new
		// instances.
		if (machine.getOffSiteRecipeEndpoint() == null) {
			machine.setOffSiteRecipeEndpoint(machine.getRecipeEndpoint());
		}
		if (machine.getOffSiteRecipeMidpoint() == null) {
			machine.setOffSiteRecipeMidpoint(machine.getRecipeMidpoint());
		}
		if (machine.getOnSiteRecipeEndpoint() == null) {
			machine.setOnSiteRecipeEndpoint(new BigRealRecipeEndpoint());
		}
		if (machine.getOnSiteRecipeMidpoint() == null) {
			machine.setOnSiteRecipeMidpoint(new BigRealRecipeMidpoint());
		}
	}

	/**
	 * @param machines
	 */
	private static void initializeMachines_1_1_With_1_2(Iterable<T1Engine> machines) {
		for (T1Engine machine : machines) {
			initializeLciaSite_1_1_with_1_2(machine);
		}
	}
}
