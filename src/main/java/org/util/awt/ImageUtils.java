/*
 * Loads an image through the default AWT toolkit from a resource looked up by name on the system
 * class loader.
 */
package org.util.awt;

import java.awt.Image;
import java.awt.Toolkit;

public class ImageUtils {
	private static Image getImageResource(ClassLoader classLoader, String name) {
		return Toolkit.getDefaultToolkit().getImage(classLoader.getResource(name));
	}

	/**
	 * The name is a resource path resolved by the system class loader, not by the caller's own
	 * loader.
	 */
	public static Image getImageResource(String name) {
		return getImageResource(ClassLoader.getSystemClassLoader(), name);
	}
}
