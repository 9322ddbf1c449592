package org.util.awt.event;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Mouse adapter that calls showPopup when the event is the platform's popup trigger, which comes
 * on press on some platforms and on release on others.
 */
public abstract class MousePopupAdapter extends MouseAdapter {

	@Override
	public void mousePressed(MouseEvent e) {
		if (e.isPopupTrigger())
			showPopup(e);
	}

	@Override
	public void mouseReleased(MouseEvent e) {
		if (e.isPopupTrigger())
			showPopup(e);
	}

	protected abstract void showPopup(MouseEvent e);
}
