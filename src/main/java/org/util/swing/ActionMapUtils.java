/*
 * Debug helper that prints each key of an action map, including keys from parent maps, as "key -
 * action", to standard output by default.
 */
package org.util.swing;

import java.io.PrintStream;

import javax.swing.ActionMap;

public class ActionMapUtils {

	public static void showActionMap(ActionMap actionMap) {
		showActionMap(actionMap, System.out);
	}

	public static void showActionMap(ActionMap actionMap,
			PrintStream printStream) {

		for (Object key : actionMap.allKeys()) {
			printStream.println(key + " - " + actionMap.get(key));
		}
	}
}
