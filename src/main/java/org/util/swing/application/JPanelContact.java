/*
 * Row with a localized contact label on the left and a hyperlink on the right; bindLinkAction sets
 * an action on the hyperlink, and the action's properties then drive it.
 */
package org.util.swing.application;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JLabel;
import javax.swing.JPanel;

import org.jdesktop.swingx.JXHyperlink;
import org.util.i18n.UtilLocale;
import org.util.jdesktop.swingx.net.LinkAction;

public class JPanelContact extends JPanel {

	private JLabel labelContact;

	private JXHyperlink hyperlinkContact;

	/**
	 * Create the panel.
	 */
	public JPanelContact() {

		initialize();
	}

	public void bindLinkAction(LinkAction linkAction) {

		// A null action, meaning no contact, leaves the hyperlink without an action; the about
		// panel then hides this panel.
		getHyperlinkContact().setAction(linkAction);
	}

	private JXHyperlink getHyperlinkContact() {

		if (hyperlinkContact == null) {
			hyperlinkContact = new JXHyperlink();
			// The text stays empty until an action is bound.
			hyperlinkContact.setText("");
		}
		return hyperlinkContact;
	}

	private JLabel getLabelContact() {

		if (labelContact == null) {
			labelContact = new JLabel(UtilLocale.getUtilString("Contact.text"));
		}
		return labelContact;
	}

	private void initialize() {

		setLayout(new GridBagLayout());
		// The label sits east in column 0 and the link sits west in column 1, 5 pixels to its
		// right.
		add(getLabelContact(), new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.EAST,
			GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
		add(getHyperlinkContact(), new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
			GridBagConstraints.NONE, new Insets(0, 5, 0, 0), 0, 0));
	}

}
