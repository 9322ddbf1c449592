/*
 * Scrolls a JList to its selected row whenever the selection changes. The event source must be a
 * JList, or the cast fails.
 */
package org.util.swing.list;

import javax.swing.JList;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class EnsureSelectedIsVisibleHandler implements ListSelectionListener {

    @Override
    public void valueChanged(ListSelectionEvent e) {
        JList<?> list = (JList<?>) e.getSource();
        // With no selection the index is -1, for which JList finds no cell bounds and does not
        // scroll.
        list.ensureIndexIsVisible(list.getSelectedIndex());
    }

}
