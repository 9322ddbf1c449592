/*
 * Base for edit actions that fixes the label "Editer" and a 16x16 edit icon read from the system
 * class path.
 */
package org.ixnora.swing;

import java.awt.Toolkit;

import javax.swing.AbstractAction;
import javax.swing.ImageIcon;

public abstract class AbstractEditAction extends AbstractAction {

	public AbstractEditAction() {
		super("Editer", new ImageIcon(Toolkit.getDefaultToolkit().getImage(
				ClassLoader.getSystemResource(
						"org/util/resources/icons/16x16/edit.png"))));
	}

}
