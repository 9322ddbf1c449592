// Stand-in for edu.rice.cs.plt.iter.IterUtil of the Rice PLT utilities library (no registry serves it):
// only the members the project calls.
package edu.rice.cs.plt.iter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import edu.rice.cs.plt.lambda.Lambda2;
import edu.rice.cs.plt.tuple.Pair;
import edu.rice.cs.plt.tuple.Triple;

public final class IterUtil {

	private IterUtil() {
	}

	static int count(Iterable<?> iterable) {
		int size = 0;
		for (Iterator<?> i = iterable.iterator(); i.hasNext(); i.next())
			size++;
		return size;
	}

	/** The elements of both inputs paired by position, as long as the shorter input. */
	public static <T1, T2> SizedIterable<Pair<T1, T2>> zip(Iterable<? extends T1> iter1, Iterable<? extends T2> iter2) {
		return BinaryMappedIterable.make(iter1, iter2, new Lambda2<T1, T2, Pair<T1, T2>>() {
			@Override
			public Pair<T1, T2> value(T1 arg1, T2 arg2) {
				return new Pair<T1, T2>(arg1, arg2);
			}
		});
	}

	/** The elements of the three inputs grouped by position, as long as the shortest input. */
	public static <T1, T2, T3> SizedIterable<Triple<T1, T2, T3>> zip(Iterable<? extends T1> iter1,
			Iterable<? extends T2> iter2, Iterable<? extends T3> iter3) {
		return BinaryMappedIterable.make(zip(iter1, iter2), iter3, new Lambda2<Pair<T1, T2>, T3, Triple<T1, T2, T3>>() {
			@Override
			public Triple<T1, T2, T3> value(Pair<T1, T2> pair, T3 arg3) {
				return new Triple<T1, T2, T3>(pair.first(), pair.second(), arg3);
			}
		});
	}

	/**
	 * The map applied to every combination of an element of the first input with an element of the
	 * second (the second input varies fastest).
	 */
	public static <T1, T2, R> Iterable<R> cross(Iterable<? extends T1> left, Iterable<? extends T2> right,
			Lambda2<? super T1, ? super T2, ? extends R> map) {
		List<R> result = new ArrayList<R>();
		for (T1 l : left)
			for (T2 r : right)
				result.add(map.value(l, r));
		return result;
	}

	/** An iterable of the one given element. */
	public static <T> Iterable<T> singleton(T value) {
		return Collections.singletonList(value);
	}
}
