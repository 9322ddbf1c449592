/*
 * Replaces the option pane's question, error, information and warning icons with icons loaded from
 * the classpath.
 */
package org.util.swing;

import javax.swing.UIManager;

import org.util.swing.icon.IconUtils;

public class UtilResources {

	public static void initializeUtilResources() {

		put("OptionPane.questionIcon",
				IconUtils.getIconResource("org/util/resources/icons/32x32/help_32.png"));
		put("OptionPane.errorIcon",
				IconUtils.getIconResource("org/util/resources/icons/32x32/messagebox_critical.png"));
		put("OptionPane.informationIcon",
				IconUtils.getIconResource("org/util/resources/icons/32x32/information_32.png"));
		put("OptionPane.warningIcon",
				IconUtils.getIconResource("org/util/resources/icons/32x32/warning_yellow_32.png"));
	}

	/**
	 * Writes the value both as a UIManager default and into the current look and feel's defaults,
	 * so lookups through either table find the new icon.
	 */
	private static void put(Object key, Object value) {

		UIManager.put(key, value);
		UIManager.getLookAndFeel().getDefaults().put(key, value);
	}
}
