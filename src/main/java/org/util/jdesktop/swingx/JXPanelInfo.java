/*
 * Image panel that shows a fixed 24-pixel information icon read from the classpath; SneakyThrows
 * rethrows a failed read unchecked.
 */
package org.util.jdesktop.swingx;

import com.google.common.io.Resources;

import javax.imageio.ImageIO;

import lombok.SneakyThrows;

public class JXPanelInfo extends JXPanelImage {

	@SneakyThrows
	public JXPanelInfo() {
		setImage(ImageIO.read(Resources.getResource(
				getClass(), "/org/util/resources/icons/24x24/information_24.png")));
	}
}
