/*
 * Debug helper that prints each key stroke of an input map with its action key, to standard output
 * by default; a null map prints nothing.
 */
package org.util.swing;

import java.io.PrintStream;

import javax.swing.InputMap;
import javax.swing.KeyStroke;

public class InputMapUtils {

	public static void showInputMap(InputMap inputMap) {
		showInputMap(inputMap, System.out);
	}

	public static void showInputMap(InputMap inputMap,
			PrintStream printStream) {

		if (inputMap != null) {

			for (KeyStroke keyStroke : inputMap.allKeys()) {
				printStream.println(keyStroke + " - " + inputMap.get(keyStroke));
			}
		}
	}
}
