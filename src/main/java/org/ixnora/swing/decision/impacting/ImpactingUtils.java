/*
 * Helpers for the impacting pie charts. getImpactingSanitations treats the category dataset's row
 * keys as sanitation LCIAs and its column keys as impacts. For each impact it applies the
 * impacting function to that impact's sanitation impacts and yields the chosen sanitation. The
 * result is a lazy view, recomputed on each iteration, which ImpactingDataset copies once. The
 * other two methods configure a chart panel's draw size and a pie plot's look.
 */
package org.ixnora.swing.decision.impacting;

import com.google.common.base.Function;
import com.google.common.cache.LoadingCache;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;

import java.awt.Paint;
import java.util.List;

import lombok.SneakyThrows;

import org.pridero.model.lcia.Impact;
import org.ixnora.model.sanitation.Sanitation;
import org.ixnora.model.sanitation.impact.SanitationImpact;
import org.ixnora.model.sanitation.impact.SanitationImpactUtils;
import org.ixnora.model.sanitation.lcia.SanitationLcia;
import org.ixnora.swing.decision.impacting.function.ImpactingFunction;
import org.ixnora.swing.model.sanitation.chart.labels.SanitationPieSectionLabelGenerator;
import org.ixnora.swing.model.sanitation.chart.labels.SanitationPieToolTipGenerator;
import org.jfree.chart.ChartPanel;
import org.jfree.chart.plot.PiePlot;
import org.jfree.data.category.CategoryDataset;
import org.jfree.data.general.PieDataset;
import org.util.iterator.IterableUtils;

public class ImpactingUtils
{
    public static Iterable<Sanitation> getImpactingSanitations(CategoryDataset categoryDataset, ImpactingFunction impactingFunction)
    {
        // Row keys are copied once, so every column is evaluated against the same list of
        // sanitation LCIAs.
        List<SanitationLcia> sanitationLcias = ImmutableList.copyOf(IterableUtils.cast(categoryDataset.getRowKeys(), SanitationLcia.class));

        // Iterables.transform is lazy: the impacting function runs again every time the result is
        // iterated.
        return Iterables.transform(categoryDataset.getColumnKeys(), toImpactingSanitation(sanitationLcias, impactingFunction));
    }

    public static void initializeImpactingChartPanelDrawSize(ChartPanel chartPanel)
    {
        // With bounds of 0 and Integer.MAX_VALUE, ChartPanel draws at the panel's real size
        // instead of clamping to a bound and scaling the image.
        chartPanel.setMinimumDrawWidth(0);
        chartPanel.setMaximumDrawWidth(Integer.MAX_VALUE);
        chartPanel.setMinimumDrawHeight(0);
        chartPanel.setMaximumDrawHeight(Integer.MAX_VALUE);
    }

    /**
     * Lets the checked exception from LoadingCache.get propagate without being declared.
     */
    @SneakyThrows
    public static void initializeImpactingPlot(PiePlot piePlot, PieDataset pieDataset, LoadingCache<Sanitation, Paint> sanitationPaintCache)
    {
        // Removes the labels drawn beside pie sections; names still appear through the legend and
        // tooltip generators set below.
        piePlot.setLabelGenerator(null);
        piePlot.setShadowPaint(null);
        piePlot.setBackgroundPaint(null);
        piePlot.setOutlineVisible(false);

        // Every pie key is cast to Sanitation and painted from the shared cache, so a sanitation
        // gets the same colour in every plot styled with that cache.
        for(Object sanitation : pieDataset.getKeys())
        {
            piePlot.setSectionPaint((Sanitation) sanitation, sanitationPaintCache.get((Sanitation) sanitation));
        }

        piePlot.setToolTipGenerator(new SanitationPieToolTipGenerator());
        piePlot.setLegendLabelGenerator(new SanitationPieSectionLabelGenerator());
    }

    // Maps each impact to the sanitation selected by the impacting function among its sanitation impacts
    private static Function<Object, Sanitation> toImpactingSanitation(final Iterable<SanitationLcia> sanitationLcias, final Function<Iterable<SanitationImpact>, SanitationImpact> impactingFunction)
    {
        return new Function<Object, Sanitation>()
        {
            @Override
            public Sanitation apply(Object value)
            {
                // Each column key is cast to Impact, and only the sanitation of the selected
                // sanitation impact is kept.
                return impactingFunction.apply(SanitationImpactUtils.getSanitationImpacts(sanitationLcias, (Impact) value)).getSanitation();
            }
        };
    }
}
