/*
 * Turns actions into JButtons used as JOptionPane options and names each button OptionPane.button;
 * the buttons keep the order of the actions.
 */
package org.util.swing.dialog;

import com.google.common.base.Function;
import com.google.common.collect.Iterables;

import javax.swing.Action;
import javax.swing.JButton;

import org.bitbucket.dollar.Dollar;

public class JOptionPaneOption {

	public static final String OPTION_PANE_BUTTON_NAME = "OptionPane.button";

	public static Object[] createOkCancelOptions() {
		// With these JOptionPaneAction buttons, OK ends the dialog with index 0 and Cancel with
		// index 1.
		return createOptions(JOptionPaneAction.createOkCancelActions());
	}

	public static Object[] createOptions(Action[] actions) {
		return Iterables.toArray(Iterables.transform(
				Dollar.$(actions), toOption()), Object.class);
	}


	private static Function<Action, Object> toOption() {
		return new Function<Action, Object>() {

			@Override
			public Object apply(Action action) {
				JButton button = new JButton(action);
				button.setName(OPTION_PANE_BUTTON_NAME);
				return button;
			}
		};
	}
}
