package org.pridero.processing.chart;

import org.jfree.chart.axis.CategoryAxis;
import org.jfree.chart.axis.ValueAxis;
import org.jfree.chart.renderer.category.CategoryItemRenderer;
import org.jfree.chart.title.TextTitle;
import org.jfree.data.category.CategoryDataset;

/**
 * The parts of one category chart; JPanelChart copies them into its plot together.
 */
public interface Chart {

	TextTitle getTitle();

	CategoryDataset getDataset();

	CategoryAxis getDomainAxis();

	ValueAxis getRangeAxis();

	CategoryItemRenderer getRenderer();

	void release();
}
