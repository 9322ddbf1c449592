// Stand-in for edu.rice.cs.plt.tuple.Pair of the Rice PLT utilities library (no registry serves it):
// only the members the project calls.
package edu.rice.cs.plt.tuple;

import java.util.Arrays;

public class Pair<T1, T2> {

	private final T1 first;
	private final T2 second;

	public Pair(T1 first, T2 second) {
		this.first = first;
		this.second = second;
	}

	public static <T1, T2> Pair<T1, T2> make(T1 first, T2 second) {
		return new Pair<T1, T2>(first, second);
	}

	public T1 first() {
		return first;
	}

	public T2 second() {
		return second;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o)
			return true;
		if (o == null || o.getClass() != getClass())
			return false;
		Pair<?, ?> p = (Pair<?, ?>) o;
		return Arrays.equals(new Object[] { first, second }, new Object[] { p.first, p.second });
	}

	@Override
	public int hashCode() {
		return Arrays.hashCode(new Object[] { first, second });
	}

	@Override
	public String toString() {
		return "(" + first + ", " + second + ")";
	}
}
