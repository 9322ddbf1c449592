/*
 * Observable pairing of an LCIA component with a weight. The two property constants are the names
 * under which changes to each value are fired.
 */
package org.pridero.model.lcia.weighted;

import com.jgoodies.common.bean.ObservableBean2;

import org.pridero.model.lcia.LciaComponent;
import org.pridero.model.lcia.LciaContribuable;

public interface WeightedLciaComponent<T, C extends LciaComponent<T>> extends
		ObservableBean2, LciaContribuable<T> {
	public static final String PROPERTY_WEIGHT = "weight";
	public static final String PROPERTY_COMPONENT = "component";

	public C getComponent();

	public T getWeight();

	public void setComponent(C component);

	public void setWeight(T weight);
}
