/*
 * Opens the step 1 dialog of the decision method when the action fires. Each call builds a new
 * DefaultStep1Adapter, binds it to a new JPanelStepMethod, sizes the panel from the bounds of
 * screen 0, and shows a modal option dialog using the adapter's options and initial option. The
 * event source shows a wait cursor while this runs, errors are shown in an exception dialog, and
 * the default cursor is put back afterwards.
 */
package org.ixnora.swing.decision.step1;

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
import org.ixnora.swing.decision.method.JPanelStepMethod;
import org.ixnora.swing.decision.method.StepMethodAdapter;
import org.util.awt.DimensionUtils;
import org.util.awt.screen.ScreenUtils;
import org.util.swing.SwingUtilities;
import org.util.swing.WindowUtilities;
import org.util.swing.dialog.JOptionPaneException;

/**
 * The Class Step1Action.
 */
public final class Step1Action extends AbstractAction {

	/** The sanitations. */
	private final ObservableList<Sanitation> sanitations;

	/** The sanitation paint cache. */
	private final LoadingCache<Sanitation, Paint> sanitationPaintCache;

	/** The step 1 description pattern. */
	private static final String STEP1_DESCRIPTION_PATTERN = "Etape 1 : %s est le graphique d’impacts conventionnel classiquement utilisé en ACV.";

	/**
	 * Instantiates a new step1 action.
	 *
	 * @param sanitations
	 *            the sanitations
	 * @param sanitationPaintCache
	 *            the sanitation paint cache
	 */
	public Step1Action(final ObservableList<Sanitation> sanitations, final LoadingCache<Sanitation, Paint> sanitationPaintCache) {

		this.sanitations = sanitations;
		this.sanitationPaintCache = sanitationPaintCache;
		// The unformatted pattern, with %s still present, is stored as the short description,
		// while the adapter formats the same constant for the chart title.
		this.putValue(Action.SHORT_DESCRIPTION, STEP1_DESCRIPTION_PATTERN);

	}

	/** {@inheritDoc} */
	@Override
	public void actionPerformed(final ActionEvent e) {

		try {

			// Set before the adapter is created, because its constructor computes the LCIA list.
			WindowUtilities.setCursor(e.getSource(), Cursor.WAIT_CURSOR);

			final JPanelStepMethod panelStepMethod = new JPanelStepMethod();
			// A new adapter on each click, so the chart reflects the sanitations as they are at
			// that moment.
			final StepMethodAdapter stepMethodAdapter = new DefaultStep1Adapter(sanitations, STEP1_DESCRIPTION_PATTERN, sanitationPaintCache);
			panelStepMethod.bindStepMethodAdapter(stepMethodAdapter);

			final Rectangle screen = ScreenUtils.getScreenBounds(0);
			// The factors 0.5 and 0.3 are applied to the same screen bounds, so the minimum is
			// smaller than the preferred size.
			panelStepMethod.setPreferredSize(DimensionUtils.getDimension(screen, 0.5F));
			panelStepMethod.setDialogMinimumSize(DimensionUtils.getDimension(screen, 0.3F));

			final Window window = SwingUtilities.getWindowAncestor(e.getSource());
			// The custom options replace the default buttons; the call blocks until the dialog
			// closes, and its return value is ignored.
			JOptionPane.showOptionDialog(window, panelStepMethod, "Etape 1", JOptionPane.DEFAULT_OPTION, JOptionPane.PLAIN_MESSAGE, null, stepMethodAdapter.getOptions(),
					stepMethodAdapter.getInitialOption());

		} catch (Exception e1) {

			// The exception dialog uses the same window ancestor as the normal dialog.
			final Window window = SwingUtilities.getWindowAncestor(e.getSource());
			JOptionPaneException.showExceptionDialog(window, e1);

		} finally {

			// Resetting in finally means an exception cannot leave the wait cursor showing.
			WindowUtilities.setCursor(e.getSource(), Cursor.DEFAULT_CURSOR);

		}

	}
}
