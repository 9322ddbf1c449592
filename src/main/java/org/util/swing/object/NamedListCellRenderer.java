/*
 * Renders list values by their names. Each non-null value is cast to Named, a null or empty name
 * becomes a single space, and a null value gives null text. The default renderer draws that text.
 * A tooltip holding the full name is then set only when the rendered component's preferred width
 * exceeds the list's visible width, so a cut-off name can still be read; otherwise the tooltip is
 * set to null.
 */
package org.util.swing.object;

import java.awt.Component;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JComponent;
import javax.swing.JList;

import org.apache.commons.lang3.StringUtils;
import org.util.awt.ComponentUtils;
import org.util.object.Named;
import org.util.swing.JComponentUtils;

public class NamedListCellRenderer extends DefaultListCellRenderer {

    private static String getToolTipText(int componentWidth, int listWidth, String name) {
        // For example, a preferred width of 180 against a visible width of 150 gives the name,
        // while 120 gives null. The null clears a tooltip left on the reused renderer by an
        // earlier cell.
        return componentWidth > listWidth ? name : null;
    }

    private static String getToolTipText(JComponent component, JList<?> list, String name) {
        return getToolTipText(ComponentUtils.getPreferedWidth(component), JComponentUtils.getVisibleWidth(list), name);
    }

    @Override
    public Component getListCellRendererComponent(
          JList<?> list, Object value, int index, boolean isSelected, boolean cellHasFocus) {
        return getNameCellRendererComponent(list, getName(value), index, isSelected, cellHasFocus);
    }

    private String getName(Named named) {
        return getName(named.getName());
    }

    private String getName(Object value) {
        // Any non-null value that is not Named fails here with a ClassCastException.
        return value != null ? getName((Named) value) : null;
    }

    private String getName(String name) {
        return StringUtils.isEmpty(name) ? " " : name;
    }

    private Component getNameCellRendererComponent(Component component, JList<?> list, String name) {
        // Only a JComponent result can carry a tooltip; any other component is returned as
        // rendered.
        return component instanceof JComponent
               ? getNameCellRendererComponent((JComponent) component, list, name)
               : component;
    }

    private Component getNameCellRendererComponent(JComponent component, JList<?> list, String name) {
        component.setToolTipText(getToolTipText(component, list, name));
        return component;
    }

    private Component getNameCellRendererComponent(JList<?> list, String name, int index, boolean isSelected, boolean cellHasFocus) {
        // The superclass is given the name string rather than the original value, so the label
        // shows the name.
        return getNameCellRendererComponent(super.getListCellRendererComponent(list, name, index, isSelected, cellHasFocus), list, name);
    }

}
