/*
 * Scales a component's Lcia by a weight: getLcia asks the component for its result under a Method,
 * then multiplies it by the weight through the injected LciaArithmetic. Both setters fire changes
 * under the interface's property names.
 */
package org.pridero.model.lcia.weighted;

import org.pridero.model.lang3.AcvEqualsBuilder;
import org.pridero.model.lcia.Lcia;
import org.pridero.model.lcia.LciaComponent;
import org.pridero.model.lcia.Method;
import org.pridero.model.lcia.arithmetic.LciaArithmetic;
import org.util.jgoodies.binding.beans.BeanModel;

@SuppressWarnings("serial")
public class WeightedLciaComponentModel<T, C extends LciaComponent<T>> extends
		BeanModel implements WeightedLciaComponent<T, C> {
	private final LciaArithmetic<T> lciaArithmetic;
	private C component;
	private T weight;

	public WeightedLciaComponentModel(LciaArithmetic<T> lciaArithmetic) {
		super();
		this.lciaArithmetic = lciaArithmetic;
	}

	@Override
	public boolean equals(Object obj) {
		return AcvEqualsBuilder.acvReflectionEquals(this, obj);
	}

	@Override
	public Lcia<T> getLcia(Method method) {
		// Computed afresh on every call rather than cached, so a new weight or component shows at
		// once. A component must be set first, since getLcia is called on it directly.
		return lciaArithmetic.multiplies(component.getLcia(method), weight);
	}

	@Override
	public void setComponent(C component) {
		// The old component is released before the swap and the new one observed after.
		// firePropertyChange gets the old value before the assignment in its third argument runs,
		// so the event carries the real old and new values.
		releaseBean(this.component);
		firePropertyChange(PROPERTY_COMPONENT, this.component,
				this.component = component);
		observeBean(this.component);
	}

	@Override
	public void setWeight(T weight) {
		firePropertyChange(PROPERTY_WEIGHT, this.weight, this.weight = weight);
	}

	protected LciaArithmetic<T> getLciaArithmetic() {
		return lciaArithmetic;
	}

	@Override
	public C getComponent() {
		return component;
	}

	@Override
	public T getWeight() {
		return weight;
	}
}
