/*
 * Guava predicates and lookups that compare Identifiable objects by the equals of their ids.
 */
package org.util.object;

import com.google.common.base.Optional;
import com.google.common.base.Predicate;
import com.google.common.collect.Iterables;

public class IdentifiableUtils {

	/**
	 * The returned predicate tests the input's id against the captured id.
	 */
	public static <ID> Predicate<Identifiable<ID>> isId(final ID id) {
		return new Predicate<Identifiable<ID>>() {
			@Override
			public boolean apply(Identifiable<ID> input) {
				return IdentifiableUtils.isIdEquals(input.getId(), id);
			}
		};
	}

	public static <ID> Predicate<Identifiable<ID>> isId(Identifiable<ID> identifiable) {
		// Reads the identifiable's id once, when the predicate is built; later changes to that
		// object's id do not affect the predicate.
		return isId(identifiable.getId());
	}

	public static <ID> boolean isIdentifiableEquals(Identifiable<ID> identifiable1, Identifiable<ID> identifiable2) {
		ID id1 = identifiable1.getId();
		ID id2 = identifiable2.getId();
		return isIdEquals(id1, id2);
	}

	public static <ID> boolean isIdEquals(ID id1, ID id2) {
		// Calls equals on id1, so id1 must be non-null; a null id2 simply gives false under the
		// equals contract.
		return id1.equals(id2);
	}

	/**
	 * 
	 * Recherche l'identifiable correspondant.
	 * 
	 * @param identifiables
	 *            la liste des identifiables
	 * @param identifiable
	 *            l'identifiable recherché
	 * @return l'identifiable correspondant s'il existe, absent sinon
	 */
	public static <ID, I extends Identifiable<ID>> Optional<I> tryFindIdentifiable(Iterable<I> identifiables,
			final I identifiable) {
		// Returns the first element whose id equals the searched object's id, or absent; the
		// explicit type witness fixes ID for the predicate.
		return Iterables.tryFind(identifiables, IdentifiableUtils.<ID> isId(identifiable));
	}
}
