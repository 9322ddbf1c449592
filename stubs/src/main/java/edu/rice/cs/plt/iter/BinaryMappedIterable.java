// Stand-in for edu.rice.cs.plt.iter.BinaryMappedIterable of the Rice PLT utilities library (no registry
// serves it): only the members the project calls.
package edu.rice.cs.plt.iter;

import java.util.Iterator;

import edu.rice.cs.plt.lambda.Lambda2;

/**
 * Applies a two-argument map to the elements of two iterables taken by position; as long as the
 * shorter one.
 */
public class BinaryMappedIterable<S1, S2, T> implements SizedIterable<T> {

	private final Iterable<? extends S1> source1;
	private final Iterable<? extends S2> source2;
	private final Lambda2<? super S1, ? super S2, ? extends T> map;

	public BinaryMappedIterable(Iterable<? extends S1> source1, Iterable<? extends S2> source2,
			Lambda2<? super S1, ? super S2, ? extends T> map) {
		this.source1 = source1;
		this.source2 = source2;
		this.map = map;
	}

	public static <S1, S2, T> BinaryMappedIterable<S1, S2, T> make(Iterable<? extends S1> source1,
			Iterable<? extends S2> source2, Lambda2<? super S1, ? super S2, ? extends T> map) {
		return new BinaryMappedIterable<S1, S2, T>(source1, source2, map);
	}

	@Override
	public Iterator<T> iterator() {
		final Iterator<? extends S1> iterator1 = source1.iterator();
		final Iterator<? extends S2> iterator2 = source2.iterator();
		return new ReadOnlyIterator<T>() {
			@Override
			public boolean hasNext() {
				return iterator1.hasNext() && iterator2.hasNext();
			}

			@Override
			public T next() {
				return map.value(iterator1.next(), iterator2.next());
			}
		};
	}

	@Override
	public int size() {
		return IterUtil.count(this);
	}
}
