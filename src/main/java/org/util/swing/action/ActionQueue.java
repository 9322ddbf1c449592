/*
 * Builds on the decorator: queued actions run in order before the wrapped one. The queue enables
 * itself when any queued action is enabled, through a listener on each queued action that is
 * separate from the parent's listener on the wrapped action.
 */
package org.util.swing.action;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;

import java.awt.event.ActionEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.List;

import javax.swing.Action;

import org.util.swing.jgoodies.validation.ValidatableAction;

/**
 * Decorates an action with queued actions that are performed before it; stops when a ValidatableAction is invalid.
 */
public class ActionQueue extends ActionDecorator {

	/**
	 * It only ever turns the queue on when a queued action becomes enabled, never off.
	 */
	private class ActionChangeHandler implements PropertyChangeListener {

		@Override
		public void propertyChange(PropertyChangeEvent evt) {

			propertyChange(evt.getPropertyName(), evt.getNewValue());
		}

		private void propertyChange(String propertyName, Object newValue) {

			if (propertyName != null && propertyName.equals("enabled") && newValue.equals(Boolean.TRUE)) {
				// Through the inherited setEnabled, this also enables the wrapped action.
				setEnabled(true);
			}
		}

	}

	private final List<Action> actions;

	private final ActionChangeHandler actionChangeHandler = new ActionChangeHandler();

	public ActionQueue(Action action, Action... actions) {

		super(action);
		// The copy means later changes to the caller's array do not reach the queue; Guava's
		// copyOf rejects null elements.
		this.actions = ImmutableList.copyOf(actions);
		// This replaces the enabled state that the superclass constructor took from the wrapped
		// action.
		initialize();
	}

	@Override
	public void actionPerformed(ActionEvent e) {

		for (Action action : actions) {
			// A disabled queued action is skipped, not treated as a stop.
			if (action.isEnabled()) {
				action.actionPerformed(e);
				// Example: with queue [a, v], where v is a ValidatableAction that is invalid after
				// running, a runs, then v runs, and the wrapped action does not.
				if (action instanceof ValidatableAction && !((ValidatableAction) action).isValid()) {
					return;
				}
			}
		}
		super.actionPerformed(e);
	}

	private void initialize() {

		for (Action action : actions) {
			action.addPropertyChangeListener(actionChangeHandler);
		}
		// Iterables.any is false for an empty list, so a queue with no extra actions starts
		// disabled and also disables the wrapped action.
		setEnabled(Iterables.any(actions, ActionUtils.actionEnabled()));
	}

	@Override
	public void release() {

		for (Action action : actions) {
			action.removePropertyChangeListener(actionChangeHandler);
		}
		// super.release then removes the parent's listener from the wrapped action.
		super.release();
	}

}
