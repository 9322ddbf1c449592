/*
 * Wraps another action: it copies the name and small icon once, forwards each perform to the
 * wrapped action, and keeps both enabled states in step through a listener that release removes.
 */
package org.util.swing.action;

import java.awt.event.ActionEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.AbstractAction;
import javax.swing.Action;

public class ActionDecorator extends AbstractAction {

	private class ActionChangeHandler implements PropertyChangeListener {

		@Override
		public void propertyChange(PropertyChangeEvent evt) {

			propertyChange(evt.getPropertyName(), evt.getNewValue());
		}

		private void propertyChange(String propertyName, Object newValue) {

			// Only "enabled" changes on the wrapped action are mirrored, so a later name or icon
			// change there is not copied.
			if (propertyName != null && propertyName.equals("enabled")) {
				// This calls the overriding setEnabled, which sets the same value back on the
				// wrapped action; AbstractAction fires no event when the value is unchanged, so
				// this does not loop.
				setEnabled((boolean) newValue);
			}
		}

	}

	private final Action action;

	private final ActionChangeHandler actionChangeHandler = new ActionChangeHandler();

	public ActionDecorator(Action action) {

		this.action = action;
		putValue(AbstractAction.NAME, action.getValue(AbstractAction.NAME));
		putValue(AbstractAction.SMALL_ICON, action.getValue(AbstractAction.SMALL_ICON));
		// The wrapped action keeps a reference to this decorator through the listener until
		// release is called.
		action.addPropertyChangeListener(actionChangeHandler);
		setEnabled(action.isEnabled());
	}

	@Override
	public void actionPerformed(ActionEvent e) {

		action.actionPerformed(e);
	}

	/**
	 * Call this when the decorator is discarded; it detaches only the listener on the wrapped
	 * action.
	 */
	public void release() {

		action.removePropertyChangeListener(actionChangeHandler);
	}

	@Override
	public void setEnabled(boolean newValue) {
		
		// The wrapped action is updated first, then this decorator's own flag.
		action.setEnabled(newValue);
		super.setEnabled(newValue);
	}

	protected Action getAction() {

		return action;
	}

}
