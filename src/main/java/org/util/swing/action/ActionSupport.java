/*
 * Supplies a group of actions as a single array.
 */
package org.util.swing.action;

import javax.swing.Action;

public interface ActionSupport {

	public Action[] getActions();

}
