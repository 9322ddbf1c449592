/*
 * Base for duplicate actions that fixes the label "Dupliquer" and a 16x16 copy icon read from the
 * system class path.
 */
package org.ixnora.swing;

import java.awt.Toolkit;

import javax.swing.AbstractAction;
import javax.swing.ImageIcon;

public abstract class AbstractDuplicateAction extends AbstractAction {

	public AbstractDuplicateAction() {
		super("Dupliquer", new ImageIcon(Toolkit.getDefaultToolkit()
				.getImage(ClassLoader.getSystemResource(
						"org/util/resources/icons/16x16/editcopy.png"))));
	}

}
