/*
 * Wraps a raw commons-collections MultiKeyMap keyed by three parts, adding typed access and a
 * lookup on the third part alone. Entries go in as three keys plus a value, or as a Quad. They
 * come out by full key, or as Quads whose third part matches. Reads cast unchecked, so callers
 * must keep key and value types consistent.
 */
package org.util.collections;

import com.google.common.base.Function;
import com.google.common.base.Predicate;
import com.google.common.collect.Iterables;

import edu.rice.cs.plt.tuple.Quad;

import org.apache.commons.collections.KeyValue;
import org.apache.commons.collections.keyvalue.MultiKey;
import org.apache.commons.collections.map.MultiKeyMap;

public class TripleKeyMap<K1, K2, K3, T> {

	private final MultiKeyMap map;

	public TripleKeyMap() {
		map = new MultiKeyMap();
	}

	/**
	 * Matches a raw map entry when key part number index, counted from 0, equals key;
	 * getKey3Iterable passes 2 to test the third part.
	 */
	private static Predicate<Object> isKey(final Object key, final int index) {
		return new Predicate<Object>() {

			@Override
			public boolean apply(Object input) {
				return isKey((KeyValue) input, key);
			}

			private boolean isKey(KeyValue keyValue, Object key) {
				return isKey((MultiKey) keyValue.getKey(), index, key);
			}

			private boolean isKey(MultiKey multiKey, int index, Object key) {
				// Compares by equality, matching how the map itself matches keys.
				if (key == null ? multiKey.getKey(index) == null : key.equals(multiKey.getKey(index)))
					return true;
				else
					return false;
			}

		};
	}

	@SuppressWarnings("unchecked")
	public T get(K1 key1, K2 key2, K3 key3) {
		return (T) map.get(key1, key2, key3);
	}

	public Iterable<Quad<K1, K2, K3, T>> getKey3Iterable(K3 key3) {
		// Lazy: filtering and conversion run on each iteration against the live map, and a null
		// key3 matches entries whose third part is null.
		return Iterables.transform(Iterables.filter(map.entrySet(), isKey(key3, 2)), toQuad());
	}

	@SuppressWarnings("unchecked")
	public T put(K1 key1, K2 key2, K3 key3, T value) {
		return (T) map.put(key1, key2, key3, value);
	}

	public T put(Quad<K1, K2, K3, T> input) {
		return put(input.first(), input.second(), input.third(), input.fourth());
	}

	public void remove(K1 key1, K2 key2, K3 key3) {
		map.remove(key1, key2, key3);
	}

	public int size() {
		return map.size();
	}

	private Function<Object, Quad<K1, K2, K3, T>> toQuad() {
		return new Function<Object, Quad<K1, K2, K3, T>>() {

			@Override
			public Quad<K1, K2, K3, T> apply(Object input) {
				return toQuad((KeyValue) input);
			}

			private Quad<K1, K2, K3, T> toQuad(KeyValue keyValue) {
				return toQuad((MultiKey) keyValue.getKey(), keyValue.getValue());
			}

			@SuppressWarnings("unchecked")
			private Quad<K1, K2, K3, T> toQuad(MultiKey key, Object value) {
				return Quad.make((K1) key.getKey(0), (K2) key.getKey(1), (K3) key.getKey(2), (T) value);
			}

		};
	}

}
