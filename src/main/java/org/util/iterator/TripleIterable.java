/*
 * Zips three iterables into triples. Each iterator() call starts fresh iterators on all three
 * sources and passes them to TripleIterator, so iteration ends with the shortest source.
 */
package org.util.iterator;

import edu.rice.cs.plt.tuple.Triple;

import java.beans.ConstructorProperties;
import java.util.Iterator;

public class TripleIterable<T1, T2, T3> implements Iterable<Triple<T1, T2, T3>> {

	public static <U1, U2, U3> TripleIterable<U1, U2, U3> makeTripleIterable(final Iterable<U1> iterable1,
			final Iterable<U2> iterable2, final Iterable<U3> iterable3) {
		return new TripleIterable<U1, U2, U3>(iterable1, iterable2, iterable3);
	}

	@Override
	public Iterator<Triple<T1, T2, T3>> iterator() {
		// Creating the iterators here rather than in the constructor lets the same TripleIterable
		// be iterated repeatedly, provided its sources can be.
		return TripleIterator.makeTripleIterator(iterable1.iterator(), iterable2.iterator(), iterable3.iterator());
	}

	@ConstructorProperties({ "iterable1", "iterable2", "iterable3" })
	public TripleIterable(Iterable<T1> iterable1, Iterable<T2> iterable2, Iterable<T3> iterable3) {
		this.iterable1 = iterable1;
		this.iterable2 = iterable2;
		this.iterable3 = iterable3;
	}

	private final Iterable<T1> iterable1;
	private final Iterable<T2> iterable2;
	private final Iterable<T3> iterable3;
}
