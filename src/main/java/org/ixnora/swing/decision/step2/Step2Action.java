/*
 * Opens the second decision step as a modal option dialog. Each action builds a fresh panel and
 * DefaultStep2Adapter from the stored scenarios and paint cache, binds them, sizes the panel from
 * the first screen's bounds and shows it with the adapter's options as buttons. A wait cursor on
 * the event source covers the work and is restored whatever the outcome, and any exception is
 * shown in an error dialog instead of propagating.
 */
package org.ixnora.swing.decision.step2;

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

public class Step2Action extends AbstractAction {

	/**
	 * Handed to every new adapter, so each opening reflects the list's contents at that moment.
	 */
	private final ObservableList<Sanitation> sanitations;

	private final LoadingCache<Sanitation, Paint> sanitationPaintCache;

	/**
	 * HTML so the label breaks at the br tags; the %s is filled in by the adapter.
	 */
	private static final String STEP2_DESCRIPTION_PATTERN =
		"<html>Etape 2 : %s, les catégories d’impacts pour lesquelles les différences entre scénarios<br>"
			+ "sont faibles (en dessous d’un seuil d’incertitude propre à chaque catégorie) sont supprimées.<br>"
			+ "Voir l’aide pour plus de détails sur les seuils d’incertitude.</html>";

	public Step2Action(ObservableList<Sanitation> sanitations, LoadingCache<Sanitation, Paint> sanitationPaintCache) {
		this.sanitations = sanitations;
		this.sanitationPaintCache = sanitationPaintCache;

		// The tooltip receives the raw pattern, placeholder included.
		putValue(SHORT_DESCRIPTION, STEP2_DESCRIPTION_PATTERN);
	}

	@Override
	public void actionPerformed(ActionEvent event) {
		// A fresh panel and adapter are built per click, so nothing carries over between openings.
		try {
			// Set before building the adapter, whose constructor computes the LCIA comparisons.
			WindowUtilities.setCursor(event.getSource(), Cursor.WAIT_CURSOR);

			// create a panel
			JPanelStepImpacting panelStepImpacting = new JPanelStepImpacting();

			// create step 2 adapter
			StepImpactingAdapter stepImpactingAdapter
				= new DefaultStep2Adapter(sanitations, STEP2_DESCRIPTION_PATTERN, sanitationPaintCache);

			// bind it to the panel
			panelStepImpacting.bindStepImpactingAdapter(stepImpactingAdapter);

			// set preferred size
			Rectangle screen = ScreenUtils.getScreenBounds(0);
			// Bounds of screen index 0 are scaled by 0.5f, whichever window the event came from.
			panelStepImpacting.setPreferredSize(DimensionUtils.getDimension(screen, 0.5f));

			// then, shows a dialog popup
			JOptionPane.showOptionDialog(
				SwingUtilities.getWindowAncestor(event.getSource()),
				panelStepImpacting,
				"Etape 2",
				JOptionPane.DEFAULT_OPTION,
				JOptionPane.PLAIN_MESSAGE,
				null,
				stepImpactingAdapter.getOptions(),
				stepImpactingAdapter.getInitialOption());
		}
		catch (Exception exception) {
			// Catches every Exception from building, binding or showing, and parents the error
			// dialog like the step dialog.
			JOptionPaneException.showExceptionDialog(SwingUtilities.getWindowAncestor(event.getSource()), exception);
		}
		finally {
			// Runs after the modal dialog closes or after the error dialog, so the wait cursor
			// never stays.
			WindowUtilities.setCursor(event.getSource(), Cursor.DEFAULT_CURSOR);
		}
	}

}
