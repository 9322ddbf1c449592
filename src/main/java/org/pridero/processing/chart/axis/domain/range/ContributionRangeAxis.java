package org.pridero.processing.chart.axis.domain.range;

import java.text.NumberFormat;

import org.jfree.chart.axis.NumberAxis;

/**
 * Range axis for shares: values are fractions shown as percentages (0.25 shows as 25%).
 */
public class ContributionRangeAxis extends NumberAxis {

	public ContributionRangeAxis() {
		setNumberFormatOverride(NumberFormat.getPercentInstance());
	}
}
