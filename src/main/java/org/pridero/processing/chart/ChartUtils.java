package org.pridero.processing.chart;

import java.awt.Font;

import javax.measure.unit.Unit;

import org.pridero.model.lcia.Method;
import org.jfree.chart.title.TextTitle;

public class ChartUtils {

	public static final Font DEFAULT_CHART_TITLE_FONT = new Font("SansSerif", Font.BOLD, 14);

	/**
	 * Two lines: the title, then the method unit divided by the given unit, e.g. "name\n(kg/EH/day)".
	 */
	public static TextTitle getChartTextTitle(String title, Method method, Unit<?> unit) {
		return new TextTitle(String.format("%s\n(%s)", title, method.getUnit().divide(unit)), DEFAULT_CHART_TITLE_FONT);
	}
}
