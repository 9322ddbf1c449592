/*
 * Supplies everything bindStepImpactingAdapter reads: the stacked bar chart's title, dataset,
 * renderer and axes; the two pie datasets and titles; a paint cache shared by both pies; and a
 * dialog callback that may be null.
 */
package org.ixnora.swing.decision.impacting;

import com.google.common.cache.LoadingCache;

import java.awt.Paint;

import org.ixnora.model.sanitation.Sanitation;
import org.jfree.chart.axis.CategoryAxis;
import org.jfree.chart.axis.ValueAxis;
import org.jfree.chart.renderer.category.CategoryItemRenderer;
import org.jfree.chart.title.TextTitle;
import org.jfree.data.category.CategoryDataset;
import org.jfree.data.general.PieDataset;
import org.util.swing.dialog.callback.DialogCallback;
import org.util.swing.option.OptionSupport;

public interface StepImpactingAdapter extends OptionSupport
{
    TextTitle getImpactTitle();
    CategoryDataset getImpactDataset();
    CategoryItemRenderer getImpactRenderer();
    CategoryAxis getImpactDomainAxis();
    ValueAxis getImpactRangeAxis();

    /**
     * Keys of these datasets are cast to Sanitation when the pie plots are styled.
     */
    PieDataset getMostImpactingDataset();
    PieDataset getLessImpactingDataset();
    TextTitle getMostImpactingTitle();
    TextTitle getLessImpactingTitle();

    /**
     * Used to look up each pie section's paint by sanitation.
     */
    LoadingCache<Sanitation, Paint> getSanitationPaintCache();

    DialogCallback getDialogCallback();
}
