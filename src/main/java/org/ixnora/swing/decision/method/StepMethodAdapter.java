package org.ixnora.swing.decision.method;

import org.jfree.chart.axis.CategoryAxis;
import org.jfree.chart.axis.ValueAxis;
import org.jfree.chart.renderer.category.CategoryItemRenderer;
import org.jfree.chart.title.TextTitle;
import org.jfree.data.category.CategoryDataset;
import org.util.swing.dialog.callback.DialogCallback;
import org.util.swing.option.OptionSupport;

/**
 * Adapts a {@link ChartPanel} data / renderer / axis for method based plot
 * 
 *
 */
public interface StepMethodAdapter extends OptionSupport {

    /**
     * The title set on the chart at each bind.
     */
    public TextTitle getTitle();

    public CategoryDataset getDataset();

    public CategoryItemRenderer getRenderer();

    public CategoryAxis getDomainAxis();

    public ValueAxis getRangeAxis();

    /**
     * If non null, the returned dialog callback shall be added to dialog
     * callback list.
     * @return the dialog callback, or null
     */
    public DialogCallback getDialogCallback();
}
