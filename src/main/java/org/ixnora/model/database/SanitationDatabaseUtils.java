/*
 * Answers whether a given sewer network or treatment station is referenced by any Sanitation in a
 * SanitationSystemDatabase. Each check wraps the target in a Guava predicate and runs
 * Iterables.any over a copy of the sanitations. The test for each sanitation is delegated to
 * NetworkElementUtils or TreatmentElementUtils.
 */
package org.ixnora.model.database;

import com.google.common.base.Predicate;
import com.google.common.collect.Iterables;

import org.ixnora.model.component.AbstractStation;
import org.ixnora.model.component.t1object.SewerRR;
import org.ixnora.model.sanitation.NetworkElementUtils;
import org.ixnora.model.sanitation.Sanitation;
import org.ixnora.model.sanitation.TreatmentElementUtils;

public class SanitationDatabaseUtils {
	private static Predicate<Sanitation> isNetworkUsedInSanitation(final SewerRR network) {
		return new Predicate<Sanitation>() {

			@Override
			public boolean apply(Sanitation sanitation) {
				return NetworkElementUtils.isNetworkUsedInNetworkElements(sanitation.getNetworkElements(), network);
			}
		};
	}

	public static boolean isNetworkUsedInSanitationDatabase(SanitationSystemDatabase sanitationDatabase,
			SewerRR network) {
		return isNetworkUsedInSanitations(sanitationDatabase.getSanitations(), network);
	}

	private static boolean isNetworkUsedInSanitations(Iterable<Sanitation> sanitations, SewerRR network) {
		// Stops at the first sanitation that uses the network; an empty collection gives false.
		return Iterables.any(sanitations, isNetworkUsedInSanitation(network));
	}

	private static Predicate<Sanitation> isTreatmentUsedInSanitation(final AbstractStation treatment) {
		return new Predicate<Sanitation>() {

			@Override
			public boolean apply(Sanitation sanitation) {
				return TreatmentElementUtils.isTreatmentUsedInTreatmentElements(sanitation.getTreatmentElements(),
						treatment);
			}
		};
	}

	public static boolean isTreatmentUsedInSanitationDatabase(SanitationSystemDatabase sanitationDatabase,
			AbstractStation treatment) {
		return isTreatmentUsedInSanitations(sanitationDatabase.getSanitations(), treatment);
	}

	/**
	 * Callable directly with any iterable of sanitations, without a database; an empty iterable
	 * gives false.
	 */
	public static boolean isTreatmentUsedInSanitations(Iterable<Sanitation> sanitations, AbstractStation treatment) {
		return Iterables.any(sanitations, isTreatmentUsedInSanitation(treatment));
	}
}
