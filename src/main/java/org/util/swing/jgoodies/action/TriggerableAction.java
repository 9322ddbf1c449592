/*
 * Base for action wrappers that act on a jgoodies Trigger before delegating to a wrapped action,
 * together with factories that build a commit/flush pair. Subclasses reach the trigger through
 * getTrigger. The factories accept either a Trigger or a ValueModel that is cast to one.
 */
package org.util.swing.jgoodies.action;

import com.jgoodies.binding.value.Trigger;
import com.jgoodies.binding.value.ValueModel;

import javax.swing.Action;

import org.util.swing.action.ActionDecorator;
import org.util.swing.dialog.JOptionPaneAction;

public abstract class TriggerableAction extends ActionDecorator {

	/**
	 * Array indexes used by the factories: position 0 becomes the commit action and position 1 the
	 * flush action.
	 */
	public static int COMMITABLE = 0;
	public static int FLUSHABLE = 1;

	private final Trigger trigger;

	public TriggerableAction(Trigger trigger, Action action) {
		super(action);
		this.trigger = trigger;
	}

	public static Action[] createCommitFlushActions(Trigger trigger) {
		return createCommitFlushActions(trigger, JOptionPaneAction.createOkCancelActions());
	}

	public static Action[] createCommitFlushActions(Trigger trigger, Action[] actions) {
		// Checked only when assertions are enabled; otherwise a shorter array throws
		// ArrayIndexOutOfBoundsException and any entries past index 1 are ignored.
		assert actions.length == 2;
		return new Action[] { new CommitableAction(trigger, actions[COMMITABLE]),
				new FlushableAction(trigger, actions[FLUSHABLE]) };
	}

	public static Action[] createCommitFlushActions(ValueModel triggerChannel) {
		// A channel that is not a Trigger fails this cast with ClassCastException.
		return createCommitFlushActions((Trigger) triggerChannel);
	}

	public static Action[] createCommitFlushActions(ValueModel triggerChannel, Action[] actions) {
		return createCommitFlushActions((Trigger) triggerChannel, actions);
	}

	protected Trigger getTrigger() {
		return this.trigger;
	}

}
