// Stand-in for edu.rice.cs.plt.tuple.Triple of the Rice PLT utilities library (no registry serves it):
// only the members the project calls.
package edu.rice.cs.plt.tuple;

import java.util.Arrays;

public class Triple<T1, T2, T3> {

	private final T1 first;
	private final T2 second;
	private final T3 third;

	public Triple(T1 first, T2 second, T3 third) {
		this.first = first;
		this.second = second;
		this.third = third;
	}

	public static <T1, T2, T3> Triple<T1, T2, T3> make(T1 first, T2 second, T3 third) {
		return new Triple<T1, T2, T3>(first, second, third);
	}

	public T1 first() {
		return first;
	}

	public T2 second() {
		return second;
	}

	public T3 third() {
		return third;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o)
			return true;
		if (o == null || o.getClass() != getClass())
			return false;
		Triple<?, ?, ?> t = (Triple<?, ?, ?>) o;
		return Arrays.equals(new Object[] { first, second, third }, new Object[] { t.first, t.second, t.third });
	}

	@Override
	public int hashCode() {
		return Arrays.hashCode(new Object[] { first, second, third });
	}

	@Override
	public String toString() {
		return "(" + first + ", " + second + ", " + third + ")";
	}
}
