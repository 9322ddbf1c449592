/*
 * Opens the third decision step as a modal option dialog. Each action builds a fresh panel and
 * DefaultStep3Adapter from the stored scenarios and paint cache, binds them, sizes the panel from
 * the first screen's bounds and shows the adapter's options as buttons. A wait cursor on the event
 * source covers the work and is reset whatever the outcome, and an exception is reported in an
 * error dialog rather than thrown on.
 */
package org.ixnora.swing.decision.step3;

import com.google.common.cache.LoadingCache;
import com.jgoodies.common.collect.ObservableList;

import java.awt.Cursor;
import java.awt.Paint;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.JOptionPane;

import org.ixnora.model.sanitation.Sanitation;
import org.ixnora.swing.decision.impacting.JPanelStepImpacting;
import org.ixnora.swing.decision.impacting.StepImpactingAdapter;
import org.util.awt.DimensionUtils;
import org.util.awt.screen.ScreenUtils;
import org.util.swing.SwingUtilities;
import org.util.swing.WindowUtilities;
import org.util.swing.dialog.JOptionPaneException;

public class Step3Action extends AbstractAction {

	/**
	 * Passed to each new adapter, so every opening uses the list as it is then.
	 */
	private final ObservableList<Sanitation> sanitations;

	private final LoadingCache<Sanitation, Paint> sanitationPaintCache;

	/**
	 * HTML so the text wraps at the br tags; the adapter fills the %s.
	 */
	private static final String STEP3_DESCRIPTION_PATTERN =
		"<html>Etape 3 : %s, on supprime les impacts dont le dommage est négligeable par rapport à celui provoqué par d'autres impacts<br>"
	 	+ "(pour chaque catégorie de dommage on supprime les impacts dont le dommage est 100 fois inférieur au dommage provoqué le plus élevé).<br>"
	 	+ "Si l'impact « Eutrophisation en mer » n'a pas été supprimé à l'étape 2, alors il est conservé ici car on ne sait pas quantifier ses dommages.</html>";

	public Step3Action(ObservableList<Sanitation> sanitations, LoadingCache<Sanitation, Paint> sanitationPaintCache) {
		this.sanitations = sanitations;
		this.sanitationPaintCache = sanitationPaintCache;

		// The tooltip shows the pattern as is, with its placeholder.
		putValue(SHORT_DESCRIPTION, STEP3_DESCRIPTION_PATTERN);
	}

	@Override
	public void actionPerformed(ActionEvent event) {
		// Panel and adapter are recreated on each click; no state survives a closed dialog.
		try {
			// Set before the adapter is built, since its constructor computes two LCIA lists.
			WindowUtilities.setCursor(event.getSource(), Cursor.WAIT_CURSOR);

			// create a panel
			JPanelStepImpacting panelStepImpacting = new JPanelStepImpacting();

			// create step 3 adapter
			StepImpactingAdapter stepImpactingAdapter =
				new DefaultStep3Adapter(sanitations, STEP3_DESCRIPTION_PATTERN, sanitationPaintCache);

			// bind it to the panel
			panelStepImpacting.bindStepImpactingAdapter(stepImpactingAdapter);

			// set preferred size
			Rectangle screen = ScreenUtils.getScreenBounds(0);
			// Bounds of screen index 0 are scaled by 0.5f, regardless of which window fired the
			// event.
			panelStepImpacting.setPreferredSize(DimensionUtils.getDimension(screen, 0.5f));

			// then, shows a dialog popup
			JOptionPane.showOptionDialog(
				SwingUtilities.getWindowAncestor(event.getSource()),
				panelStepImpacting,
				"Etape 3",
				JOptionPane.DEFAULT_OPTION,
				JOptionPane.PLAIN_MESSAGE,
				null,
				stepImpactingAdapter.getOptions(),
				stepImpactingAdapter.getInitialOption());
		}
		catch (Exception exception) {
			// Catches any Exception from building, binding or showing, with the error dialog
			// parented like the step dialog.
			JOptionPaneException.showExceptionDialog(SwingUtilities.getWindowAncestor(event.getSource()), exception);
		}
		finally {
			// Runs once the modal dialog or the error dialog has closed, so the cursor is always
			// restored.
			WindowUtilities.setCursor(event.getSource(), Cursor.DEFAULT_CURSOR);
		}
	}

}
