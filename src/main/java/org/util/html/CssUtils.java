package org.util.html;

import java.awt.Font;

/**
 * CssUtils
 */
public class CssUtils {

	/**
	 * getCssBody
	 * 
	 * @param font
	 * @return
	 */
	public static String getCssBody(Font font) {
		return String.format("body { %s }", getCssFont(font));
	}

	/**
	 * getCssFont
	 * 
	 * @param font
	 * @return
	 */
	public static String getCssFont(Font font) {
		// Size is whole points and the family is unquoted. E.g. bold Dialog 12 gives "font-family:
		// Dialog; font-size: 12pt; font-weight: bold;".
		return String.format("font-family: %s; font-size: %spt; font-weight: %s;", font.getFamily(), font.getSize(),
				getFontWeigth(font));
	}

	/**
	 * getFontWeigth
	 * 
	 * @param font
	 * @return
	 */
	private static String getFontWeigth(Font font) {
		// Italic style is not reflected.
		return font.isBold() ? "bold" : "normal";
	}
}
