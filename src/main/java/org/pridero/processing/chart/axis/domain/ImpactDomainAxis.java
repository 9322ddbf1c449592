package org.pridero.processing.chart.axis.domain;

import java.awt.Graphics2D;

import org.pridero.model.lcia.Impact;
import org.jfree.chart.axis.CategoryAxis;
import org.jfree.chart.axis.CategoryLabelPositions;
import org.jfree.text.TextBlock;
import org.jfree.ui.RectangleEdge;

/**
 * Axis for Impact categories: labels show the name, slanted so long names stay whole; tooltips
 * show the description.
 */
public class ImpactDomainAxis extends CategoryAxis {

	public ImpactDomainAxis() {
		setCategoryLabelPositions(CategoryLabelPositions.UP_45);
	}

	@Override
	protected TextBlock createLabel(Comparable category, float width, RectangleEdge edge, Graphics2D g2) {
		return super.createLabel(((Impact<?>) category).getName(), width, edge, g2);
	}

	@Override
	public String getCategoryLabelToolTip(Comparable category) {
		return ((Impact<?>) category).getDescription();
	}
}
