/*
 * Checks whether a material appears among the material elements of any primary component in a
 * CpDatabase, so callers can tell whether it is in use.
 */
package org.ixnora.model.database;

import com.google.common.base.Predicate;
import com.google.common.collect.Iterables;

import org.pridero.model.assembly.ElementUtils;
import org.ixnora.model.component.t1object.PrimaryComponent;
import org.ixnora.model.component.t1object.T1Material;

public class PrimaryComponentDatabaseUtils {
	/**
	 * The predicate captures the material so that Iterables.any can test each component against
	 * it.
	 */
	private static Predicate<PrimaryComponent> isMaterialUsedInPrimaryComponent(final T1Material material) {
		return new Predicate<PrimaryComponent>() {

			@Override
			public boolean apply(PrimaryComponent primaryComponent) {
				return ElementUtils.isComponentInElements(primaryComponent.getMaterialElements(), material);
			}
		};
	}

	public static boolean isMaterialUsedInPrimaryComponentDatabase(CpDatabase primaryComponentDatabase,
			T1Material material) {
		return isMaterialUsedInPrimaryComponents(primaryComponentDatabase.getPrimaryComponents(), material);
	}

	private static boolean isMaterialUsedInPrimaryComponents(Iterable<PrimaryComponent> primaryComponents,
			T1Material material) {
		// Stops at the first primary component that uses the material; an empty database gives
		// false.
		return Iterables.any(primaryComponents, isMaterialUsedInPrimaryComponent(material));
	}
}
