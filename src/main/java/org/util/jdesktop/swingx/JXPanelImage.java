/*
 * Panel that paints an image as its background at the image's own size; an icon is first drawn
 * into a new image and then goes through setImage.
 */
package org.util.jdesktop.swingx;

import java.awt.Dimension;
import java.awt.image.BufferedImage;

import javax.swing.Icon;

import org.jdesktop.swingx.JXPanel;
import org.jdesktop.swingx.painter.ImagePainter;

public class JXPanelImage extends JXPanel {

	private BufferedImage image;

	private BufferedImage getBufferedImage(Icon icon) {

		BufferedImage image = new BufferedImage(
				icon.getIconWidth(), icon.getIconHeight(),
				BufferedImage.TYPE_INT_ARGB);

		// Draws at the origin, with no component, onto a transparent image that is exactly the
		// icon's size.
		icon.paintIcon(null, image.getGraphics(), 0, 0);

		return image;
	}

	public void setIcon(Icon icon) {
		setImage(getBufferedImage(icon));
	}

	public void setImage(BufferedImage image) {

		this.image = image;

		// A null image is stored, but the earlier sizes and painter stay in place.
		if (this.image != null) {

			setMinimumSize(
					new Dimension(this.image.getWidth(), this.image.getHeight()));
			setPreferredSize(getMinimumSize());

			setBackgroundPainter(new ImagePainter(this.image));
		}
	}

	public BufferedImage getImage() {
		return image;
	}
}
