/*
 * Entry action of the scenario comparison procedure. It decorates a Step1Action that receives the
 * observable sanitation list and a Guava LoadingCache of paints per sanitation. The public
 * constructors either create a default SanitationPaintCacheLoader or take one, then build the
 * cache from that loader, so the cache and the loader always belong together. Each firing resets
 * both before delegating, so paints are recomputed on every run.
 */
package org.ixnora.swing.decision.action;

import com.google.common.cache.CacheBuilder;
import com.google.common.cache.LoadingCache;
import com.jgoodies.common.collect.ObservableList;

import java.awt.Paint;
import java.awt.event.ActionEvent;

import org.ixnora.model.sanitation.Sanitation;
import org.ixnora.swing.decision.step1.Step1Action;
import org.ixnora.swing.model.sanitation.SanitationActions;
import org.ixnora.swing.model.sanitation.chart.plot.SanitationPaintCacheLoader;
import org.util.swing.action.ActionDecorator;

/**
 * provide the ui for choose a decision
 */
public final class DecisionAction extends ActionDecorator {
    private final LoadingCache<Sanitation, Paint> sanitationPaintCache;
    private final SanitationPaintCacheLoader sanitationPaintCacheLoader;

    public DecisionAction(final ObservableList<Sanitation> sanitations) {
        this(sanitations, new SanitationPaintCacheLoader());
    }

    /**
     * Step1Action gets the same cache instance kept in the field, so invalidating it here also
     * clears what the step reads.
     */
    private DecisionAction(final ObservableList<Sanitation> sanitations, final LoadingCache<Sanitation, Paint> sanitationPaintCache,
                           final SanitationPaintCacheLoader sanitationPaintCacheLoader) {
        super(new Step1Action(sanitations, sanitationPaintCache));

        this.sanitationPaintCache = sanitationPaintCache;
        this.sanitationPaintCacheLoader = sanitationPaintCacheLoader;

        putValue(NAME, "Comparer plusieurs scénarios à travers une procédure d’aide");
        putValue(SHORT_DESCRIPTION, "Exemple d’objectif : faire des choix d’investissement entre plusieurs scénarios");
        putValue(SMALL_ICON, SanitationActions.IMPACT_ICON);
    }

    public DecisionAction(final ObservableList<Sanitation> sanitations, final SanitationPaintCacheLoader sanitationPaintCacheLoader) {
        this(sanitations,
             CacheBuilder.newBuilder()
                         .build(sanitationPaintCacheLoader),
             sanitationPaintCacheLoader);
    }

    @Override
    public void actionPerformed(final ActionEvent e) {
        // Both resets happen before super.actionPerformed. The wrapped action then finds the cache
        // empty, and any paint it asks for is loaded again through the loader.
        sanitationPaintCache.invalidateAll();
        sanitationPaintCacheLoader.reloadDrawingSupplier();
        super.actionPerformed(e);
    }

}
