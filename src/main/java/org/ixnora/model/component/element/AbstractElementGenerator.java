/*
 * Base for the generators in this package, which keep one component and place it in every element
 * their fn() creates.
 */
package org.ixnora.model.component.element;

import java.beans.ConstructorProperties;

import net.sf.jga.fn.Generator;

import org.pridero.model.Component;
import org.pridero.model.assembly.Element;

public abstract class AbstractElementGenerator<T, C extends Component, E extends Element<T, C>> 
extends Generator<E>
{
	/**
	 * Set once in the constructor and shared by every element the subclasses build.
	 */
	protected final C defaultComponent;
	
	@ConstructorProperties({ "defaultComponent" })
	public AbstractElementGenerator(C defaultComponent) {
		this.defaultComponent = defaultComponent;
	}
}
