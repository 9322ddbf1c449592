/*
 * Dialog panel with a stacked bar chart of impacts on the right and two pie charts, most and less
 * impacting, stacked on the left. The constructor creates and lays out all three charts through
 * lazy getters. bindStepImpactingAdapter then fills them from an adapter: title, dataset, renderer
 * and axes for the bar chart, and title, dataset and section styling for each pie. Both pies are
 * styled from the adapter's single paint cache, so the colours match across them.
 */
package org.ixnora.swing.decision.impacting;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JPopupMenu;

import org.jfree.chart.ChartFactory;
import org.jfree.chart.ChartPanel;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.plot.CategoryPlot;
import org.jfree.chart.plot.PiePlot;
import org.jfree.chart.plot.PlotOrientation;
import org.util.jfree.chart.ChartPanelUtils;
import org.util.jfree.chart.i18n.ChartPanelLocaleUtils;
import org.util.swing.dialog.JDialogPanel;
import org.util.swing.dialog.callback.DialogCallback;

@SuppressWarnings("serial")
public class JPanelStepImpacting extends JDialogPanel
{
    /**
     * Each chart and panel pair is created on first access by its getter and reused afterwards.
     */
    private ChartPanel impactChartPanel;
    private JFreeChart impactChart;
    private ChartPanel mostImpactingChartPanel;
    private JFreeChart mostImpactingChart;
    private ChartPanel lessImpactingChartPanel;
    private JFreeChart lessImpactingChart;

    public JPanelStepImpacting()
    {
        // Builds and adds the chart panels before the dialog is made resizable, so the layout
        // exists from construction.
        initialize();
        setResizable(true);
    }

    public void bindStepImpactingAdapter(StepImpactingAdapter stepImpactingAdapter)
    {
        DialogCallback dialogCallback = stepImpactingAdapter.getDialogCallback();

        // A null callback is simply not registered.
        if(dialogCallback != null)
        {
            addDialogCallback(dialogCallback);
        }

        getImpactChart().setTitle(stepImpactingAdapter.getImpactTitle());
        // Replaces the bar plot's dataset, renderer and both axes wholesale, so the chart created
        // in getImpactChart only supplies the stacked-bar frame.
        getImpactPlot().setDataset(stepImpactingAdapter.getImpactDataset());
        getImpactPlot().setRenderer(stepImpactingAdapter.getImpactRenderer());
        getImpactPlot().setDomainAxis(stepImpactingAdapter.getImpactDomainAxis());
        getImpactPlot().setRangeAxis(stepImpactingAdapter.getImpactRangeAxis());

        getMostImpactingChart().setTitle(stepImpactingAdapter.getMostImpactingTitle());
        getMostImpactingPlot().setDataset(stepImpactingAdapter.getMostImpactingDataset());
        // Styling reads the keys of the dataset passed here, not of the plot, to assign one
        // section paint per sanitation.
        ImpactingUtils.initializeImpactingPlot(getMostImpactingPlot(), stepImpactingAdapter.getMostImpactingDataset(), stepImpactingAdapter.getSanitationPaintCache());

        getLessImpactingChart().setTitle(stepImpactingAdapter.getLessImpactingTitle());
        getLessImpactingPlot().setDataset(stepImpactingAdapter.getLessImpactingDataset());
        ImpactingUtils.initializeImpactingPlot(getLessImpactingPlot(), stepImpactingAdapter.getLessImpactingDataset(), stepImpactingAdapter.getSanitationPaintCache());
    }

    private JFreeChart getImpactChart()
    {
        if (impactChart == null)
        {
            // Title, axis labels and dataset start as null because binding supplies them. The
            // legend is on; tooltips and URLs are off.
            impactChart = ChartFactory.createStackedBarChart(
                    null, null, null, null,
                    PlotOrientation.VERTICAL, true, false, false);
            // A null background lets the panel's own background show through.
            impactChart.setBackgroundPaint(null);
        }
        return impactChart;
    }

    private ChartPanel getImpactChartPanel()
    {
        if (impactChartPanel == null)
        {
            impactChartPanel = new ChartPanel(this.getImpactChart())
            {
                @Override
                protected JPopupMenu createPopupMenu(boolean properties, boolean copy, boolean save, boolean print, boolean zoom)
                {
                    // Only the properties and save entries are kept
                    JPopupMenu popupMenu = super.createPopupMenu(properties, false, save, false, false);
                    // The flags passed here mirror the reduced menu: properties as requested and
                    // copy off.
                    ChartPanelLocaleUtils.localizeSavePopup(popupMenu, properties, false);
                    return popupMenu;
                }
            };
            // Zooming is turned off on both axes, matching the removal of the zoom entries from
            // the popup menu.
            impactChartPanel.setDomainZoomable(false);
            impactChartPanel.setRangeZoomable(false);
        }
        return impactChartPanel;
    }

