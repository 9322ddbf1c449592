/*
 * Wraps the tabbed content pane's mouse-over-tab motion listener so that, once the wrapped
 * listener has handled a move, the pane's tooltip becomes the restore text whenever the pointer is
 * over the maximize icon of a maximized tab. The installer swaps each matching listener for this
 * decorator. The decorator reads the pane's private aggregateIcon and currentToolTip fields by
 * reflection.
 */
package org.util.mydoggy.plaf.ui.content;

import java.awt.Component;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionListener;
import java.lang.reflect.Field;

import javax.swing.JViewport;
import javax.swing.SwingUtilities;

import lombok.SneakyThrows;

import org.apache.commons.lang3.reflect.FieldUtils;
import org.noos.xing.mydoggy.Content;
import org.noos.xing.mydoggy.ContentUI;
import org.noos.xing.mydoggy.plaf.ui.cmp.TabbedContentPane;
import org.noos.xing.mydoggy.plaf.ui.util.SwingUtil;
import org.util.awt.event.MouseMotionDecorator;

public class TabbedContentPaneMouseMotionListener extends MouseMotionDecorator implements MouseMotionListener {
    private final TabbedContentPane tabbedContentPane;

    public TabbedContentPaneMouseMotionListener(MouseMotionListener mouseMotionListener, TabbedContentPane tabbedContentPane) {
        super(mouseMotionListener);
        this.tabbedContentPane = tabbedContentPane;
    }

    public static void installTabbedContentPaneMouseMotionListener(TabbedContentPane tabbedContentPane) {
        // getMouseMotionListeners returns an array copy, so removing and re-adding listeners
        // inside the loop does not disturb the iteration.
        for (MouseMotionListener mouseMotionListener : tabbedContentPane.getMouseMotionListeners()) {
            if (mouseMotionListener instanceof TabbedContentPane.MouseOverTabListener) {
                tabbedContentPane.removeMouseMotionListener(mouseMotionListener);
                tabbedContentPane.addMouseMotionListener(new TabbedContentPaneMouseMotionListener(mouseMotionListener, tabbedContentPane));
            }
        }
    }

    /**
     * Picks the coordinate space for the hit test: the view of the first JViewport child, or the
     * pane itself if it has none.
     */
    protected Component getDestination() {
        for (int i = 0, size = tabbedContentPane.getComponentCount(); i < size; i++) {
            if (tabbedContentPane.getComponent(i) instanceof JViewport)
                return ((JViewport) tabbedContentPane.getComponent(i)).getView();
        }
        return tabbedContentPane;
    }

    @SneakyThrows
    private boolean isMaximizeFired(ContentUI contentUI, Point point) {
        Point relativeMousePoint = SwingUtilities.convertPoint(tabbedContentPane,
                point, getDestination());

        // Forced access to a private field; @SneakyThrows rethrows any reflection failure
        // unchecked.
        Field aggregateIconField = FieldUtils.getDeclaredField(TabbedContentPane.class, "aggregateIcon", true);
        TabbedContentPane.ExMultipleAggregateIcon aggregateIcon = (TabbedContentPane.ExMultipleAggregateIcon) aggregateIconField.get(tabbedContentPane);

        // The rectangle may be null when nothing was painted there, and then the result is false.
        Rectangle iconBounds = aggregateIcon.getLastPaintedRecAt(3);
        // Only the x range is tested, with strict bounds, in both converted and raw coordinates;
        // for example, with x=100 and width=16, only 101 to 115 match.
        if (iconBounds != null &&
                contentUI.isMaximizable() &&
                tabbedContentPane.isShowMaximize() &&
                (
                        (relativeMousePoint.getX() > iconBounds.x && relativeMousePoint.getX() < iconBounds.x + iconBounds.width) ||
                                (point.getX() > iconBounds.x && point.getX() < iconBounds.x + iconBounds.width)
                )) {
            return true;
        }

        return false;
    }


    @Override
    @SneakyThrows
    public void mouseMoved(MouseEvent e) {
        // The delegate runs first so that its tooltip can be overwritten below.
        super.mouseMoved(e);

        Field currentToolTipField = FieldUtils.getDeclaredField(TabbedContentPane.class, "currentToolTip", true);

        // -1 means no tab lies under the pointer.
        int tabIndex = tabbedContentPane.indexAtLocation(e.getX(), e.getY());
        if (tabIndex != -1) {
            Content content = tabbedContentPane.getContentAt(tabIndex);

            // Check if we are in maximize
            if (isMaximizeFired(content.getContentUI(), e.getPoint())) {
                // For tabs that are not maximized, the delegate's tooltip stays.
                if (content.isMaximized())
                    currentToolTipField.set(tabbedContentPane, SwingUtil.getString("@@tabbed.page.restore"));
            }
        }
    }

}
