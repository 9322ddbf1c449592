/*
 * Adapts an iterable or an array into an Iterable of Indexed values, numbered from zero in
 * iteration order. Every iterator() call starts a new counter at 0, and remove() always throws
 * UnsupportedOperationException.
 */
package org.util.iterator;

import com.google.common.collect.Iterables;

import java.util.Iterator;
import java.util.NoSuchElementException;

public class With {

	/**
	 * Wraps an iterable and also “counts” the encountered elements.
	 */
	public static <T> Iterable<Indexed<T>> index(final Iterable<T> input) {
		return new Iterable<Indexed<T>>() {
			@Override
			public Iterator<Indexed<T>> iterator() {
				return new Iterator<Indexed<T>>() {
					int index = 0;

					@Override
					public boolean hasNext() {
						// The size is recomputed on each call, so changes to the source between
						// steps change where iteration stops. For a source that is not a
						// Collection, this walks the whole source every time.
						return index < Iterables.size(input);
					}

					@Override
					public Indexed<T> next() {
						if (!hasNext()) {
							throw new NoSuchElementException();
						}
						// Iterables.get fetches by position, walking from the start for sources
						// that are not lists. The post-increment stores the old index, so the
						// first element gets 0.
						return new Indexed<T>(Iterables.get(input, index), index++);
					}

					@Override
					public void remove() {
						throw new UnsupportedOperationException();
					}
				};
			}
		};
	}

	/**
	 * Wraps an array and also “counts” the encountered elements.
	 */
	public static <T> Iterable<Indexed<T>> index(final T[] array) {
		return new Iterable<Indexed<T>>() {
			@Override
			public Iterator<Indexed<T>> iterator() {
				return new Iterator<Indexed<T>>() {
					int index = 0;

					@Override
					public boolean hasNext() {
						return index < array.length;
					}

					@Override
					public Indexed<T> next() {
						if (!hasNext()) {
							throw new NoSuchElementException();
						}
						return new Indexed<T>(array[index], index++);
					}

					@Override
					public void remove() {
						throw new UnsupportedOperationException();
					}
				};
			}
		};
	}
}