    private CategoryPlot getImpactPlot()
    {
        return ChartPanelUtils.getChartPanelPlot(getImpactChartPanel(), CategoryPlot.class);
    }

    private JFreeChart getLessImpactingChart()
    {
        if (lessImpactingChart == null)
        {
            // A pie chart with no title and no dataset, both set later by
            // bindStepImpactingAdapter.
            lessImpactingChart = ChartFactory.createPieChart(null, null);
            lessImpactingChart.setBackgroundPaint(null);
        }
        return lessImpactingChart;
    }

    private ChartPanel getLessImpactingChartPanel()
    {
        if (lessImpactingChartPanel == null)
        {
            lessImpactingChartPanel = new ChartPanel(this.getLessImpactingChart())
            {
                @Override
                protected JPopupMenu createPopupMenu(boolean properties, boolean copy, boolean save, boolean print, boolean zoom)
                {
                    JPopupMenu popupMenu = super.createPopupMenu(properties, false, save, false, false);
                    ChartPanelLocaleUtils.localizeSavePopup(popupMenu, properties, false);
                    return popupMenu;
                }
            };
            // Lets the pie scale to whatever space the grid gives it instead of being drawn at a
            // clamped size and stretched.
            ImpactingUtils.initializeImpactingChartPanelDrawSize(lessImpactingChartPanel);
        }
        return lessImpactingChartPanel;
    }

    private PiePlot getLessImpactingPlot()
    {
        return ChartPanelUtils.getChartPanelPlot(getLessImpactingChartPanel(), PiePlot.class);
    }

    private JFreeChart getMostImpactingChart()
    {
        if (mostImpactingChart == null)
        {
            // Built the same way as the less impacting pie, so the two look alike until their
            // datasets differ.
            mostImpactingChart = ChartFactory.createPieChart(null, null);
            mostImpactingChart.setBackgroundPaint(null);
        }
        return mostImpactingChart;
    }

    private ChartPanel getMostImpactingChartPanel()
    {
        if (mostImpactingChartPanel == null)
        {
            mostImpactingChartPanel = new ChartPanel(this.getMostImpactingChart())
            {
                @Override
                protected JPopupMenu createPopupMenu(boolean properties, boolean copy, boolean save, boolean print, boolean zoom)
                {
                    JPopupMenu popupMenu = super.createPopupMenu(properties, false, save, false, false);
                    ChartPanelLocaleUtils.localizeSavePopup(popupMenu, properties, false);
                    return popupMenu;
                }
            };
            ImpactingUtils.initializeImpactingChartPanelDrawSize(mostImpactingChartPanel);
        }
        return mostImpactingChartPanel;
    }

    private PiePlot getMostImpactingPlot()
    {
        return ChartPanelUtils.getChartPanelPlot(getMostImpactingChartPanel(), PiePlot.class);
    }

    private void initialize()
    {
        GridBagLayout gridBagLayout = new GridBagLayout();

        this.setLayout(gridBagLayout);

        // The pies sit in column 0, rows 1 and 2, with weightx 0.25. The bar chart spans rows 0 to
        // 2 in column 1 with weightx 0.75, so extra width is split 1:3. The 20-pixel insets
        // separate the pies from each other and from the bar chart.
        this.add(getMostImpactingChartPanel(), new GridBagConstraints(
                0, 1, 1, 1, 0.25, 1.0,
                GridBagConstraints.WEST, GridBagConstraints.BOTH,
                new Insets(20, 0, 0, 0), 0, 0));
        this.add(getLessImpactingChartPanel(), new GridBagConstraints(
                0, 2, 1, 1, 0.25, 1.0,
                GridBagConstraints.WEST, GridBagConstraints.BOTH,
                new Insets(20, 0, 0, 0), 0, 0));

        this.add(getImpactChartPanel(), new GridBagConstraints(
                1, 0, 1, 3, 0.75, 1.0,
                GridBagConstraints.EAST, GridBagConstraints.BOTH,
                new Insets(0, 20, 0, 0), 0, 0));
    }
}
