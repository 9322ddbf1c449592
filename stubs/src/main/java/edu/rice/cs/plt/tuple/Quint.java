// Stand-in for edu.rice.cs.plt.tuple.Quint of the Rice PLT utilities library (no registry serves it):
// only the members the project calls.
package edu.rice.cs.plt.tuple;

import java.util.Arrays;

/**
 * Unlike the library's Quint, this stub has no static make factory, so instances come only from
 * the constructor.
 */
public class Quint<T1, T2, T3, T4, T5> {

	private final T1 first;
	private final T2 second;
	private final T3 third;
	private final T4 fourth;
	private final T5 fifth;

	public Quint(T1 first, T2 second, T3 third, T4 fourth, T5 fifth) {
		this.first = first;
		this.second = second;
		this.third = third;
		this.fourth = fourth;
		this.fifth = fifth;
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

	public T5 fifth() {
		return fifth;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o)
			return true;
		if (o == null || o.getClass() != getClass())
			return false;
		Quint<?, ?, ?, ?, ?> q = (Quint<?, ?, ?, ?, ?>) o;
		return Arrays.equals(new Object[] { first, second, third, fourth, fifth },
				new Object[] { q.first, q.second, q.third, q.fourth, q.fifth });
	}

	@Override
	public int hashCode() {
		return Arrays.hashCode(new Object[] { first, second, third, fourth, fifth });
	}

	@Override
	public String toString() {
		return "(" + first + ", " + second + ", " + third + ", " + fourth + ", " + fifth + ")";
	}
}
