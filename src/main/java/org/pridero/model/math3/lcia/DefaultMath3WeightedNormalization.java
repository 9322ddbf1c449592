/*
 * A named normalization whose effective factors are the stored factors multiplied entry by entry
 * with the weights.
 */
package org.pridero.model.math3.lcia;

import org.apache.commons.math3.FieldElement;
import org.apache.commons.math3.linear.FieldVector;

public class DefaultMath3WeightedNormalization<T extends FieldElement<T> & Comparable<T>> implements Math3Normalization<T> {

	private final String name;
	private final FieldVector<T> weigths;
	private final FieldVector<T> factors;

	public DefaultMath3WeightedNormalization(String name, T[] weigths, T[] factors) {
		this.name = name;
		this.weigths = new Math3FieldVector<T>(weigths);
		this.factors = new Math3FieldVector<T>(factors);
	}

	@Override
	public FieldVector<T> getFactors() {
		// Builds a new vector on each call; factors [2, 4] with weights [0.5, 3] give [1, 12], and
		// both arrays need the same length.
		return this.factors.ebeMultiply(weigths);
	}

	@Override
	public String getName() {
		return name;
	}
}
