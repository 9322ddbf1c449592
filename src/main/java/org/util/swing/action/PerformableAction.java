/*
 * Swing Action that is also Performable and returns a boolean for each event it handles.
 */
package org.util.swing.action;

import java.awt.event.ActionEvent;

import javax.swing.Action;

import org.util.awt.event.Performable;

public interface PerformableAction extends Performable, Action {
	
	public boolean isActionPerformed(ActionEvent e);

}
