package org.ixnora.swing.steu.sludge;

import java.awt.Cursor;
import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.JOptionPane;

import org.ixnora.model.station.sludge.Sludge;
import org.util.swing.SwingUtilities;
import org.util.swing.WindowUtilities;

/**
 * The Class SludgeAction.
 */
@SuppressWarnings("serial")
public class SludgeAction extends AbstractAction {

	/** The sludge. */
	private final Sludge sludge;

	/** The other treatment. */
	private final boolean otherTreatment;

	/** The mutable. */
	private final boolean mutable;

	/**
	 * Instantiates a new sludge action.
	 *
	 * @param sludge
	 *            the sludge
	 * @param otherTreatment
	 *            whether the other treatments are shown
	 * @param mutable
	 *            if the sludge may be modified
	 */
	public SludgeAction(Sludge sludge, boolean otherTreatment, boolean mutable) {
		super("Devenir des Boues");
		this.sludge = sludge;
		this.otherTreatment = otherTreatment;
		this.mutable = mutable;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void actionPerformed(ActionEvent e) {
		// The wait cursor covers panel and adapter construction and the binding.
		WindowUtilities.setCursor(SwingUtilities.getWindowAncestor(e.getSource()), Cursor.WAIT_CURSOR);
		final JPanelSludge panelSludge = new JPanelSludge();
		// A new adapter on every invocation, so each dialog starts from the sludge's current
		// values.
		final SludgeAdapter sludgeAdapter = new SludgeAdapter(sludge, otherTreatment, mutable);
		try {
			panelSludge.bindSludgeAdapter(sludgeAdapter);
			// The dialog is parented to the window of the event source, like the cursor changes.
			// Its return value is not read.
			JOptionPane.showOptionDialog(SwingUtilities.getWindowAncestor(e.getSource()),
					panelSludge, "Devenir des Boues", JOptionPane.OK_CANCEL_OPTION, JOptionPane.PLAIN_MESSAGE, null,
					sludgeAdapter.getOptions(), sludgeAdapter.getInitialOption());
			WindowUtilities.setCursor(SwingUtilities.getWindowAncestor(e.getSource()), Cursor.DEFAULT_CURSOR);
		} finally {
			// Runs in finally, so the adapter's bindings are released even when binding or the
			// dialog throws.
			sludgeAdapter.release();
		}
	}

}
