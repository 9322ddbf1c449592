/*
 * Opens a modal dialog for editing pathogen reductions: each action builds a new JPanelPathogen,
 * binds it to the one adapter held by this action, and shows it through JOptionPane with the
 * adapter's options. A wait cursor covers the window while the panel is built.
 */
package org.ixnora.swing.model.station.pathogen;

import java.awt.Cursor;
import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.JOptionPane;

import org.util.swing.SwingUtilities;
import org.util.swing.WindowUtilities;

/**
 * Actions sur un pathogène.
 */
public class PathogenAction extends AbstractAction {
	
	/** Adapteur de pathogènes. */
	private final PathogenAdapter pathogenAdapter;
	
	/**
	 * Construction des actions sur un pathogène.
	 * @param pathogenAdapter Adapteur de pathogènes.
	 */
	public PathogenAction(PathogenAdapter pathogenAdapter) {
		super("Pathogènes");
		this.pathogenAdapter = pathogenAdapter;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		WindowUtilities.setCursor(SwingUtilities.getWindowAncestor(e.getSource()), Cursor.WAIT_CURSOR);		
		
		JPanelPathogen panelPathogen = new JPanelPathogen();
		// Helminth fields are hidden but still bound on the next line.
		panelPathogen.setHelminthsVisible(false);
		panelPathogen.bindPathogenAdapter(pathogenAdapter);
		
		// This call blocks until the dialog closes; the chosen option is ignored here.
		JOptionPane.showOptionDialog(
				SwingUtilities.getWindowAncestor(e.getSource()),
				panelPathogen,
            	(String)getValue(NAME),
            	JOptionPane.OK_CANCEL_OPTION,
                JOptionPane.PLAIN_MESSAGE,
                null,
                pathogenAdapter.getOptions(),
                pathogenAdapter.getInitialOption());
			
		// Runs only after the dialog closes, restoring the cursor set above.
		WindowUtilities.setCursor(SwingUtilities.getWindowAncestor(e.getSource()), Cursor.DEFAULT_CURSOR);				
	}

}
