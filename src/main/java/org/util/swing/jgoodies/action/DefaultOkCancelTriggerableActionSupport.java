/*
 * Pairs an OK action that commits a trigger with a Cancel action that flushes it. The underlying
 * actions come either from the JOptionPaneAction defaults or from an existing
 * OkCancelActionSupport; both public constructors delegate to the private one, which does the
 * wrapping. getCommitAction and getOkAction return the same object, as do getFlushAction and
 * getCancelAction.
 */
package org.util.swing.jgoodies.action;

import com.jgoodies.binding.value.Trigger;
import com.jgoodies.binding.value.ValueModel;

import javax.swing.Action;

import org.util.swing.action.OkCancelActionSupport;
import org.util.swing.dialog.JOptionPaneAction;

public class DefaultOkCancelTriggerableActionSupport implements OkCancelTriggerableActionSupport {

	private final Action commitAction;
	private final Action flushAction;

	public DefaultOkCancelTriggerableActionSupport(ValueModel triggerChannel) {
		this(triggerChannel, JOptionPaneAction.createOkAction(), JOptionPaneAction.createCancelAction());
	}

	/**
	 * The trigger channel must actually be a Trigger; any other ValueModel fails these casts with
	 * ClassCastException.
	 */
	private DefaultOkCancelTriggerableActionSupport(ValueModel triggerChannel, Action okAction, Action cancelAction) {
		this.commitAction = new CommitableAction((Trigger) triggerChannel, okAction);
		this.flushAction = new FlushableAction((Trigger) triggerChannel, cancelAction);
	}

	public DefaultOkCancelTriggerableActionSupport(ValueModel triggerChannel, OkCancelActionSupport okCancelActionSupport) {
		this(triggerChannel, okCancelActionSupport.getOkAction(), okCancelActionSupport.getCancelAction());
	}

	/**
	 * Returns a new array on each call, always ordered commit then flush, which matches the
	 * COMMITABLE and FLUSHABLE indexes.
	 */
	public Action[] getActions() {
		return new Action[] { this.commitAction, this.flushAction };
	}

	public Action getCancelAction() {
		return this.flushAction;
	}

	public Action getOkAction() {
		return this.commitAction;
	}

	public boolean isOkEnabled() {
		return getOkAction().isEnabled();
	}

	/**
	 * Toggles only the commit action; the cancel action keeps its state.
	 */
	public void setOkEnabled(boolean isOkEnabled) {
		getOkAction().setEnabled(isOkEnabled);
	}

	public Action getCommitAction() {
		return this.commitAction;
	}

	public Action getFlushAction() {
		return this.flushAction;
	}

}
