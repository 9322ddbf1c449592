/*
 * Renders each list entry as its model component's name and sets the renderer's tooltip to that
 * component's metadata description.
 */
package org.pridero.swing.model;

import java.awt.Component;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JList;

/**
 * Implémentation de DefaultListCellRenderer pour afficher un composant.
 */
public class ComponentListCellRenderer extends DefaultListCellRenderer {

  /**
   * Non-Javadoc, @see javax.swing.DefaultListCellRenderer#getListCellRendererComponent(javax.swing.JList,
   * java.lang.Object, int, boolean, boolean).
   */
  @Override
  public Component getListCellRendererComponent(JList<?> list, Object value, int index, boolean isSelected,
      boolean cellHasFocus) {
    // The tooltip is set before delegating so that the returned renderer, which is this label
    // itself, carries it; null values or absent metadata give no tooltip.
    setToolTipText(getToolTipText((org.pridero.model.Component) value));
    return super.getListCellRendererComponent(list, getName((org.pridero.model.Component) value), index, isSelected,
        cellHasFocus);
  }

  private String getName(org.pridero.model.Component component) {
    return component != null ? component.getName() : null;
  }

  private String getToolTipText(org.pridero.model.Component component) {
    return component != null && component.getMetadata() != null ? component.getMetadata().getDescription() : null;
  }
}
