/*
 * Launches the simplified two-scenario comparison by wrapping a Step1Action, which opens the first
 * step dialog, and giving it a name, a tooltip and an icon. One Guava paint cache, filled through
 * a SanitationPaintCacheLoader, is handed to Step1Action and from there down to the chart
 * renderer. Within a run, each sanitation therefore keeps one colour across the steps. Each time
 * the action fires, the cache is emptied and the loader's drawing supplier is reloaded, and only
 * then does the wrapped action run.
 */
package org.ixnora.swing.decision.simplified.action;

import com.google.common.cache.CacheBuilder;
import com.google.common.cache.LoadingCache;
import com.jgoodies.common.collect.ObservableList;

import java.awt.Paint;
import java.awt.event.ActionEvent;

import org.ixnora.model.sanitation.Sanitation;
import org.ixnora.swing.decision.simplified.step1.Step1Action;
import org.ixnora.swing.model.sanitation.SanitationActions;
import org.ixnora.swing.model.sanitation.chart.plot.SanitationPaintCacheLoader;
import org.util.swing.action.ActionDecorator;

/**
 * <p>
 * Action qui initie la prise de décision simplifiée.
 * 
 *
 */
public final class SimplifiedDecisionAction extends ActionDecorator {

    private final LoadingCache<Sanitation, Paint> sanitationPaintCache;
    private final SanitationPaintCacheLoader sanitationPaintCacheLoader;

    public SimplifiedDecisionAction(final ObservableList<Sanitation> sanitations) {
        // Creates a fresh paint loader, and the two-argument constructor then builds the cache
        // from it.
        this(sanitations, new SanitationPaintCacheLoader());
    }

    /**
     * actionPerformed clears this cache and resets this loader. For the colours to restart
     * together, the cache should load through this loader, as the two-argument constructor
     * arranges.
     */
    public SimplifiedDecisionAction(final ObservableList<Sanitation> sanitations, final LoadingCache<Sanitation, Paint> sanitationPaintCache, final SanitationPaintCacheLoader sanitationPaintCacheLoader) {
        super(new Step1Action(sanitations, sanitationPaintCache));
        this.sanitationPaintCache = sanitationPaintCache;
        this.sanitationPaintCacheLoader = sanitationPaintCacheLoader;

        putValue(NAME, "Visualiser de façon simplifiée les impacts d’un scénario par rapport à un autre");
        putValue(SHORT_DESCRIPTION, "Exemple d’objectif : faire des choix d’investissement entre 2 scénarios exactement, visualisation plus synthétique");
        putValue(SMALL_ICON, SanitationActions.IMPACT_ICON);

    }

    public SimplifiedDecisionAction(final ObservableList<Sanitation> sanitations, final SanitationPaintCacheLoader sanitationPaintCacheLoader) {
        this(sanitations, CacheBuilder.newBuilder().<Sanitation, Paint> build(sanitationPaintCacheLoader), sanitationPaintCacheLoader);
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        // Emptying the cache and resetting the supplier before delegating makes the dialog opened
        // by the wrapped action compute its paints anew rather than reuse those of an earlier run.
        this.sanitationPaintCache.invalidateAll();
        this.sanitationPaintCacheLoader.reloadDrawingSupplier();
        super.actionPerformed(e);
    }
}
