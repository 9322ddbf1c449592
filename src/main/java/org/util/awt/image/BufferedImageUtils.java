/*
 * Turns image alpha into fully clear or fully opaque, in place and one row at a time, returning
 * the same image it was given. It also loads images from the class path through the system class
 * loader and ImageIO.
 */
package org.util.awt.image;

import java.awt.image.BufferedImage;
import java.io.IOException;

import javax.imageio.ImageIO;

public class BufferedImageUtils {

	public static BufferedImage getBitMaskedTransparency(BufferedImage bufferedImage) {
		return getBitMaskedTransparency(bufferedImage, 128);
	}

	public static BufferedImage getBitMaskedTransparency(BufferedImage bufferedImage, int alphaThreshold) {
		int rgba[];
		for (int y = 0; y < bufferedImage.getHeight(); y++) {
			rgba = bufferedImage.getRGB(0, y, bufferedImage.getWidth(), 1, null, 0, bufferedImage.getWidth() * 4);
			for (int x = 0; x < rgba.length; x++) {
				int alpha = (rgba[x] >> 24) & 0xFF;
				alpha = alpha < alphaThreshold ? 0 : 255;
				// At the threshold 128 passed above, 0x7F336699 has alpha 127 and becomes
				// 0x00336699, while alpha 128 becomes 255; the RGB bits are kept.
				rgba[x] &= 0x00FFFFFF;
				rgba[x] |= (alpha << 24);
			}
			bufferedImage.setRGB(0, y, bufferedImage.getWidth(), 1, rgba, 0, bufferedImage.getWidth() * 4);
		}

		return bufferedImage;
	}

	private static BufferedImage getBufferedImageResource(ClassLoader classLoader, String resourceName) throws IOException {
		// A missing resource gives a null URL, which ImageIO.read rejects with an
		// IllegalArgumentException.
		return ImageIO.read(classLoader.getResource(resourceName));
	}

	public static BufferedImage getBufferedImageResource(String resourceName) throws IOException {
		return getBufferedImageResource(ClassLoader.getSystemClassLoader(), resourceName);
	}

}
