/*
 * Holds a named, fixed set of normalization factors; the array is wrapped once in a
 * Math3FieldVector, and getFactors returns that same instance rather than a copy.
 */
package org.pridero.model.math3.lcia;

import org.apache.commons.math3.FieldElement;
import org.apache.commons.math3.linear.FieldVector;

public class DefaultMath3Normalization<T extends FieldElement<T> & Comparable<T>> implements Math3Normalization<T> {

	private final String name;
	private final FieldVector<T> factors;

	public DefaultMath3Normalization(String name, T[] factors) {
		this.name = name;
		this.factors = new Math3FieldVector<T>(factors);
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public FieldVector<T> getFactors() {
		return this.factors;
	}
}
