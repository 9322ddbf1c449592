/*
 * Contract for a named balance with one observable input mass and rejection masses keyed by
 * Rejection. putRejection also takes the property name under which its change is reported.
 */
package org.pridero.model.mass_balance;

import com.jgoodies.common.bean.ObservableBean2;

import javax.measure.unit.Unit;

public interface MassBalance<T, I extends InputMass<T>, R extends RejectionMass<T>>
		extends ObservableBean2 {
	public static final String PROPERTY_INPUT = "input";

	public I getInput();

	public String getName();

	public R getRejection(Rejection rejection);

	public Unit<?> getRejectionUnit();

	public void putRejection(Rejection rejection, String PropertyName,
			R rejectionMass);

	public void setInput(I input);
}
