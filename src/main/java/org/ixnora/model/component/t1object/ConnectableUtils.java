/*
 * Static helpers for connection counts: one sums them over counted elements, the other sets them
 * on an object that is cast to Connectable.
 */
package org.ixnora.model.component.t1object;

import com.google.common.base.Function;
import com.google.common.collect.Iterables;

import org.pridero.model.assembly.Element;
import org.apache.commons.math3.util.BigReal;
import org.util.algorithms.GenericArithmetic;
import org.util.algorithms.GenericArithmeticFactory;
import org.util.algorithms.GenericSummarize;

public class ConnectableUtils {

	private static GenericArithmetic<BigReal> math = GenericArithmeticFactory.getGenericArithmetic(BigReal.class);

	/**
	 * Multiplies each element's connections by its count, then sums the products; for example, 3
	 * connections with count 2 plus 5 connections with count 1 gives 11.
	 */
	public static BigReal connections(Iterable<? extends Element<BigReal, ? extends Connectable>> connectableElements) {
		return GenericSummarize.genericSum(BigReal.class, Iterables.transform(connectableElements, toConnections()));
	}
	
	/**
	 * Throws ClassCastException if obj does not implement Connectable.
	 */
	public static void setConnections(Object obj, BigReal connections) {
		Connectable connectable = (Connectable) obj;
		connectable.setConnections(connections);
	}

	/**
	 * Each call returns a new stateless function that uses the shared static BigReal arithmetic.
	 */
	private static Function<Element<BigReal, ? extends Connectable>, BigReal> toConnections() {
		return new Function<Element<BigReal, ? extends Connectable>, BigReal>() {
			@Override
			public BigReal apply(Element<BigReal, ? extends Connectable> element) {
				return math.multiplies(element.getElement().getConnections(), element.getCount());
			}
		};
	}
}
