/*
 * Action group with a distinct OK action and Cancel action, plus access to the OK enabled state.
 */
package org.util.swing.action;

import javax.swing.Action;

public interface OkCancelActionSupport extends ActionSupport {

	/**
	 * Property name that goes with the isOkEnabled/setOkEnabled pair.
	 */
	public final static String PROPERTY_OK_ENABLED = "okEnabled";

	public Action getCancelAction();

	public Action getOkAction();
	
	public boolean isOkEnabled();
	
	public void setOkEnabled(boolean enabled);
	
}
