package org.ixnora.model.database;

import com.google.common.base.Predicate;
import com.google.common.collect.Iterables;

import org.pridero.model.assembly.ElementUtils;
import org.ixnora.model.component.t1object.T1Engine;
import org.ixnora.model.component.t1object.T1Team;

public class CivilEngineeringDatabaseUtils {
	/**
	 * Determines whether the specified machine is used in the civil engineering database.
	 * @param civilEngineeringDatabase the civil engineering database
	 * @param machine the machine
	 * @return true if it is used in the specified database
	 */
	public static boolean isMachineUsedInCivilEngineeringDatabase(GcDatabase civilEngineeringDatabase, final T1Engine machine) {
		// A machine counts as used when at least one team of the database lists it among its
		// elements. With no teams the result is false.
		return isMachineUsedInTeams(civilEngineeringDatabase.getTeams(), machine);
	}

	/**
	 * Builds the per-team test for Iterables.any. The machine is captured by the anonymous class,
	 * which is why it is final.
	 */
	private static Predicate<T1Team> isMachineUsedInTeam(final T1Engine machine) {
		return new Predicate<T1Team>() {
			@Override
			public boolean apply(T1Team team) {
				return ElementUtils.isComponentInElements(team.getElements(), machine);
			}
		};
	}

	/**
	 * Determines whether the specified machine is used by the specified teams.
	 * @param teams the teams
	 * @param machine the machine
	 * @return true if the machine is part of one of the teams
	 */
	private static boolean isMachineUsedInTeams(Iterable<T1Team> teams, final T1Engine machine) {
		// Iterables.any stops at the first team that contains the machine.
		return Iterables.any(teams, isMachineUsedInTeam(machine));
	}
}
