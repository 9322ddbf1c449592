/*
 * Extends the commons-math array vector so that results of addition, multiplication, scaling and
 * division come back as Math3FieldVector, which keeps its own behaviour across chained operations.
 * It adds a sum of absolute values and replaces element-wise division so that a zero numerator
 * yields zero. The absolute-value and zero tests compare T against the field's zero through its
 * Comparable bound.
 */
package org.pridero.model.math3.lcia;

import java.lang.reflect.Array;

import org.apache.commons.math3.Field;
import org.apache.commons.math3.FieldElement;
import org.apache.commons.math3.linear.ArrayFieldVector;
import org.apache.commons.math3.linear.FieldVector;

public class Math3FieldVector<T extends FieldElement<T> & Comparable<T>> extends ArrayFieldVector<T> {

	public Math3FieldVector(ArrayFieldVector<T> v, boolean deep) {
		super(v, deep);
	}

	public Math3FieldVector(Field<T> field, T[] d, boolean copyArray) {
		super(field, d, copyArray);
	}

	public Math3FieldVector(FieldVector<T> v) {
		super(v);
	}

	public Math3FieldVector(int size, T preset) {
		super(size, preset);
	}

	public Math3FieldVector(T[] d) {
		super(d);
	}

	private T abs(T value) {
		// Negates only values ordered below zero, so zero and positive values come back as they
		// are.
		return value.compareTo(getField().getZero()) < 0 ? value.negate() : value;
	}

	@Override
	public ArrayFieldVector<T> add(ArrayFieldVector<T> v) {
		return new Math3FieldVector<T>(super.add(v));
	}

	@Override
	public FieldVector<T> add(FieldVector<T> v) {
		return new Math3FieldVector<T>(super.add(v));
	}

	public ArrayFieldVector<T> addAbs(ArrayFieldVector<T> v) {
		checkVectorDimensions(v.getDataRef().length);
		T[] out = buildArray(getDataRef().length);
		for (int i = 0; i < getDataRef().length; i++) {
			// Each output entry is |a| + |b|; [-1, 2] with [3, -4] gives [4, 6].
			out[i] = abs(getDataRef()[i]).add(abs(v.getDataRef()[i]));
		}
		return new Math3FieldVector<T>(out);
	}

	public FieldVector<T> addAbs(FieldVector<T> v) {
		try {
			// Array-backed arguments take the direct-array path; any other FieldVector falls into
			// the catch and is read entry by entry.
			return addAbs((ArrayFieldVector<T>) v);
		} catch (ClassCastException cce) {
			checkVectorDimensions(v);
			T[] out = buildArray(getDataRef().length);
			for (int i = 0; i < getDataRef().length; i++) {
				out[i] = abs(getDataRef()[i]).add(abs(v.getEntry(i)));
			}
			return new Math3FieldVector<T>(out);
		}
	}

	private T[] buildArray(int length) {
		// Generic arrays cannot be created with new, so the array is made reflectively from the
		// field's runtime class.
		return (T[]) Array.newInstance(getField().getRuntimeClass(), length);
	}

	@Override
	public FieldVector<T> copy() {
		return new Math3FieldVector<T>(this, true);
	}

	@Override
	public ArrayFieldVector<T> ebeDivide(ArrayFieldVector<T> v) {
		return ebeDivide(getDataRef(), v);
	}

	@Override
	public FieldVector<T> ebeDivide(FieldVector<T> v) {
		return ebeDivide(getDataRef(), v);
	}

	// A zero numerator stays zero, whatever the divisor
	private Math3FieldVector<T> ebeDivide(T[] data, FieldVector<T> v) {
		T[] out = buildArray(data.length);
		for (int i = 0; i < data.length; i++) {
			// Dividing [0, 6] by [0, 3] gives [0, 2]. A nonzero entry over a zero divisor is left
			// to the field's divide, and v needs at least data.length entries.
			out[i] = isZero(data[i]) ? getField().getZero() : data[i].divide(v.getEntry(i));
		}
		// The array was freshly built above, so it is adopted without copying.
		return new Math3FieldVector<T>(getField(), out, false);
	}

	@Override
	public ArrayFieldVector<T> ebeMultiply(ArrayFieldVector<T> v) {
		return new Math3FieldVector<T>(super.ebeMultiply(v));
	}

	@Override
	public FieldVector<T> ebeMultiply(FieldVector<T> v) {
		return new Math3FieldVector<T>(super.ebeMultiply(v));
	}

	private boolean isZero(T t) {
		return getField().getZero().compareTo(t) == 0;
	}

	@Override
	public FieldVector<T> mapDivide(T d) {
		return new Math3FieldVector<T>(super.mapDivide(d));
	}

	@Override
	public FieldVector<T> mapMultiply(T d) {
		return new Math3FieldVector<T>(super.mapMultiply(d));
	}

}
