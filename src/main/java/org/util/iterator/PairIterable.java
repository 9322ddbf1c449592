/*
 * Zips two iterables into pairs. Each call to iterator() starts fresh iterators on both sources
 * and hands them to PairIterator, so the pairing stops at the shorter source.
 */
package org.util.iterator;

import edu.rice.cs.plt.tuple.Pair;

import java.beans.ConstructorProperties;
import java.util.Iterator;

public class PairIterable<T1, T2> implements Iterable<Pair<T1, T2>> {

	public static <U1, U2> PairIterable<U1, U2> makePairIterable(final Iterable<U1> iterable1,
			final Iterable<U2> iterable2) {
		return new PairIterable<U1, U2>(iterable1, iterable2);
	}

	@Override
	public Iterator<Pair<T1, T2>> iterator() {
		// Because the iterators are created here rather than stored, the same PairIterable can be
		// traversed more than once if its sources allow it.
		return PairIterator.<T1, T2> makePairIterator(iterable1.iterator(), iterable2.iterator());
	}

	@ConstructorProperties({ "iterable1", "iterable2" })
	public PairIterable(Iterable<T1> iterable1, Iterable<T2> iterable2) {
		this.iterable1 = iterable1;
		this.iterable2 = iterable2;
	}

	/** bean properties */
	private final Iterable<T1> iterable1;
	private final Iterable<T2> iterable2;
}
