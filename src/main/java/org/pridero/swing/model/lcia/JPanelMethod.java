/*
 * Builds one horizontal row of buttons, one per method adapter in iteration order, followed by an
 * info panel that appears only once info text is set and shows that text as a tooltip.
 */
package org.pridero.swing.model.lcia;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JButton;
import javax.swing.JPanel;

import org.util.jdesktop.swingx.JXPanelInfo;
import org.util.swing.tooltip.ToolTipInitialDelayAdapter;

public class JPanelMethod<T> extends JPanel {

  /**
   * Label component information property
   */
  private JXPanelInfo panelInfo;

  public JPanelMethod(){
    initialize();
  }

  public void bind(Iterable<MethodAdapter<T>> adapters){
    for(final MethodAdapter<T> methodAdapter : adapters){
      // RELATIVE places each component just right of the last one added in row 0.
      add(new JButton(methodAdapter.getAction()),
          new GridBagConstraints(GridBagConstraints.RELATIVE, 0, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER,
              GridBagConstraints.HORIZONTAL, new Insets(0, leftInset(), 0, 0), 0, 0));
    }
    add(getPanelInfo(),
        new GridBagConstraints(GridBagConstraints.RELATIVE, 0, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER,
            GridBagConstraints.HORIZONTAL, new Insets(0, leftInset(), 0, 0), 0, 0));
  }

  private JXPanelInfo getPanelInfo(){
    if(panelInfo == null){
      panelInfo = new JXPanelInfo();
      panelInfo.setVisible(false);
      panelInfo.addMouseListener(new ToolTipInitialDelayAdapter());
    }
    return panelInfo;
  }

  private void initialize(){
    setLayout(new GridBagLayout());
  }

  /**
   * The gap depends on how many components are already in the panel: with two adapters the first
   * button gets 0, the second 5 and the info panel 5.
   */
  private int leftInset(){
    return getComponentCount() == 0 ? 0 : 5;
  }

  public void setTextInfo(final String text){
    // Null text hides the info panel and clears its tooltip.
    getPanelInfo().setVisible(text != null);
    getPanelInfo().setToolTipText(text);
  }
}
