package org.ixnora.swing;

import java.awt.Toolkit;

import javax.swing.AbstractAction;
import javax.swing.ImageIcon;

/**
 * Base for "new" actions that fixes the label "Nouveau" and a 16x16 add icon read from the system
 * class path.
 */
public abstract class AbstractNewAction extends AbstractAction {

	public AbstractNewAction() {
		super("Nouveau", new ImageIcon(Toolkit.getDefaultToolkit().getImage(
				ClassLoader.getSystemResource(
						"org/util/resources/icons/16x16/edit_add.png"))));
	}

}
