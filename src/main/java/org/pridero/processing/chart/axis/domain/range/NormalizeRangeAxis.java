package org.pridero.processing.chart.axis.domain.range;

import java.text.DecimalFormat;

import org.jfree.chart.axis.NumberAxis;

/**
 * Range axis for normalized values, which have no unit and are often very small: shown in
 * scientific notation (e.g. 1,5E-5).
 */
public class NormalizeRangeAxis extends NumberAxis {

	public NormalizeRangeAxis() {
		setNumberFormatOverride(new DecimalFormat("0.##E0"));
	}
}
