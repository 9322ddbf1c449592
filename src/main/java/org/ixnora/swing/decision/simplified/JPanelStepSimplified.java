/*
 * Shows a step of the simplified comparison as two charts side by side: a pie on the left and a
 * horizontal stacked bar chart on the right. The constructor creates both charts and their panels
 * through the lazy getters and lays them out, and bindStepSimplifiedAdapter then fills them from a
 * StepSimplifiedAdapter. The bar plot keeps its own range axis, whose tick units are wrapped in a
 * SimplifiedTickUnitSource, and a gray band from -1 to 1 is drawn over it. The pie gets a fixed
 * title from SimplifiedUtils, and its dataset and colours are set through ImpactingUtils.
 */
package org.ixnora.swing.decision.simplified;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.Box;
import javax.swing.JPopupMenu;

import org.ixnora.swing.decision.impacting.ImpactingUtils;
import org.ixnora.swing.decision.simplified.jfree.SimplifiedTickUnitSource;
import org.jfree.chart.ChartFactory;
import org.jfree.chart.ChartPanel;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.plot.CategoryPlot;
import org.jfree.chart.plot.IntervalMarker;
import org.jfree.chart.plot.Marker;
import org.jfree.chart.plot.PiePlot;
import org.jfree.chart.plot.PlotOrientation;
import org.jfree.data.general.PieDataset;
import org.jfree.ui.Layer;
import org.util.jfree.chart.ChartPanelUtils;
import org.util.jfree.chart.i18n.ChartPanelLocaleUtils;
import org.util.swing.dialog.JDialogPanel;

public class JPanelStepSimplified extends JDialogPanel {

    private ChartPanel chartPanel;

    private JFreeChart chart;

    private ChartPanel impactingChartPanel;

    private JFreeChart impactingChart;

    /**
     * Create a dialog panel.
     */
    public JPanelStepSimplified() {
        super();

        initialize();
        setResizable(true);
    }

    /**
     * The tick source is built from the range axis's current standard units, so it wraps whatever
     * source the axis holds at bind time. The pie dataset is set on the plot before it is passed,
     * with the paint cache, to ImpactingUtils.initializeImpactingPlot.
     */
    public void bindStepSimplifiedAdapter(
            StepSimplifiedAdapter stepSimplifiedAdapter) {

        getChart().setTitle(stepSimplifiedAdapter.getTitle());
        getPlot().setDataset(stepSimplifiedAdapter.getDataset());
        getPlot().setRenderer(stepSimplifiedAdapter.getRenderer());
        getPlot().setDomainAxis(stepSimplifiedAdapter.getDomainAxis());
        getPlot().getRangeAxis()
                .setStandardTickUnits(
                        new SimplifiedTickUnitSource(getPlot().getRangeAxis()
                                .getStandardTickUnits()));
        // The foreground layer draws the band over the bars rather than behind them.
        getPlot().addRangeMarker(getRangeMarker(), Layer.FOREGROUND);

        getImpactingChart()
                .setTitle(SimplifiedUtils.getSimplifiedImpactingTitle());
        getImpactingPlot().setDataset(
                stepSimplifiedAdapter.getImpactingDataset());
        ImpactingUtils.initializeImpactingPlot(getImpactingPlot(),
                stepSimplifiedAdapter.getImpactingDataset(),
                stepSimplifiedAdapter.getSanitationPaintCache());
    }

    /**
     * Horizontal orientation with the legend and tooltips on and URLs off. A null background paint
     * lets the dialog background show through.
     */
    private JFreeChart getChart() {
        if (chart == null) {
            chart = ChartFactory.createStackedBarChart(null, null, null, null,
                    PlotOrientation.HORIZONTAL, true, true, false);
            chart.setBackgroundPaint(null);
        }
        return chart;
    }

    private ChartPanel getChartPanel() {
        if (chartPanel == null) {
            // Same popup override as the pie panel: only the properties and save entries can
            // appear, and copy, print and zoom are forced off.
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

    private JFreeChart getImpactingChart() {
        if (impactingChart == null) {
            // Starts with no title and no dataset; both are supplied at bind time.
            impactingChart = ChartFactory.createPieChart(null,
                    (PieDataset) null);
            impactingChart.setBackgroundPaint(null);
        }
        return impactingChart;
    }

    private ChartPanel getImpactingChartPanel() {
        if (impactingChartPanel == null) {
            impactingChartPanel = new ChartPanel(getImpactingChart()) {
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
            // Draw-size settings for the pie panel are delegated to ImpactingUtils.
            ImpactingUtils.initializeImpactingChartPanelDrawSize(impactingChartPanel);
        }
        return impactingChartPanel;
    }

    private PiePlot getImpactingPlot() {
        return ChartPanelUtils.getChartPanelPlot(getImpactingChartPanel(),
                PiePlot.class);
    }

    private CategoryPlot getPlot() {
        return ChartPanelUtils.getChartPanelPlot(getChartPanel(),
                CategoryPlot.class);
    }

    /**
     * A band from -1.0 to 1.0 in range-axis units, painted opaque gray because the alpha is 1.0.
     * Each call creates a new marker.
     */
    private Marker getRangeMarker() {
        Marker marker = new IntervalMarker(-1.0, 1.0);
        marker.setPaint(Color.GRAY); // TODO méthode pour obtenir une couleur
        // plus "propre" ??
        marker.setAlpha(1.0f);
        return marker;
    }

    private void initialize() {

        GridBagLayout gridBagLayout = new GridBagLayout();
        setLayout(gridBagLayout);
        int columnIndex = 0;
        int rowIndex = 0;
        // Column 0 stacks glue, pie and glue with vertical weights .25, .5 and .25, so the pie
        // stays centred and gets half the spare height, for example 200 of 400 pixels.
        add(Box.createGlue(), new GridBagConstraints(columnIndex, rowIndex, 1,
                1, .25, .25, GridBagConstraints.WEST,
                GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
        ++rowIndex;
        add(getImpactingChartPanel(),
                new GridBagConstraints(columnIndex, rowIndex, 1, 1, .25, .5,
                        GridBagConstraints.WEST, GridBagConstraints.BOTH,
                        new Insets(0, 0, 0, 0), 0, 0));
        ++rowIndex;
        add(Box.createGlue(), new GridBagConstraints(columnIndex, rowIndex, 1,
                1, .25, .25, GridBagConstraints.WEST,
                GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
        ++columnIndex;
        rowIndex = 0;
        // The bar chart spans all three rows of column 1 with a horizontal weight of .75 against
        // .25 for column 0, so 400 spare pixels split into 100 for the pie column and 300 for the
        // bars. The 20-pixel left inset keeps the two charts apart.
        add(getChartPanel(),
                new GridBagConstraints(columnIndex, rowIndex, 1, 3, .75, 1.0,
                        GridBagConstraints.EAST, GridBagConstraints.BOTH,
                        new Insets(0, 20, 0, 0), 0, 0));
    }

}
