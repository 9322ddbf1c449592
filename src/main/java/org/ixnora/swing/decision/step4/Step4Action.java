/*
 * Opens the step 4 chart as a modal option dialog when the action fires. Each invocation builds a
 * new DefaultStep4Adapter, which recomputes the LCIA comparison, binds it to a fresh panel, and
 * takes both the dialog buttons and the default button from the adapter. A wait cursor is shown on
 * the event source while this runs and is restored in the finally block, whether the dialog closed
 * normally or an exception was reported.
 */
package org.ixnora.swing.decision.step4;

import com.google.common.cache.LoadingCache;
import com.jgoodies.common.collect.ObservableList;

import java.awt.Cursor;
import java.awt.Paint;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.JOptionPane;

import org.ixnora.model.sanitation.Sanitation;
import org.ixnora.swing.decision.method.JPanelStepMethod;
import org.ixnora.swing.decision.method.StepMethodAdapter;
import org.util.awt.DimensionUtils;
import org.util.awt.screen.ScreenUtils;
import org.util.swing.SwingUtilities;
import org.util.swing.WindowUtilities;
import org.util.swing.dialog.JOptionPaneException;

public class Step4Action extends AbstractAction {

	private final ObservableList<Sanitation> sanitations;

	private final LoadingCache<Sanitation, Paint> sanitationPaintCache;

	/**
	 * The adapter fills the %s slot with its own subject phrase before using the text as the chart
	 * title.
	 */
	private static final String STEP4_DESCRIPTION_PATTERN = "<html>Etape 4 : %s est le graphique de dommages conventionnel classiquement utilisé en ACV.<br>Les dommages regroupent toutes les catégories d’impacts, y compris celles qui ont été supprimées aux étapes précédentes.</html>";

	public Step4Action(ObservableList<Sanitation> sanitations, LoadingCache<Sanitation, Paint> sanitationPaintCache) {
		this.sanitations = sanitations;
		this.sanitationPaintCache = sanitationPaintCache;

		putValue(AbstractAction.SHORT_DESCRIPTION, STEP4_DESCRIPTION_PATTERN);
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		try {
			WindowUtilities.setCursor(e.getSource(), Cursor.WAIT_CURSOR);

			JPanelStepMethod panelStepMethod = new JPanelStepMethod();

			StepMethodAdapter stepMethodAdapter = new DefaultStep4Adapter(sanitations, STEP4_DESCRIPTION_PATTERN, sanitationPaintCache);

			panelStepMethod.bindStepMethodAdapter(stepMethodAdapter);

			// Sizes are derived from the bounds of screen index 0, whichever screen the source
			// window is on.
			Rectangle screen = ScreenUtils.getScreenBounds(0);

			panelStepMethod.setPreferredSize(DimensionUtils.getDimension(screen, 0.5f));
			panelStepMethod.setDialogMinimumSize(DimensionUtils.getDimension(screen, 0.3f));

			// Blocks until the dialog closes. DEFAULT_OPTION passed as the message type has the
			// value -1, the same as PLAIN_MESSAGE, so no standard icon is shown.
			JOptionPane.showOptionDialog(SwingUtilities.getWindowAncestor(e.getSource()),
				panelStepMethod,
				"Etape 4",
				JOptionPane.DEFAULT_OPTION, JOptionPane.DEFAULT_OPTION,
				null,
				stepMethodAdapter.getOptions(),
				stepMethodAdapter.getInitialOption());
		} catch (Exception exception) {
			// Any exception thrown while building the adapter or showing the dialog is reported in
			// a dialog instead of propagating to the event dispatch code.
			JOptionPaneException.showExceptionDialog(SwingUtilities.getWindowAncestor(e.getSource()), exception);
		} finally {
			WindowUtilities.setCursor(e.getSource(), Cursor.DEFAULT_CURSOR);
		}

	}

}
