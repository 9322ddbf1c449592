/*
 * Category axis for impacts, whose tick labels show each Impact's name and whose tooltips show its
 * description, in the Swing label font.
 */
package org.ixnora.swing.decision.simplified.jfree;

import java.awt.Graphics2D;

import javax.swing.UIManager;

import org.pridero.model.lcia.Impact;
import org.jfree.chart.axis.CategoryAxis;
import org.jfree.text.TextBlock;
import org.jfree.ui.RectangleEdge;

public class SimplifiedDomainAxis extends CategoryAxis {

    public SimplifiedDomainAxis() {
        setTickLabelFont(UIManager.getFont("Label.font"));
    }

    @Override
    protected TextBlock createLabel(final Comparable category, final float width, final RectangleEdge edge, final Graphics2D g2) {
        // Every category must be an Impact or the cast fails. The name, not the object's toString,
        // is the text wrapped to the given width.
        return super.createLabel(((Impact<?>) category).getName(), width, edge, g2);
    }

    @Override
    public String getCategoryLabelToolTip(Comparable category) {
        return ((Impact<?>) category).getDescription();
    }
}
