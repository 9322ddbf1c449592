// Stand-in for edu.rice.cs.plt.tuple.Quad of the Rice PLT utilities library (no registry serves it):
// only the members the project calls.
package edu.rice.cs.plt.tuple;

import java.util.Arrays;

public class Quad<T1, T2, T3, T4> {

	private final T1 first;
	private final T2 second;
	private final T3 third;
	private final T4 fourth;

	public Quad(T1 first, T2 second, T3 third, T4 fourth) {
		this.first = first;
		this.second = second;
		this.third = third;
		this.fourth = fourth;
	}

	public static <T1, T2, T3, T4> Quad<T1, T2, T3, T4> make(T1 first, T2 second, T3 third, T4 fourth) {
		return new Quad<T1, T2, T3, T4>(first, second, third, fourth);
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

	public T4 fourth() {
		return fourth;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o)
			return true;
		if (o == null || o.getClass() != getClass())
			return false;
		Quad<?, ?, ?, ?> q = (Quad<?, ?, ?, ?>) o;
		return Arrays.equals(new Object[] { first, second, third, fourth },
				new Object[] { q.first, q.second, q.third, q.fourth });
	}

	@Override
	public int hashCode() {
		return Arrays.hashCode(new Object[] { first, second, third, fourth });
	}

	@Override
	public String toString() {
		return "(" + first + ", " + second + ", " + third + ", " + fourth + ")";
	}
}
