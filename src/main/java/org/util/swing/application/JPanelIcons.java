/*
 * Horizontal strip of partner icons; each icon is wrapped in its own image panel and placed in the
 * next grid column.
 */
package org.util.swing.application;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.List;

import javax.swing.Icon;
import javax.swing.JPanel;

import org.util.jdesktop.swingx.JXPanelImage;

public class JPanelIcons extends JPanel {

	/**
	 * Create the panel.
	 */
	public JPanelIcons() {

		super();
		setLayout(new GridBagLayout());
	}

	private void addIcon(Icon icon) {

		// gridx -1 is GridBagConstraints.RELATIVE, which puts each icon right after the previous
		// one in row 0; the 25-pixel left inset spaces them apart.
		add(getImage(icon), new GridBagConstraints(-1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER,
			GridBagConstraints.NONE, new Insets(0, 25, 0, 0), 0, 0));
	}

	public void bind(List<Icon> icons) {

		// Adds to the icons already present; an empty list adds nothing.
		for (Icon icon : icons) {
			addIcon(icon);
		}
	}

	private Component getImage(Icon icon) {

		JXPanelImage image = new JXPanelImage();
		image.setIcon(icon);
		return image;
	}

}
