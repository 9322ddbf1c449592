package org.util.awt.screen;

import java.awt.GraphicsConfiguration;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.Rectangle;

public class ScreenUtils {

    // Return the bounds of the (screenNumber+1)-th monitor device, or of the first one if there is no such device
    public static Rectangle getScreenBounds(int screenNumber) {
        GraphicsDevice devices[] = GraphicsEnvironment.getLocalGraphicsEnvironment().getScreenDevices();
        // Only indexes past the end fall back to the first screen; a negative index throws.
        GraphicsDevice device = devices[screenNumber < devices.length ? screenNumber : 0];
        GraphicsConfiguration graphicsConfiguration = device.getDefaultConfiguration();
        Rectangle bounds = graphicsConfiguration.getBounds();
        return bounds;
    }

}
