/*
 * Supplies the five chart parts (title, category dataset, renderer, domain axis and range axis)
 * that JPanelStepDetail.bindStepDetailAdapter installs on its plot.
 */
package org.ixnora.swing.processing.detail.step;

import org.jfree.chart.axis.CategoryAxis;
import org.jfree.chart.axis.ValueAxis;
import org.jfree.chart.renderer.category.CategoryItemRenderer;
import org.jfree.chart.title.TextTitle;
import org.jfree.data.category.CategoryDataset;

public interface StepDetailAdapter {
	
	public TextTitle getTitle();
	public CategoryDataset getDataset();
	public CategoryItemRenderer getRenderer();
	public CategoryAxis getDomainAxis();
	public ValueAxis getRangeAxis();
	
}
