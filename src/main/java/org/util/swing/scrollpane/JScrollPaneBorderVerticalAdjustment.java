/*
 * A scroll pane that shows its border only while the vertical scroll bar is both visible and
 * valid, and shows an empty border otherwise. The border field remembers the border last given to
 * setBorder, so the scroll bar listener can restore it after hiding it. The preferred height adds
 * that remembered border's top and bottom insets.
 */
package org.util.swing.scrollpane;

import java.awt.Dimension;
import java.awt.Insets;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JScrollPane;
import javax.swing.border.Border;

public class JScrollPaneBorderVerticalAdjustment extends JScrollPane {
	/**
	 * Runs after the JScrollPane constructor, so it captures the border installed there.
	 */
	private Border border = getBorder();

	public JScrollPaneBorderVerticalAdjustment() {
		verticalScrollBar.addAdjustmentListener(new AdjustmentListener() {
			public void adjustmentValueChanged(AdjustmentEvent e) {
				adjustmentValueChanged((JComponent)e.getSource());
			}
			
			private void adjustmentValueChanged(boolean visible, boolean valid) {
				// Calls super.setBorder to bypass the override, so the empty border never replaces
				// the remembered one.
				JScrollPaneBorderVerticalAdjustment.super.setBorder(visible & valid ? JScrollPaneBorderVerticalAdjustment.this.border : BorderFactory.createEmptyBorder());
			}
			
			private void adjustmentValueChanged(JComponent source) {
				adjustmentValueChanged(source.isVisible(), source.isValid());
			}
		});
	}
	
	@Override
	public Dimension getPreferredSize() {
		return getPreferredSize(super.getPreferredSize());
	}
	
	private Dimension getPreferredSize(Dimension preferredSize) {
 		// Uses the remembered border's insets even while the empty one is shown. For example,
 		// 200x100 with top and bottom insets of 1 gives 200x102, and the width is unchanged.
 		return border != null ? getPreferredSize(preferredSize, border.getBorderInsets(this)) : preferredSize;
	}
	
	private Dimension getPreferredSize(Dimension preferredSize, Insets insets) {
        return new Dimension(preferredSize.width, preferredSize.height + insets.top + insets.bottom);
	}

	@Override
	public void setBorder(Border border) {
 		super.setBorder(border);
		this.border = border;
	}
}
