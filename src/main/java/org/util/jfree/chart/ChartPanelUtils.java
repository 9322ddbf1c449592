package org.util.jfree.chart;

import org.jfree.chart.ChartPanel;
import org.jfree.chart.plot.Plot;

public class ChartPanelUtils {

    /**
     * The plot of the panel's chart, as the given plot class.
     */
    public static <P extends Plot> P getChartPanelPlot(ChartPanel chartPanel, Class<P> plotClass) {
        return plotClass.cast(chartPanel.getChart().getPlot());
    }
}
