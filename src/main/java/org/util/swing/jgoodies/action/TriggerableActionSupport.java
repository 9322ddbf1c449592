/*
 * Extends an action set with access to the action that commits a trigger and the action that
 * flushes it.
 */
package org.util.swing.jgoodies.action;

import javax.swing.Action;

import org.util.swing.action.ActionSupport;

public interface TriggerableActionSupport extends ActionSupport {

	Action getCommitAction();

	Action getFlushAction();

}
