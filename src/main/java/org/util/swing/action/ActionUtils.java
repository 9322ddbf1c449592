/*
 * Static helpers: a Guava predicate that tests whether an action is enabled, and a way to fire an
 * action from code.
 */
package org.util.swing.action;

import com.google.common.base.Predicate;

import java.awt.event.ActionEvent;

import javax.swing.Action;

public class ActionUtils {
	
	public static Predicate<Action> actionEnabled() {
		
		return new Predicate<Action>() {

			@Override
			public boolean apply(Action action) {

				return action.isEnabled();
			}
			
		};
	}
	
	public static void actionPerformed(Action action, Object source) {
		
		// Builds an ACTION_PERFORMED event with the given source and an empty command string.
		action.actionPerformed(new ActionEvent(source, ActionEvent.ACTION_PERFORMED, ""));
	}

}
