/*
 * Wraps an action so that firing it first flushes the shared trigger, discarding buffered edits,
 * and then runs the wrapped action.
 */
package org.util.swing.jgoodies.action;

import com.jgoodies.binding.value.Trigger;

import java.awt.event.ActionEvent;

import javax.swing.Action;

public class FlushableAction extends TriggerableAction {

	public FlushableAction(Trigger trigger, Action action) {
		super(trigger, action);
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		getTrigger().triggerFlush();
		super.actionPerformed(e);
	}

}
