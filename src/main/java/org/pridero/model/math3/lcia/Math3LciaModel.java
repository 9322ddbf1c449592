/*
 * Stores one impact value per enum constant in a field vector, indexed by the constant's ordinal,
 * together with a unit. Arithmetic builds new models from vector operations, while put changes an
 * entry in place and fires a property change under the impact's property name. The constructor and
 * getImpacts both copy, so callers never share the stored vector.
 */
package org.pridero.model.math3.lcia;

import com.google.common.collect.Iterables;
import com.jgoodies.binding.beans.Model;

import javax.measure.quantity.Dimensionless;
import javax.measure.unit.Unit;

import net.sf.jga.algorithms.Transform;
import net.sf.jga.fn.comparison.Max;

import org.pridero.model.cloning.AcvCloner;
import org.pridero.model.lang3.AcvEqualsBuilder;
import org.pridero.model.lcia.Impact;
import org.pridero.model.lcia.Lcia;
import org.apache.commons.math3.Field;
import org.apache.commons.math3.FieldElement;
import org.apache.commons.math3.linear.ArrayFieldVector;
import org.apache.commons.math3.linear.FieldVector;
import org.util.math3.linear.FieldVectorUtils;

public final class Math3LciaModel<T extends FieldElement<T> & Comparable<T>> extends Model implements Math3Lcia<T> {

	/**
	 * The enum class whose constants are the impacts; get and put cast incoming impacts to it.
	 */
	private final Class<? extends Enum<?>> impactType;
	private Unit<?> unit;
	private final FieldVector<T> impacts;

	public Math3LciaModel(Class<? extends Enum<?>> impactType, int size, T preset) {
		this(impactType, Dimensionless.UNIT, new Math3FieldVector<T>(size, preset) {
		});
	}

	public Math3LciaModel(Class<? extends Enum<?>> impactType, Unit<?> unit, FieldVector<T> impacts) {
		this.impactType = impactType;
		this.unit = unit;
		// Copying lets put change entries without touching the caller's vector. A Math3FieldVector
		// argument stays a Math3FieldVector through copy, so it keeps its zero-numerator division.
		this.impacts = impacts.copy();
	}

	@Override
	public Math3Lcia<T> abs() {
		return new Math3LciaModel<T>(impactType, unit, FieldVectorUtils.fieldVectorAbs(impacts, getTypeClass(impacts.getField())));
	}

	@Override
	public Lcia<T> clone() {
		return (Lcia<T>) AcvCloner.getAcvCloner().deepClone(this);
	}

	@Override
	public Math3Lcia<T> divides(Math3Lcia<T> other) {
		return new Math3LciaModel<T>(impactType, unit, impacts.ebeDivide(other.getImpacts()));
	}

	@Override
	public Math3Lcia<T> divides(T divider) {
		return new Math3LciaModel<T>(impactType, unit, impacts.mapDivide(divider));
	}

	@Override
	public boolean equals(Object obj) {
		return AcvEqualsBuilder.acvReflectionEquals(this, obj);
	}

	private T get(Enum<?> impact) {
		// The impact at ordinal 2 reads vector entry 2, so the vector needs an entry for each
		// constant.
		return impacts.getEntry(impact.ordinal());
	}

	@Override
	public T get(Impact<?> impact) {
		// Throws ClassCastException when the impact is not a constant of impactType.
		return get(impactType.cast(impact));
	}

	public FieldVector<T> getImpacts() {
		return impacts.copy();
	}

	private Class<T> getTypeClass(Field<T> field) {
		return (Class<T>) field.getRuntimeClass();
	}

	private FieldVector<T> max(FieldVector<T> x, FieldVector<T> y) {
		return max(x.getData(), y.getData(), getTypeClass(x.getField()));
	}

	@Override
	public Math3Lcia<T> max(Math3Lcia<T> other) {
		return new Math3LciaModel<T>(impactType, unit, max(impacts, other.getImpacts()));
	}

	private FieldVector<T> max(T[] x, T[] y, Class<T> typeClass) {
		// Pairs entries by position and keeps the larger of each pair; [1, 5] and [3, 2] give [3,
		// 5]. The array is wrapped without copying because getData already returned a copy.
		return new ArrayFieldVector<T>(Iterables.toArray(Transform.transform(x, y, new Max.Comparable<T>()), typeClass), false);
	}

	@Override
	public Math3Lcia<T> multiplies(T multiplier) {
		return new Math3LciaModel<T>(impactType, unit, impacts.mapMultiply(multiplier));
	}

	@Override
	public Math3Lcia<T> normalize(Math3Normalization<T> normalization) {
		// The unit becomes Dimensionless whatever it was before; impacts [10, 20] with factors
		// [0.1, 0.5] give [1, 10].
		return new Math3LciaModel<T>(impactType, Dimensionless.UNIT, impacts.ebeMultiply(normalization.getFactors()));
	}

	@Override
	public Math3Lcia<T> plus(Math3Lcia<T> other) {
		// Keeps this result's unit; the other result's unit is not consulted.
		return new Math3LciaModel<T>(impactType, unit, impacts.add(other.getImpacts()));
	}

	@Override
	public void put(Impact<?> impact, T value) {
		put(impact.getPropertyName(), impactType.cast(impact), value);
	}

	private void put(String propertyName, Enum<?> impact, T value) {
		put(propertyName, impact.ordinal(), value);
	}

	private void put(String propertyName, int index, T value) {
		T oldValue = impacts.getEntry(index);
		impacts.setEntry(index, value);
		// The old value is read before setEntry so the event carries both values; setUnit, by
		// contrast, fires no event.
		firePropertyChange(propertyName, oldValue, value);
	}

	@Override
	public Unit<?> getUnit() {
		return unit;
	}

	@Override
	public void setUnit(Unit<?> unit) {
		this.unit = unit;
	}
}
