package org.util.swing.tooltip;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.ToolTipManager;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;

/**
 * Sets the tooltip initial delay while the mouse is over a component, and restores the
 * default delay when it leaves.
 */
@AllArgsConstructor(access = AccessLevel.PUBLIC)
public class ToolTipInitialDelayAdapter extends MouseAdapter {
	private final int initialDelay;

	/**
	 * A delay of 0 shows tooltips immediately.
	 */
	public ToolTipInitialDelayAdapter() {
		this(0);
	}

	@Override
	public void mouseEntered(final MouseEvent e) {
		// ToolTipManager is shared, so this delay applies to every component until mouseExited
		// resets it.
		ToolTipManager.sharedInstance().setInitialDelay(initialDelay);
	}

	@Override
	public void mouseExited(final MouseEvent e) {
		// Restores the constant, not whatever delay was set before entering.
		ToolTipManager.sharedInstance().setInitialDelay(ToolTipConstants.INITIAL_DELAY);
	}
}
