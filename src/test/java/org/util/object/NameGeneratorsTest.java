/*
 * Checks two name generators against categories of mocked Nameable items whose getName returns the
 * given strings. A free name is kept as it is; otherwise " (n)" is appended with the first free n
 * from 2. A copy name is "Copie de X" when free, else "Copie (n) de X" in the same way.
 */
package org.util.object;

import static org.junit.Assert.assertEquals;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import com.google.common.collect.ImmutableList;

import java.util.List;

import org.junit.Test;

/** The default names of Nouveau and Dupliquer against the names already in a category. */
public class NameGeneratorsTest {

	/**
	 * Only getName is stubbed on each mock, and the list is immutable.
	 */
	private static List<Nameable> named(final String... names) {
		final ImmutableList.Builder<Nameable> nameables = ImmutableList.builder();
		for (final String name : names) {
			final Nameable nameable = mock(Nameable.class);
			when(nameable.getName()).thenReturn(name);
			nameables.add(nameable);
		}
		return nameables.build();
	}

	@Test
	public void aNewNameGetsTheFirstFreeNumber() {
		assertEquals("Nouveau Réactif", DuplicateNameGenerator.generateDuplicateName("Nouveau Réactif", named("Chaux")));
		assertEquals("Nouveau Réactif (2)",
				DuplicateNameGenerator.generateDuplicateName("Nouveau Réactif", named("Chaux", "Nouveau Réactif")));
		// Both "Nouveau Réactif" and "(2)" are taken, so 3 is the first free number, whatever the
		// order of the existing names.
		assertEquals("Nouveau Réactif (3)", DuplicateNameGenerator.generateDuplicateName("Nouveau Réactif",
				named("Nouveau Réactif (2)", "Nouveau Réactif")));
	}

	@Test
	public void aCopyNameGetsTheFirstFreeCopyNumber() {
		assertEquals("Copie de Béton", CopyNameGenerator.generateCopyName("Béton", named("Béton")));
		assertEquals("Copie (2) de Béton", CopyNameGenerator.generateCopyName("Béton", named("Béton", "Copie de Béton")));
		// "Copie de Béton" and "Copie (2) de Béton" are taken, so the copy gets number 3.
		assertEquals("Copie (3) de Béton",
				CopyNameGenerator.generateCopyName("Béton", named("Copie (2) de Béton", "Béton", "Copie de Béton")));
	}
}
