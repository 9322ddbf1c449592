package org.ixnora.swing;

import java.awt.Toolkit;

import javax.swing.AbstractAction;
import javax.swing.ImageIcon;

/**
 * Base for remove actions that fixes the label "Supprimer" and a 16x16 remove icon read from the
 * system class path.
 */
public abstract class AbstractRemoveAction extends AbstractAction {

	public AbstractRemoveAction() {
		super("Supprimer", new ImageIcon(Toolkit.getDefaultToolkit().getImage(
				ClassLoader.getSystemResource(
						"org/util/resources/icons/16x16/edit_remove.png"))));
	}

}
