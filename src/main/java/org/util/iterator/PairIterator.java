/*
 * Walks two iterators in lockstep and yields a Pair of their next elements while both have more.
 * Extra elements of the longer iterator are left unread.
 */
package org.util.iterator;

import edu.rice.cs.plt.iter.ReadOnlyIterator;
import edu.rice.cs.plt.tuple.Pair;

import java.beans.ConstructorProperties;
import java.util.Iterator;

public class PairIterator<T1, T2> extends ReadOnlyIterator<Pair<T1, T2>> {

	public static <U1, U2> PairIterator<U1, U2> makePairIterator(Iterator<U1> iterator1, Iterator<U2> iterator2) {
		return new PairIterator<U1, U2>(iterator1, iterator2);
	}

	@Override
	public boolean hasNext() {
		return (iterator1.hasNext() && iterator2.hasNext()) ? true : false;
	}

	@Override
	public Pair<T1, T2> next() {
		// next() does not check hasNext(). The first source is advanced before the second, so if
		// only the second is exhausted, the first has already moved when the second source's
		// next() fails.
		return new Pair<T1, T2>(iterator1.next(), iterator2.next());
	}

	@ConstructorProperties({ "iterator1", "iterator2" })
	public PairIterator(Iterator<T1> iterator1, Iterator<T2> iterator2) {
		this.iterator1 = iterator1;
		this.iterator2 = iterator2;
	}

	/** bean properties */
	public Iterator<T1> getFirstIterator() {
		return iterator1;
	}

	public Iterator<T2> getSecondIterator() {
		return iterator2;
	}

	/** fields */
	private final Iterator<T1> iterator1;
	private final Iterator<T2> iterator2;
}
