/*
 * Tooltip timings in milliseconds; the dismiss delay is the largest int.
 */
package org.util.swing.tooltip;

public class ToolTipConstants {
	public static final int INITIAL_DELAY = 500;
	public static final int DISMISS_DELAY = Integer.MAX_VALUE;
}
