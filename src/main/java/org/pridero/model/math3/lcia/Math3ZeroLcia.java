/*
 * Represents a zero result as a constant holding the field's zero. Dividing, scaling, normalizing
 * and abs return it unchanged, plus and max return the other operand, and it holds no vector.
 */
package org.pridero.model.math3.lcia;

import org.pridero.model.lcia.ConstantLcia;
import org.apache.commons.math3.Field;
import org.apache.commons.math3.FieldElement;
import org.apache.commons.math3.linear.FieldVector;

public class Math3ZeroLcia<T extends FieldElement<T> & Comparable<T>> extends ConstantLcia<T> implements Math3Lcia<T> {

	public Math3ZeroLcia(Field<T> field) {
		super(field.getZero());
	}

	@Override
	public Math3Lcia<T> abs() {
		return this;
	}

	@Override
	public Math3Lcia<T> divides(Math3Lcia<T> other) {
		return this;
	}

	@Override
	public Math3Lcia<T> divides(T divider) {
		return this;
	}

	@Override
	public FieldVector<T> getImpacts() {
		// AbstractMath3LciaArithmetic checks for this type before plus and max so that this throw
		// is not reached.
		throw new UnsupportedOperationException();
	}

	@Override
	public Math3Lcia<T> max(Math3Lcia<T> other) {
		return other;
	}

	@Override
	public Math3Lcia<T> multiplies(T multiplier) {
		return this;
	}

	@Override
	public Math3Lcia<T> normalize(Math3Normalization<T> normalization) {
		return this;
	}

	@Override
	public Math3Lcia<T> plus(Math3Lcia<T> other) {
		return other;
	}
}
