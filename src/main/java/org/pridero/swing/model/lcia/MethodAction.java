/*
 * Swing action, labelled with the method's name, that opens a modal OK/Cancel dialog showing one
 * impact method's results for a component. Each time it is triggered, it sets a wait cursor on the
 * source's window. It then builds a fresh panel and adapter, binds them, and blocks in the dialog.
 * Afterwards it releases the adapter and restores the default cursor. The results are editable
 * only when the component reports itself mutable.
 */
package org.pridero.swing.model.lcia;

import java.awt.Cursor;
import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.JOptionPane;

import org.pridero.model.Component;
import org.pridero.model.lcia.Lcia;
import org.pridero.model.lcia.Method;
import org.util.swing.SwingUtilities;
import org.util.swing.WindowUtilities;

public class MethodAction<T> extends AbstractAction {

	private final Component component;

	private final Method method;

	private final Lcia<T> lcia;

	private final Class<T> classType;

	public MethodAction(final Component component, final Method method, final Lcia<T> lcia, final Class<T> classType) {
		super(method.getName());
		this.component = component;
		this.lcia = lcia;
		this.method = method;
		this.classType = classType;
	}

	/*
	 * (non-Javadoc)
	 * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
	 */
	@SuppressWarnings("synthetic-access")
	@Override
	public void actionPerformed(ActionEvent e) {
		// The wait cursor goes on the window that owns the event source, and it stays there until
		// showOptionDialog returns.
		WindowUtilities.setCursor(SwingUtilities.getWindowAncestor(e.getSource()), Cursor.WAIT_CURSOR);

		final JPanelLcia<T> panelLcia = new JPanelLcia<>(this.classType);
		// A new adapter is built on every trigger, so no state carries over from one opening of
		// the dialog to the next.
		final LciaAdapter<T> lciaAdapter = new LciaAdapter<>(this.lcia, this.method.getImpacts(), this.component
				.isMutable());
		panelLcia.bind(lciaAdapter);
		JOptionPane.showOptionDialog(SwingUtilities.getWindowAncestor(e.getSource()), panelLcia, getTitle(),
				JOptionPane.OK_CANCEL_OPTION, JOptionPane.PLAIN_MESSAGE, null, lciaAdapter.getOptions(), lciaAdapter
						.getInitialOption());
		// The dialog's return value is ignored, and the adapter is released whichever button
		// closed the dialog.
		lciaAdapter.release();
		WindowUtilities.setCursor(SwingUtilities.getWindowAncestor(e.getSource()), Cursor.DEFAULT_CURSOR);
	}

	/**
	 * @return the dialog title: component name, method name and unit
	 */
	private String getTitle() {
		// For example, component "Pump", method "M1" and unit "kg" give "Pump - M1 / kg".
		return String.format("%s - %s / %s", this.component.getName(), this.method.getName(), this.lcia.getUnit());
	}
}
