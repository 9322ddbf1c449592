package org.util.swing.button;

import javax.swing.JButton;

/**
 * Classe de bouton servant d'icône.
 * 
 */
public class JButtonIcon extends JButton {

	/**
	 * Construit un bouton servant d'icône.
	 */
	public JButtonIcon() {
		super();
		// With no border and no content fill, only the icon or text is painted.
		setBorderPainted(false);
		setBorder(null);
		setContentAreaFilled(false);
	}
	
}
