/*
 * Shows one step of a method-based comparison as a vertical stacked bar chart in a resizable
 * dialog panel. The constructor creates the chart and its panel through the lazy getters and lays
 * the panel out. bindStepMethodAdapter then fills the plot from a StepMethodAdapter.
 */
package org.ixnora.swing.decision.method;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JPopupMenu;

import org.jfree.chart.ChartFactory;
import org.jfree.chart.ChartPanel;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.plot.CategoryPlot;
import org.jfree.chart.plot.PlotOrientation;
import org.util.jfree.chart.ChartPanelUtils;
import org.util.jfree.chart.i18n.ChartPanelLocaleUtils;
import org.util.swing.dialog.JDialogPanel;
import org.util.swing.dialog.callback.DialogCallback;

public class JPanelStepMethod extends JDialogPanel {

    private ChartPanel chartPanel;

    private JFreeChart chart;

    public JPanelStepMethod() {
        super();

        initialize();
        setResizable(true);
    }

    /**
     * Replaces the title, dataset, renderer and both axes on the existing plot instead of building
     * a new chart, so the panel and its popup menu stay in place. A null callback is skipped, as
     * the adapter's contract allows.
     */
    public void bindStepMethodAdapter(StepMethodAdapter stepMethodAdapter) {

        DialogCallback dialogCallback = stepMethodAdapter.getDialogCallback();
        if (dialogCallback != null) {
            addDialogCallback(dialogCallback);
        }

        getChart().setTitle(stepMethodAdapter.getTitle());
        getPlot().setDataset(stepMethodAdapter.getDataset());
        getPlot().setRenderer(stepMethodAdapter.getRenderer());
        getPlot().setDomainAxis(stepMethodAdapter.getDomainAxis());
        getPlot().setRangeAxis(stepMethodAdapter.getRangeAxis());
    }

    /**
     * Created on first call with no title, axis labels or dataset, with the legend on and tooltips
     * and URLs off. A null background paint leaves the chart background unpainted.
     */
    private JFreeChart getChart() {
        if (chart == null) {
            chart = ChartFactory.createStackedBarChart(null, null, null, null,
                    PlotOrientation.VERTICAL, true, false, false);
            chart.setBackgroundPaint(null);
        }
        return chart;
    }

    private ChartPanel getChartPanel() {
        if (chartPanel == null) {
            // The popup keeps the caller's properties and save choices but forces copy, print and
            // zoom off. Zooming is also disabled on both axes below.
            chartPanel = new ChartPanel(getChart()) {
                @Override
                protected JPopupMenu createPopupMenu(boolean properties,
                        boolean copy, boolean save, boolean print, boolean zoom) {
                    JPopupMenu popupMenu = super.createPopupMenu(properties,
                            false, save, false, false);
                    ChartPanelLocaleUtils.localizeSavePopup(popupMenu,
                            properties, false);

                    return popupMenu;
                }
            };
            chartPanel.setDomainZoomable(false);
            chartPanel.setRangeZoomable(false);
        }
        return chartPanel;

    }

    private CategoryPlot getPlot() {
        return ChartPanelUtils.getChartPanelPlot(getChartPanel(),
                CategoryPlot.class);
    }

    private void initialize() {

        GridBagLayout gridBagLayout = new GridBagLayout();
        setLayout(gridBagLayout);
        int rowIndex = 0;
        int columnIndex = 1;
        // One cell with weight 1.0 both ways and BOTH fill, so the chart takes all the space the
        // dialog gives it.
        add(getChartPanel(),
                new GridBagConstraints(columnIndex, rowIndex, 1, 1, 1.0, 1.0,
                        GridBagConstraints.CENTER, GridBagConstraints.BOTH,
                        new Insets(0, 0, 0, 0), 0, 0));
    }
}
