/*
 * Acts as a SubstanceMass by forwarding get, put, getUnit and values to its mass; the reference is
 * only stored and exposed. Both setters keep what cloneBean returns and observe it under their
 * property name.
 */
package org.pridero.model.mass_balance;

import com.google.common.base.Optional;

import java.util.Collections;

import javax.measure.unit.Unit;

import org.pridero.model.lang3.AcvEqualsBuilder;
import org.util.jgoodies.binding.beans.BeanModel;
import org.util.lang.BeanCloneableUtils;

@SuppressWarnings("serial")
public class ReferencedMassModel<T, R extends SubstanceMass<T>> extends
		BeanModel implements ReferencedMass<T, R> {
	private R mass;
	private R reference;

	public ReferencedMassModel() {
		super();
	}

	@Override
	public boolean equals(Object obj) {
		return AcvEqualsBuilder.acvReflectionEquals(this, obj);
	}

	@Override
	public Optional<T> get(Substance substance) {
		// While no mass is set, this method and getUnit return null rather than an Optional, put
		// drops its write, and values yields an empty list.
		return mass != null ? mass.get(substance) : null;
	}

	@Override
	public Unit<?> getUnit() {
		return mass != null ? mass.getUnit() : null;
	}

	@Override
	public void put(Substance substance, Optional<T> mass) {
		if (this.mass != null) {
			this.mass.put(substance, mass);
		}
	}

	@Override
	public void setMass(R mass) {
		releaseBean(this.mass);
		// The old mass is captured as firePropertyChange's second argument before the assignment
		// in the third runs, so the event carries both old and new values.
		firePropertyChange(PROPERTY_MASS, this.mass,
				this.mass = BeanCloneableUtils.cloneBean(mass));
		observeBean(this.mass, PROPERTY_MASS);
	}

	@Override
	public void setReference(R reference) {
		releaseBean(this.reference);
		firePropertyChange(PROPERTY_REFERENCE, this.reference,
				this.reference = BeanCloneableUtils.cloneBean(reference));
		observeBean(this.reference, PROPERTY_REFERENCE);
	}

	@Override
	public Iterable<Optional<T>> values() {
		return mass != null ? mass.values() : Collections.<Optional<T>> emptyList();
	}

	@Override
	public R getMass() {
		return mass;
	}

	@Override
	public R getReference() {
		return reference;
	}
}
