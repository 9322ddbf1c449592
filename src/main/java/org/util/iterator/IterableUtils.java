/*
 * Static helpers built on Guava views. cast and transformSuper return lazy transformed views,
 * copySuperOf snapshots such a widened view into an ImmutableList, and frequency counts the
 * elements that match a predicate. The private toCast and toSuper build the per-element functions
 * that those views apply.
 */
package org.util.iterator;

import com.google.common.base.Function;
import com.google.common.base.Predicate;
import com.google.common.collect.Collections2;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;

import java.util.Arrays;
import java.util.Collection;

public class IterableUtils {

	/**
	 * Elements are cast only as the view is iterated, so an element of the wrong type throws
	 * ClassCastException at that point, not here.
	 */
	public static <T> Iterable<T> cast(final Iterable<?> iterable, final Class<T> classType) {
		return Iterables.transform(iterable, toCast(classType));
	}

	public static <T, U extends T> ImmutableList<T> copySuperOf(Iterable<U> iterable) {
		// ImmutableList.copyOf walks the whole view once and throws NullPointerException if any
		// element is null.
		return ImmutableList.<T> copyOf(IterableUtils.<T, U> transformSuper(iterable));
	}

	public static <T, U extends T> ImmutableList<T> copySuperOf(U[] values) {
		return IterableUtils.<T, U> copySuperOf(Arrays.asList(values));
	}

	public static <E> int frequency(Collection<E> collection, Predicate<E> predicate) {
		return Collections2.<E> filter(collection, predicate).size();
	}

	public static <E> int frequency(Iterable<E> iterable, Predicate<E> predicate) {
		// Collections go through Collections2.filter, whose size() counts the matching elements;
		// other iterables are filtered lazily and walked once by Iterables.size.
		return iterable instanceof Collection ? frequency((Collection<E>) iterable, predicate) : Iterables.size(Iterables.filter(
				iterable, predicate));
	}

	private static <T> Function<Object, T> toCast(final Class<T> classType) {
		return new Function<Object, T>() {
			@Override
			public T apply(Object object) {
				return classType.cast(object);
			}
		};
	}

	private static <T, U extends T> Function<U, T> toSuper() {
		return new Function<U, T>() {
			@Override
			public T apply(U input) {
				// This unchecked cast cannot fail because U extends T; it only widens the static
				// type.
				return (T) input;
			}
		};
	}

	public static <T, U extends T> Iterable<T> transformSuper(Iterable<U> iterable) {
		return Iterables.transform(iterable, IterableUtils.<T, U> toSuper());
	}

}
