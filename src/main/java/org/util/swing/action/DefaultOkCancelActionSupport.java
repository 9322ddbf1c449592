package org.util.swing.action;

import java.beans.ConstructorProperties;

import javax.swing.Action;

/**
 * Holds an OK and a Cancel action; the OK enabled flag is read and written directly on the OK
 * action, with no state of its own.
 */
public class DefaultOkCancelActionSupport implements OkCancelActionSupport {

	private final Action okAction;

	private final Action cancelAction;

	@Override
	public Action[] getActions() {

		// Builds a new two-element array on each call, OK first, then Cancel.
		return new Action[] { okAction, cancelAction };
	}

	@Override
	public boolean isOkEnabled() {

		return okAction.isEnabled();
	}
	
	@Override
	public void setOkEnabled(boolean enabled) {
		
		// No okEnabled event is fired here; listeners see only the action's own "enabled" event.
		okAction.setEnabled(enabled);
	}

	@Override
	public Action getOkAction() {

		return okAction;
	}

	@Override
	public Action getCancelAction() {

		return cancelAction;
	}

	@ConstructorProperties({ "okAction", "cancelAction" })
	public DefaultOkCancelActionSupport(Action okAction, Action cancelAction) {

		this.okAction = okAction;
		this.cancelAction = cancelAction;
	}

}
