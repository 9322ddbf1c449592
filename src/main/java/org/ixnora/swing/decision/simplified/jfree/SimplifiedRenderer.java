/*
 * Stacked bar renderer whose series colour and legend come from the sanitation behind each row.
 * Series index i is looked up in the SanitationLcia list, so that list is read in the dataset's
 * row order. Colours come from the shared paint cache when one is given.
 */
package org.ixnora.swing.decision.simplified.jfree;

import com.google.common.cache.LoadingCache;
import com.google.common.collect.ImmutableList;

import java.awt.Paint;
import java.util.List;

import lombok.SneakyThrows;

import org.ixnora.model.sanitation.Sanitation;
import org.ixnora.model.sanitation.lcia.SanitationLcia;
import org.jfree.chart.LegendItem;
import org.jfree.chart.renderer.category.StackedBarRenderer;
import org.jfree.chart.renderer.category.StandardBarPainter;

public class SimplifiedRenderer extends StackedBarRenderer {

    private final List<SanitationLcia> sanitationLcias;
    private final LoadingCache<Sanitation, Paint> sanitationPaintCache;

    public SimplifiedRenderer(final Iterable<SanitationLcia> sanitationLcias, final LoadingCache<Sanitation, Paint> sanitationPaintCache) {
        this.sanitationLcias = ImmutableList.copyOf(sanitationLcias);
        this.sanitationPaintCache = sanitationPaintCache;

        setShadowVisible(false);
        // Flat fills without shadows replace the default gradient look.
        setBarPainter(new StandardBarPainter());
        setBaseToolTipGenerator(new SimplifiedToolTipGenerator());
    }

    @Override
    public LegendItem getLegendItem(int datasetIndex, int series) {
        // The legend text names the sanitation of that series, and only the fill paint is kept
        // from the legend item the superclass builds.
        return new LegendItem(String.format("Impacts pour lesquels \"%s\" est le plus impactant", sanitationLcias.get(series).getSanitation().getName()), super.getLegendItem(datasetIndex, series).getFillPaint());
    }

    /**
     * Lets the checked exception of LoadingCache.get propagate without a throws clause. A null
     * cache falls back to the renderer's own series paint.
     */
    @SneakyThrows
    @Override
    public Paint getSeriesPaint(final int series) {
        return sanitationPaintCache != null ? sanitationPaintCache.get(sanitationLcias.get(series).getSanitation()) : super.getSeriesPaint(series);
    }

}
