/*
 * Keeps a combo box's tooltip in step with its selection: each action event shows the selected
 * component's metadata description.
 */
package org.pridero.swing.model;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComboBox;

import org.pridero.model.Component;

public class ComponentComboBoxActionListener implements ActionListener {
  
  @Override
  public void actionPerformed(ActionEvent e) {
    actionPerformed((JComboBox<?>) e.getSource());
  }

  private void actionPerformed(JComboBox<?> source) {
    actionPerformed(source, (Component) source.getSelectedItem());
  }

  private void actionPerformed(JComboBox<?> source, Component component) {
    // A null selection or missing metadata clears the tooltip instead of failing.
    source.setToolTipText(component != null && component.getMetadata() != null
        ? component.getMetadata().getDescription() : null);
  }
}
