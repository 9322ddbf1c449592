/*
 * Sizes, centres and positions windows relative to a screen chosen by index, using screen 0 when
 * none is given. It also sets the cursor on the window that holds a component. Centring reads the
 * window's current size, so the ratio overloads resize first and centre second. Screen bounds come
 * from ScreenUtils.
 */
package org.util.swing;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Window;

import org.util.awt.screen.ScreenUtils;

public class WindowUtilities {

	public static void centreWindowOnScreen(int screen, Window window) {
		centreWindowOnScreen(window, ScreenUtils.getScreenBounds(screen));
	}

	public static void centreWindowOnScreen(int screen, Window window,
			double ratio) {
		centreWindowOnScreen(screen, window, ratio, ratio);
	}

	/**
	 * Order matters because centring uses the new size: ratio 0.5 on a 1920x1080 screen gives a
	 * 960x540 window at x 480, y 270 from the screen origin.
	 */
	public static void centreWindowOnScreen(int screen, Window window,
			double horizontalRatio, double verticalRatio) {
		sizeWindowOnScreen(screen, window, horizontalRatio, verticalRatio);
		centreWindowOnScreen(screen, window);
	}

	public static void centreWindowOnScreen(Window window) {
		centreWindowOnScreen(0, window);
	}

	public static void centreWindowOnScreen(Window window, double ratio) {
		centreWindowOnScreen(window, ratio, ratio);
	}

	private static void centreWindowOnScreen(Window window,
			double horizontalRatio, double verticalRatio) {
		centreWindowOnScreen(0, window, horizontalRatio, verticalRatio);
	}

	private static void centreWindowOnScreen(Window window,
			Rectangle screenBounds) {
		positionWindowOnScreen(window, getWindowBounds(window, screenBounds));
	}

	private static Rectangle getWindowBounds(Window window,
			Rectangle screenBounds) {
		return new Rectangle(getWindowPoint(window, screenBounds), getWindowDimension(window));
	}

	private static Dimension getWindowDimension(Window window) {
		return new Dimension(window.getWidth(), window.getHeight());
	}

	private static Point getWindowPoint(Window window, Rectangle screenBounds) {
		return new Point(getWindowX(window, screenBounds), getWindowY(window, screenBounds));
	}

	/**
	 * Halving uses integer division: a screen at x 1920 and 1920 wide, with a window 801 wide,
	 * gives 1920 + 960 - 400 = 2480.
	 */
	private static int getWindowX(Window window, Rectangle screenBounds) {
		return screenBounds.x + (screenBounds.width / 2) - (window.getWidth() / 2);
	}

	private static int getWindowY(Window window, Rectangle screenBounds) {
		return screenBounds.y + (screenBounds.height / 2) - (window.getHeight() / 2);
	}

	public static void positionWindowOnScreen(int screen, Window window,
			int x, int y) {
		Rectangle screenBounds = ScreenUtils.getScreenBounds(screen);
		// x and y are offsets from the screen's top-left corner, and the window keeps its size.
		window.setBounds(screenBounds.x + x, screenBounds.y + y, window.getWidth(), window.getHeight());
	}

	public static void positionWindowOnScreen(Window window, int x, int y) {
		positionWindowOnScreen(0, window, x, y);
	}

	private static void positionWindowOnScreen(Window window,
			Rectangle windowBounds) {
		window.setBounds(windowBounds);
	}

	public static void setCursor(Component component, Cursor cursor) {

		if (component != null) {
			// A component that is not itself a window is mapped to its window through this
			// package's SwingUtilities, which follows popup invokers for menu items. If no window
			// is found, nothing changes.
			setCursor(component instanceof Window ?
					(Window) component : SwingUtilities.getWindowAncestor(component), cursor);
		}
	}

	/**
	 * type goes to Cursor.getPredefinedCursor, for example Cursor.WAIT_CURSOR.
	 */
	public static void setCursor(Component component, int type) {
		setCursor(component, Cursor.getPredefinedCursor(type));
	}

	/**
	 * The Object overloads ignore anything that is not a Component, including null.
	 */
	public static void setCursor(Object object, Cursor cursor) {

		if (object instanceof Component) {
			setCursor((Component) object, cursor);
		}
	}

	public static void setCursor(Object object, int type) {

		if (object instanceof Component) {
			setCursor((Component) object, type);
		}
	}

	public static void setCursor(Window window, Cursor cursor) {

		if (window != null) {
			window.setCursor(cursor);
		}
	}

	public static void setCursor(Window window, int type) {
		setCursor(window, Cursor.getPredefinedCursor(type));
	}

	public static void sizeWindowOnScreen(int screen, Window window, double ratio) {
		sizeWindowOnScreen(screen, window, ratio, ratio);
	}

	public static void sizeWindowOnScreen(int screen, Window window,
			double horizontalRatio, double verticalRatio) {
		sizeWindowOnScreen(window, horizontalRatio, verticalRatio, ScreenUtils.getScreenBounds(screen));
	}

	public static void sizeWindowOnScreen(Window window, double ratio) {
		sizeWindowOnScreen(0, window, ratio, ratio);
	}

	public static void sizeWindowOnScreen(Window window,
			double horizontalRatio, double verticalRatio) {
		sizeWindowOnScreen(0, window, horizontalRatio, verticalRatio);
	}

	private static void sizeWindowOnScreen(Window window,
			double horizontalRatio, double verticalRatio,
			Rectangle screenBounds) {
		// Each side is the screen size times the ratio, truncated toward zero: 1366 times 0.75 is
		// 1024.5, which gives 1024.
		window.setSize(new Dimension(
				(int) (screenBounds.width * horizontalRatio),
				(int) (screenBounds.height * verticalRatio)));
	}
}
