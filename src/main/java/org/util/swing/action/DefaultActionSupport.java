/*
 * Plain holder that returns the array it was given; the array is not copied, so outside changes
 * show through.
 */
package org.util.swing.action;

import java.beans.ConstructorProperties;

import javax.swing.Action;

public class DefaultActionSupport implements ActionSupport {

	private final Action[] actions;
	
	@Override
	public Action[] getActions() {

		return actions;
	}

	@ConstructorProperties({"actions"})
	public DefaultActionSupport(Action[] actions) {

		this.actions = actions;
	}
	
}
