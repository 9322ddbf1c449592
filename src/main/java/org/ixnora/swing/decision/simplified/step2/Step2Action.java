/*
 * Opens the step 2 dialog of the simplified decision view when the action fires. Each time it
 * runs, it builds a new DefaultStep2Adapter from the stored sanitations and paint cache, binds it
 * to a new JPanelStepSimplified, sizes the panel from the first screen's bounds, and shows it in a
 * modal option dialog whose buttons and default come from the adapter. A wait cursor is shown
 * while this runs. Any exception is reported in an exception dialog, and the cursor is reset in
 * all cases.
 */
package org.ixnora.swing.decision.simplified.step2;

import com.google.common.cache.LoadingCache;
import com.jgoodies.common.collect.ObservableList;

import java.awt.Cursor;
import java.awt.Paint;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JOptionPane;

import org.ixnora.model.sanitation.Sanitation;
import org.ixnora.swing.decision.simplified.JPanelStepSimplified;
import org.ixnora.swing.decision.simplified.StepSimplifiedAdapter;
import org.util.awt.DimensionUtils;
import org.util.awt.screen.ScreenUtils;
import org.util.swing.SwingUtilities;
import org.util.swing.WindowUtilities;
import org.util.swing.dialog.JOptionPaneException;

/**
 * The Class Step2Action.
 */
public final class Step2Action extends AbstractAction {

	/** The sanitations. */
	private final ObservableList<Sanitation> sanitations;

	/** The sanitation paint cache. */
	private final LoadingCache<Sanitation, Paint> sanitationPaintCache;

	/** The step 2 description pattern. */
	private static final String STEP2_DESCRIPTION_PATTERN = "<html>Etape 2 : %s on supprime les impacts dont le dommage est négligeable par rapport à celui provoqué par d’autres impacts<br>(pour chaque catégorie de dommage on supprime les impacts dont le dommage est 100 fois inférieur au dommage provoqué le plus élevé).<br>L'impact « Eutrophisation en mer » est conservé ici car on ne sait pas quantifier ses dommages.</html>";

	/**
	 * Instantiates a new step2 action.
	 *
	 * @param sanitations
	 *            the sanitations
	 * @param sanitationPaintCache
	 *            the sanitation paint cache
	 */
	public Step2Action(final ObservableList<Sanitation> sanitations, final LoadingCache<Sanitation, Paint> sanitationPaintCache) {

		this.sanitations = sanitations;
		this.sanitationPaintCache = sanitationPaintCache;
		// The raw pattern, with its %s still in place, becomes the action's short description; the
		// adapter later formats the same constant for the chart title.
		this.putValue(Action.SHORT_DESCRIPTION, STEP2_DESCRIPTION_PATTERN);

	}

	/** {@inheritDoc} */
	@Override
	public void actionPerformed(final ActionEvent e) {

		try {

			// The wait cursor is set on the event source's window while the adapter computes its
			// LCIA lists, which can take time.
			WindowUtilities.setCursor(e.getSource(), Cursor.WAIT_CURSOR);

			final JPanelStepSimplified panelStepSimplified = new JPanelStepSimplified();
			// A new adapter is built on every click, so the LCIA lists are recomputed from the
			// current sanitations each time.
			final StepSimplifiedAdapter stepSimplifiedAdapter = new DefaultStep2Adapter(sanitations, STEP2_DESCRIPTION_PATTERN, sanitationPaintCache);
			panelStepSimplified.bindStepSimplifiedAdapter(stepSimplifiedAdapter);

			// Sizes come from the bounds of screen 0, with 0.5 for the preferred size and 0.3 for
			// the dialog minimum.
			final Rectangle screen = ScreenUtils.getScreenBounds(0);
			panelStepSimplified.setPreferredSize(DimensionUtils.getDimension(screen, 0.5F));
			panelStepSimplified.setDialogMinimumSize(DimensionUtils.getDimension(screen, 0.3F));

			final Window window = SwingUtilities.getWindowAncestor(e.getSource());
			// The adapter's options replace the standard buttons, so DEFAULT_OPTION only sets the
			// pane type; the call blocks until the dialog closes, and the returned index is not
			// used.
			JOptionPane.showOptionDialog(window, panelStepSimplified, "Etape 2", JOptionPane.DEFAULT_OPTION, JOptionPane.PLAIN_MESSAGE, null, stepSimplifiedAdapter.getOptions(),
					stepSimplifiedAdapter.getInitialOption());

		} catch (Exception e1) {

			// Any failure while building or showing the dialog, including an exception from the
			// adapter's constructor, is shown to the user instead of escaping the event handler.
			final Window window = SwingUtilities.getWindowAncestor(e.getSource());
			JOptionPaneException.showExceptionDialog(window, e1);

		} finally {

			// Runs on success and on failure, so the wait cursor never stays.
			WindowUtilities.setCursor(e.getSource(), Cursor.DEFAULT_CURSOR);

		}

	}
}
