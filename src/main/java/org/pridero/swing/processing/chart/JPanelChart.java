/*
 * Displays a vertical stacked bar chart in a panel and redraws it whenever the bound "chart" value
 * changes. bind ties the adapter's "chart" model to the inner PlotChart bean. PlotChart's setter
 * copies the title, dataset, axes and renderer of a Chart into one JFreeChart and its
 * CategoryPlot. The JFreeChart and its ChartPanel are each built lazily on first access, which
 * happens in the constructor, and are then reused, so every update changes the chart that is
 * already on screen.
 */
package org.pridero.swing.processing.chart;

import com.jgoodies.binding.beans.PropertyConnector;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JPanel;
import javax.swing.JPopupMenu;

import org.pridero.processing.chart.Chart;
import org.pridero.swing.processing.control.ControlAdapter;
import org.jfree.chart.ChartFactory;
import org.jfree.chart.ChartPanel;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.plot.CategoryPlot;
import org.jfree.chart.plot.PlotOrientation;
import org.util.jfree.chart.i18n.ChartPanelLocaleUtils;

public class JPanelChart extends JPanel {

	/**
	 * Bean target for PropertyConnector, which writes the bound value through the setter named by
	 * PROPERTY_CHART.
	 */
	public class PlotChart {
		public Chart chart;

		public static final String PROPERTY_CHART = "chart";

		/**
		 * The stored chart must not be null, because updatePlot reads every plot part from it.
		 */
		public void setChart(Chart chart) {
			this.chart = chart;
			updatePlot();
		}

		/**
		 * Replaces the parts of the existing plot in place rather than building a new JFreeChart,
		 * so the ChartPanel keeps showing the same chart object.
		 */
		private void updatePlot() {
			getFreeChart().setTitle(chart.getTitle());
			getPlot().setDataset(chart.getDataset());

			getPlot().setDomainAxis(chart.getDomainAxis());
			getPlot().setRangeAxis(chart.getRangeAxis());

			getPlot().setRenderer(chart.getRenderer());
		}

		public Chart getChart() {
			return chart;
		}
	}

	private ChartPanel chartPanel;

	private final PlotChart plotChart = new PlotChart();

	private JFreeChart chart;

	public JPanelChart() {
		initialize();
	}

	/**
	 * connectAndUpdate pushes the model's current value at once, so the plot is filled when bind
	 * is called and then follows each later change.
	 */
	public void bind(ControlAdapter controlAdapter) {
		PropertyConnector.connectAndUpdate(controlAdapter.getModel("chart"), plotChart,
				PlotChart.PROPERTY_CHART);
	}

	private ChartPanel getChartPanel() {
		if (chartPanel == null) {
			chartPanel = new ChartPanel(getFreeChart()) {

				// Override #createPopupMenu for desactivate some elements
				@Override
				protected JPopupMenu createPopupMenu(boolean properties, boolean copy, boolean save, boolean print,
						boolean zoom) {

					// Only the properties and save entries follow the arguments; copy, print and
					// zoom are always passed as false.
					JPopupMenu popupMenu = super.createPopupMenu(properties, false, save, false, false);
					ChartPanelLocaleUtils.localizeSavePopup(popupMenu, properties, false);

					return popupMenu;
				}
			};
			// Mouse-drag zoom is off on both axes, in line with the zoom entries removed from the
			// popup.
			chartPanel.setDomainZoomable(false);
			chartPanel.setRangeZoomable(false);
		}
		return chartPanel;
	}

	private JFreeChart getFreeChart() {
		if (chart == null) {
			// The title, axis labels and dataset start as null and are filled by PlotChart; the
			// legend is on and tooltips and URLs are off.
			chart = ChartFactory.createStackedBarChart(null, null, null, null, PlotOrientation.VERTICAL, true, false,
					false);
			// With a null background paint no chart background is filled.
			chart.setBackgroundPaint(null);
		}
		return chart;
	}

	private CategoryPlot getPlot() {
		// The cast holds because a stacked bar chart is built on a CategoryPlot.
		return (CategoryPlot) getFreeChart().getPlot();
	}

	private void initialize() {
		GridBagLayout gridBagLayout = new GridBagLayout();
		setLayout(gridBagLayout);
		// A single cell with weights of 1.0 and BOTH fill lets the chart take all the panel's
		// space.
		add(getChartPanel(), new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0, GridBagConstraints.CENTER,
				GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));

	}
}
