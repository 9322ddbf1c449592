/*
 * Guava predicates and functions over Named: matching by name and mapping elements to their names.
 */
package org.util.object;

import com.google.common.base.Function;
import com.google.common.base.Predicate;
import com.google.common.collect.Iterables;

import java.util.Arrays;

import org.apache.commons.lang3.StringUtils;

/**
 * 
 * Utilitaire sur les noms.
 * 
 */
public class NameUtils {

	/**
	 * Captures the name at build time; renaming the given object afterwards does not change the
	 * predicate.
	 */
	public static Predicate<Named> isName(Named named) {
		return isName(named.getName());
	}

	public static Predicate<Named> isName(final String name) {
		return new Predicate<Named>() {
			@Override
			public boolean apply(Named input) {
				// StringUtils.equals is null-safe, so a null name matches only another null name.
				return StringUtils.equals(input.getName(), name);
			}
		};
	}

	/**
	 * 
	 * Recherche le nom d'un élément nommé.
	 * 
	 * @return la fonction retournant le nom d'un élément nommé
	 */
	public static Function<Named, String> toName() {
		return new Function<Named, String>() {

			@Override
			public String apply(Named named) {
				return named.getName();
			}
		};
	}
	
	public static Iterable<String> toNames(Iterable<? extends Named> names) {
		// Iterables.transform returns a lazy view: names are read again on each iteration, so
		// changes made later to the source appear.
		return Iterables.transform(names, NameUtils.toName());
	}
	
	public static Iterable<String> toNames(Named[] names) {
		// Arrays.asList is backed by the array, so the names follow later writes to its slots.
		return toNames(Arrays.asList(names));
	}
	
	
}
