/*
 * Supplies what JPanelStepSimplified binds into its two charts: the title, dataset, domain axis
 * and renderer for the stacked bars, and the pie dataset with a Paint per Sanitation for the
 * impacting pie. There is no range axis here, because the panel keeps its own.
 */
package org.ixnora.swing.decision.simplified;

import com.google.common.cache.LoadingCache;

import java.awt.Paint;

import org.ixnora.model.sanitation.Sanitation;
import org.jfree.chart.axis.CategoryAxis;
import org.jfree.chart.renderer.category.CategoryItemRenderer;
import org.jfree.chart.title.TextTitle;
import org.jfree.data.category.CategoryDataset;
import org.jfree.data.general.PieDataset;
import org.util.swing.option.OptionSupport;

/**
 * Adapts a {@link ChartPanel} data / renderer / axis / etc for step simplified
 * 
 *
 */
public interface StepSimplifiedAdapter extends OptionSupport {

    public TextTitle getTitle();

    public CategoryDataset getDataset();

    public CategoryAxis getDomainAxis();

    public CategoryItemRenderer getRenderer();

    public PieDataset getImpactingDataset();

    public LoadingCache<Sanitation, Paint> getSanitationPaintCache();

}
