/*
 * Extends Lcia with field-vector operations that return Math3Lcia results, and with getImpacts,
 * which exposes the per-impact values as a FieldVector.
 */
package org.pridero.model.math3.lcia;

import org.pridero.model.lcia.Lcia;
import org.apache.commons.math3.FieldElement;
import org.apache.commons.math3.linear.FieldVector;

public interface Math3Lcia<T extends FieldElement<T>> extends Lcia<T> {

	public Math3Lcia<T> abs();

	public Math3Lcia<T> divides(Math3Lcia<T> other);

	public Math3Lcia<T> divides(T divider);

	public FieldVector<T> getImpacts();

	public Math3Lcia<T> max(Math3Lcia<T> other);

	public Math3Lcia<T> multiplies(T multiplier);

	public Math3Lcia<T> normalize(Math3Normalization<T> normalization);

	public Math3Lcia<T> plus(Math3Lcia<T> other);

}
