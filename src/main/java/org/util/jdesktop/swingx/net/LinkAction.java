/*
 * Swing action that opens a hyperlink with the desktop: the link's text and URI become the
 * action's name and short description, and a click hands the URI to the mail client or browser.
 */
package org.util.jdesktop.swingx.net;

import java.awt.Desktop;
import java.awt.event.ActionEvent;

import javax.swing.Action;

import lombok.SneakyThrows;

import org.jdesktop.swingx.hyperlink.AbstractHyperlinkAction;
import org.util.net.Link;
import org.util.net.LinkUtils;

public class LinkAction extends AbstractHyperlinkAction<Link> {

	public LinkAction() {
		super();
	}

	public LinkAction(Link link) {

		super(link);

		putValue(Action.NAME, getTarget().getText());
		putValue(Action.SHORT_DESCRIPTION, getTarget().getUri().toString());
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		actionPerformed(Desktop.getDesktop(), target);
	}

	/**
	 * Each desktop action runs only when the link is of the matching kind and the desktop supports
	 * that action; otherwise nothing happens.
	 */
	@SneakyThrows
	private void actionPerformed(Desktop desktop, Link link) {
		if (LinkUtils.isMailLink(link) && desktop.isSupported(Desktop.Action.MAIL)) {
			desktop.mail(link.getUri());
		}
		if (LinkUtils.isBrowseLink(link) && desktop.isSupported(Desktop.Action.BROWSE)) {
			desktop.browse(link.getUri());
		}
	}

	@Override
	protected void installTarget() {
		setName(target != null ? target.getText() : "");
	}
}
