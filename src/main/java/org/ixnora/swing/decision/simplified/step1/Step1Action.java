/*
 * Opens the first step of the simplified decision as a modal option dialog. Each run builds a
 * fresh JPanelStepSimplified and DefaultStep1Adapter, so the LCIA results are recomputed from the
 * current sanitations. It binds the two, sizes the panel from the first screen, and shows the
 * adapter's options, whose only entry leads to step 2. A wait cursor shows meanwhile and is
 * restored in every case.
 */
package org.ixnora.swing.decision.simplified.step1;

import com.google.common.cache.LoadingCache;
import com.jgoodies.common.collect.ObservableList;

import java.awt.Cursor;
import java.awt.Paint;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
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
 * <p>Action qui initie la prise de décision simplifiée.</p>
 */
public final class Step1Action extends AbstractAction {

    private final ObservableList<Sanitation> sanitations;
    private final LoadingCache<Sanitation, Paint> sanitationPaintCache;

    /**
     * Shown as the tooltip and handed to the adapter, which fills %s to make the chart title.
     */
    private static final String STEP1_DESCRIPTION_PATTERN =
            "<html>" +
            "Etape 1 : %s présente la comparaison entre les deux scénarios de manière plus intuitive que le " +
            "graphique d'impacts classique en ACV." +
            "<br>" +
            "Pour chaque impact on fait apparaître combien de fois un scénario est plus impactant que l'autre." +
            "<br>" +
            "La zone grisée correspond à la zone où les deux scénarios sont équivalents." +
            "</html>";

    public Step1Action(final ObservableList<Sanitation> sanitations, final LoadingCache<Sanitation, Paint> sanitationPaintCache) {
        this.sanitations = sanitations;
        this.sanitationPaintCache = sanitationPaintCache;

        putValue(SHORT_DESCRIPTION, STEP1_DESCRIPTION_PATTERN);
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        try {
            // Set before the adapter computes the LCIA results. The finally block resets it even
            // if building or showing the dialog throws.
            WindowUtilities.setCursor(e.getSource(), Cursor.WAIT_CURSOR);

            JPanelStepSimplified panelStepSimplified = new JPanelStepSimplified();
            StepSimplifiedAdapter stepSimplifiedAdapter = new DefaultStep1Adapter(sanitations, STEP1_DESCRIPTION_PATTERN, sanitationPaintCache);
            panelStepSimplified.bindStepSimplifiedAdapter(stepSimplifiedAdapter);

            // The preferred and minimum sizes are derived from the bounds of screen 0, with
            // factors 1/2 and 0.3.
            Rectangle screen = ScreenUtils.getScreenBounds(0);
            panelStepSimplified.setPreferredSize(DimensionUtils.getDimension(screen, 1f / 2f));
            panelStepSimplified.setDialogMinimumSize(DimensionUtils.getDimension(screen, 0.3f));

            // The dialog is parented to the window of the event source, and its buttons are the
            // adapter's option objects with the step 2 option preselected.
            JOptionPane.showOptionDialog(SwingUtilities.getWindowAncestor(e.getSource()),
                    panelStepSimplified,
                    "Etape 1",
                    JOptionPane.DEFAULT_OPTION,
                    JOptionPane.PLAIN_MESSAGE,
                    null,
                    stepSimplifiedAdapter.getOptions(),
                    stepSimplifiedAdapter.getInitialOption());
        } catch (Exception exception) {
            // Any exception while building or showing the step, including one from the LCIA
            // computation in the adapter constructor, is reported in a dialog instead of
            // propagating.
            JOptionPaneException.showExceptionDialog(SwingUtilities.getWindowAncestor(e.getSource()), exception);
        } finally {
            WindowUtilities.setCursor(e.getSource(), Cursor.DEFAULT_CURSOR);
        }
    }

}
