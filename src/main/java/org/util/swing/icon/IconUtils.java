/*
 * Loads an image resource by path through ImageUtils and wraps it in an ImageIcon for Swing use.
 */
package org.util.swing.icon;

import javax.swing.ImageIcon;

import org.util.awt.ImageUtils;

public class IconUtils {

	public static ImageIcon getIconResource(String iconPathName) {
		return new ImageIcon(ImageUtils.getImageResource(iconPathName));
	}

}
