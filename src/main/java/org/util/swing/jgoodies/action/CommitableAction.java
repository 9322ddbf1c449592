/*
 * Wraps an action so that firing it first commits the shared trigger, pushing buffered values to
 * their targets, and only then runs the wrapped action.
 */
package org.util.swing.jgoodies.action;

import com.jgoodies.binding.value.Trigger;

import java.awt.event.ActionEvent;

import javax.swing.Action;

public class CommitableAction extends TriggerableAction {

	public CommitableAction(Trigger trigger, Action action) {
		super(trigger, action);
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		getTrigger().triggerCommit();
		super.actionPerformed(e);
	}

}
