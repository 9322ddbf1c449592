/*
 * Named mass balance holding one input mass and a HashMap of rejection masses keyed by Rejection;
 * the name and rejection unit are fixed at construction. Both setters store what
 * BeanCloneableUtils.cloneBean returns rather than the caller's reference. Each setter fires a
 * property change before observing the new value.
 */
package org.pridero.model.mass_balance;

import com.google.common.collect.Maps;

import java.util.Map;

import javax.measure.unit.Unit;

import org.pridero.model.lang3.AcvEqualsBuilder;
import org.util.jgoodies.binding.beans.BeanModel;
import org.util.lang.BeanCloneableUtils;

@SuppressWarnings("serial")
public class MassBalanceModel<T, I extends InputMass<T>, R extends RejectionMass<T>>
		extends BeanModel implements MassBalance<T, I, R> {
	private final String name;
	private I input;
	private final Map<Rejection, R> rejectionMasses = Maps.newHashMap();
	private final Unit<?> rejectionUnit;

	public MassBalanceModel(String name, Unit<?> rejectionUnit) {
		super();
		this.name = name;
		this.rejectionUnit = rejectionUnit;
	}

	@Override
	public boolean equals(Object obj) {
		return AcvEqualsBuilder.acvReflectionEquals(this, obj);
	}

	@Override
	public R getRejection(Rejection rejection) {
		return rejectionMasses.get(rejection);
	}

	@Override
	public void putRejection(Rejection rejection, String PropertyName,
			R rejectionMass) {
		// The map is updated before the event fires, so a listener that calls getRejection already
		// sees the new mass. The first time a Rejection is put, oldRejectionMass is null, since
		// HashMap.put returns null when there was no previous entry.
		R newRejectionMass = BeanCloneableUtils.cloneBean(rejectionMass);
		R oldRejectionMass = rejectionMasses.put(rejection, newRejectionMass);
		releaseBean(oldRejectionMass);
		firePropertyChange(PropertyName, oldRejectionMass, newRejectionMass);
		observeBean(newRejectionMass, PropertyName);
	}

	@Override
	public void setInput(I input) {
		releaseBean(this.input);
		firePropertyChange(PROPERTY_INPUT, this.input,
				this.input = BeanCloneableUtils.cloneBean(input));
		observeBean(this.input, PROPERTY_INPUT);
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public I getInput() {
		return input;
	}

	@Override
	public Unit<?> getRejectionUnit() {
		return rejectionUnit;
	}
}
