/*
 * Holds a component, an impact method, its result holder and the value type. Each call to
 * getAction turns them into a new MethodAction, so every caller gets its own action instance.
 */
package org.pridero.swing.model.lcia;

import javax.swing.Action;

import lombok.RequiredArgsConstructor;

import org.pridero.model.Component;
import org.pridero.model.lcia.Lcia;
import org.pridero.model.lcia.Method;

@RequiredArgsConstructor
public class MethodAdapter<T> {

	private final Component component;

	private final Method method;

	private final Lcia<T> lcia;

	private final Class<T> classType;

	public Action getAction() {
		return new MethodAction<>(this.component, this.method, this.lcia, this.classType);
	}

}
