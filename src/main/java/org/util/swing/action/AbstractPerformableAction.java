/*
 * Swing action base that sends both actionPerformed and isPerformed through the subclass's
 * isActionPerformed, so the work is written once.
 */
package org.util.swing.action;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Icon;

public abstract class AbstractPerformableAction extends AbstractAction implements PerformableAction {

	public AbstractPerformableAction() {
		super();
	}

	public AbstractPerformableAction(String name) {
		super(name);
	}

	public AbstractPerformableAction(String name, Icon icon) {
		super(name, icon);
	}

	@Override
	public void actionPerformed(ActionEvent e) {

		// The boolean result is dropped here; callers that need it use isPerformed.
		isActionPerformed(e);
	}

	public boolean isPerformed(ActionEvent e) {

		return isActionPerformed(e);
	}

}
