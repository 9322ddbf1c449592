package org.pridero.swing.processing;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JButton;
import javax.swing.JPanel;

import org.pridero.swing.processing.chart.JPanelChart;
import org.pridero.swing.processing.control.ControlAdapter;
import org.pridero.swing.processing.control.JPanelControl;

/**
 * Analysis tab: controls and the Excel export in column 0, the chart in column 1. Rows 0 to 5 of
 * column 0 hold the controls and the export button; callers may add their own panel from row 6.
 */
public class JPanelProcessing extends JPanel {

	private JPanelControl panelControl;
	private JPanelChart panelChart;
	private JButton buttonExport;

	public JPanelProcessing() {
		initialize();
	}

	/**
	 * Control and chart share one ControlAdapter, so the chart follows the controls.
	 */
	public void bindProcessingAdapter(ProcessingAdapter processingAdapter) {
		ControlAdapter controlAdapter = processingAdapter.getControlAdapter();
		getPanelControl().bind(controlAdapter);
		getPanelChart().bind(controlAdapter);
		getButtonExport().setAction(processingAdapter.getExcelExportAction());
	}

	public void setNormalizationVisible(boolean normalizationVisible) {
		getPanelControl().setNormalizationVisible(normalizationVisible);
	}

	private JButton getButtonExport() {
		if (buttonExport == null) {
			buttonExport = new JButton();
		}
		return buttonExport;
	}

	private JPanelChart getPanelChart() {
		if (panelChart == null) {
			panelChart = new JPanelChart();
		}
		return panelChart;
	}

	private JPanelControl getPanelControl() {
		if (panelControl == null) {
			panelControl = new JPanelControl();
		}
		return panelControl;
	}

	private void initialize() {
		setLayout(new GridBagLayout());
		add(getPanelControl(), new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTH,
				GridBagConstraints.HORIZONTAL, new Insets(5, 5, 0, 5), 0, 0));
		add(getButtonExport(), new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER,
				GridBagConstraints.HORIZONTAL, new Insets(10, 5, 0, 5), 0, 0));
		// Takes the free height under the last row of column 0, so the controls stay at the top.
		add(new JPanel(), new GridBagConstraints(0, 7, 1, 1, 0.0, 1.0, GridBagConstraints.CENTER,
				GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
		add(getPanelChart(), new GridBagConstraints(1, 0, 1, 8, 1.0, 1.0, GridBagConstraints.CENTER,
				GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));
	}
}
