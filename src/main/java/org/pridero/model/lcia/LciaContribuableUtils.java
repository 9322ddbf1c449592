/*
 * Reads contributors' Lcia for a method, either one at a time or as a lazy Guava view over many.
 */
package org.pridero.model.lcia;

import com.google.common.base.Function;
import com.google.common.collect.Iterables;

public class LciaContribuableUtils {

	public static <T> Lcia<T> getLcia(LciaContribuable<T> lciaContribuable,
			Method method) {
		return lciaContribuable.getLcia(method);
	}

	private static <T> Function<LciaContribuable<T>, Lcia<T>> toLcia(
			final Method method) {
		return new Function<LciaContribuable<T>, Lcia<T>>() {

			@Override
			public Lcia<T> apply(LciaContribuable<T> lciaContribuable) {
				return getLcia(lciaContribuable, method);
			}
		};
	}

	public static <T> Iterable<Lcia<T>> getLcias(
			final Method method,
			Iterable<? extends LciaContribuable<T>> lciaContribuables) {
		// Iterables.transform returns a live view. getLcia runs on each iteration, so later
		// changes to the contributors show through.
		return Iterables.transform(lciaContribuables, toLcia(method));
	}
}
