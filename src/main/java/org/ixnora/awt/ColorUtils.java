/*
 * Holds a fixed chart palette: six base colors, lighter variants of five of them, and a gray.
 */
package org.ixnora.awt;

import java.awt.Color;
import java.awt.Paint;

public class ColorUtils {

	public static final Color BLUE = new Color(0x4572A7);

	public static final Color RED = new Color(0xAA4643);

	public static final Color GREEN = new Color(0x89A54E);

	public static final Color PURPLE = new Color(0x71588F);

	public static final Color CYAN = new Color(0x4198AF);

	public static final Color ORANGE = new Color(0xDB843D);

	public static final Color GRAY = new Color(0x666666);

	public static final Color LIGHT_BLUE = new Color(0x93A9CF);

	public static final Color LIGHT_RED = new Color(0xD19392);

	public static final Color LIGHT_GREEN = new Color(0xB9CD96);

	public static final Color LIGHT_PURPLE = new Color(0xA99BBD);

	public static final Color LIGHT_CYAN = new Color(0x91C3D5);

	/**
	 * Returns a fresh array on each call, so a caller may change it freely; order is the six base
	 * colors then the five light ones, and GRAY is left out.
	 */
	public static Paint[] getChartColors() {
		return new Paint[] { BLUE, RED, GREEN, PURPLE, CYAN, ORANGE,
				LIGHT_BLUE, LIGHT_RED, LIGHT_GREEN, LIGHT_PURPLE, LIGHT_CYAN };
	}
}
