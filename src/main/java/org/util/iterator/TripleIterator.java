/*
 * Walks three iterators in lockstep and yields a Triple of their next elements while all three
 * have more. It can be built from three iterators, or by extending a PairIterator with a third
 * source. In the second case it reuses that pair's two underlying iterators directly rather than
 * the PairIterator itself.
 */
package org.util.iterator;

import edu.rice.cs.plt.iter.ReadOnlyIterator;
import edu.rice.cs.plt.tuple.Triple;

import java.beans.ConstructorProperties;
import java.util.Iterator;

public class TripleIterator<Type1, Type2, Type3> extends ReadOnlyIterator<Triple<Type1, Type2, Type3>> {

	/**
	 * Only the pair's two iterators are kept, so this object and the PairIterator share them, and
	 * advancing either one advances the other.
	 */
	public TripleIterator(PairIterator<Type1, Type2> pairIterator, Iterator<Type3> iterator3) {
		this(pairIterator.getFirstIterator(), pairIterator.getSecondIterator(), iterator3);
	}

	public static <T1, T2, T3> TripleIterator<T1, T2, T3> makeTripleIterator(final Iterator<T1> iterator1,
			final Iterator<T2> iterator2, final Iterator<T3> iterator3) {
		return new TripleIterator<T1, T2, T3>(iterator1, iterator2, iterator3);
	}

	@Override
	public boolean hasNext() {
		return iterator1.hasNext() && iterator2.hasNext() && iterator3.hasNext();
	}

	@Override
	public Triple<Type1, Type2, Type3> next() {
		// There is no hasNext() check here. The sources advance left to right, so if a later
		// source is exhausted, the earlier ones have already moved by one element.
		return new Triple<Type1, Type2, Type3>(iterator1.next(), iterator2.next(), iterator3.next());
	}

	@ConstructorProperties({ "iterator1", "iterator2", "iterator3" })
	public TripleIterator(final Iterator<Type1> iterator1, final Iterator<Type2> iterator2,
			final Iterator<Type3> iterator3) {
		this.iterator1 = iterator1;
		this.iterator2 = iterator2;
		this.iterator3 = iterator3;
	}

	/** bean properties */
	public Iterator<Type1> getFirstIterator() {
		return iterator1;
	}

	public Iterator<Type2> getSecondIterator() {
		return iterator2;
	}

	public Iterator<Type3> getThirdIterator() {
		return iterator3;
	}

	/** fields */
	private final Iterator<Type1> iterator1;
	private final Iterator<Type2> iterator2;
	private final Iterator<Type3> iterator3;
}
