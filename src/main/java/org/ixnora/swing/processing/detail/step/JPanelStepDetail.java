/*
 * A resizable dialog panel that shows one vertical stacked bar chart whose title, dataset,
 * renderer and axes come from a StepDetailAdapter. The constructor calls initialize, which creates
 * the chart panel and the chart through their lazy getters and places the panel in a single grid
 * bag cell that fills all the space. The popup menu keeps only the properties and save entries,
 * and zooming is turned off on both axes.
 */
package org.ixnora.swing.processing.detail.step;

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

public class JPanelStepDetail
extends JDialogPanel {
	
	private ChartPanel chartPanel;

	private JFreeChart chart;
	
	public JPanelStepDetail() {
		initialize();
		setResizable(true);
	}
	
	/**
	 * Each call replaces the title, dataset, renderer and both axes on the same plot, so binding a
	 * second adapter overwrites everything the first one set.
	 */
	public void bindStepDetailAdapter(StepDetailAdapter stepDetailAdapter) {
		getChart().setTitle(stepDetailAdapter.getTitle());
		getPlot().setDataset(stepDetailAdapter.getDataset());
		getPlot().setRenderer(stepDetailAdapter.getRenderer());
		getPlot().setDomainAxis(stepDetailAdapter.getDomainAxis());
		getPlot().setRangeAxis(stepDetailAdapter.getRangeAxis());
	}

	private JFreeChart getChart() {
		if (chart == null) {
			// Titles, axis labels and dataset start as null, with the legend on and tooltips and
			// URLs off; bindStepDetailAdapter fills in the content later.
			chart = ChartFactory.createStackedBarChart(null, null, null, null, PlotOrientation.VERTICAL, true, false, false);
			// A null background paint leaves the chart background unfilled, so the dialog's own
			// background shows through.
			chart.setBackgroundPaint(null);
		}
		return chart;
	}
	
	private ChartPanel getChartPanel() {
		if (chartPanel == null) {
			chartPanel = new ChartPanel(getChart()) {
				
				// Only the properties and save entries are kept in the popup menu
				@Override
				protected JPopupMenu createPopupMenu(boolean properties,
						boolean copy, boolean save, boolean print, boolean zoom) {
					JPopupMenu popupMenu = super.createPopupMenu(properties, false, save, false, false);
					ChartPanelLocaleUtils.localizeSavePopup(popupMenu, properties, false);
					return popupMenu;
				}
				
			};
			
			chartPanel.setDomainZoomable(false);
			chartPanel.setRangeZoomable(false);
		}
		return chartPanel;
	}
	
	private CategoryPlot getPlot() {
		// The plot is read back from the panel's chart, and getChartPanel creates the chart first
		// if needed; a stacked bar chart uses a CategoryPlot, so the requested type matches.
		return ChartPanelUtils.getChartPanelPlot(getChartPanel(), CategoryPlot.class);
	}
	
	private void initialize() {
		GridBagLayout gridBagLayout = new GridBagLayout();
		setLayout(gridBagLayout);
		
		add(getChartPanel(), new GridBagConstraints(1, 0, 1, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
	}

}
