/*
 * Arranges the image on the left spanning two rows, the shared component panel at top right and
 * the method button row below it. bind pushes one LciaComponentAdapter into all three parts; the
 * method row can then be hidden, or given an info tooltip, through the two setters that forward to
 * it.
 */
package org.pridero.swing.model.lcia;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import org.pridero.swing.model.JPanelComponent;
import org.util.jdesktop.swingx.JXPanelImage;
import org.util.swing.dialog.JDialogPanel;

/**
 * Generic class for LCIA with inner panels:
 *
 * Image
 * General panel meta data components for visual information.
 * Method panel for LCIA displaying.
 *
 */
public class JPanelLciaComponent<T> extends JDialogPanel {

  /**
   * General meta data panel.
   */
  private JPanelComponent panelComponent;
  /**
   * Method panel.
   */
  private JPanelMethod<T> panelMethod;
  /**
   * Image for LCIA.
   */
  private JXPanelImage panelImage;

  /**
   * Create the panel.
   */
  public JPanelLciaComponent(){
    initialize();
    setResizable(true);
  }

  public void bind(LciaComponentAdapter<T> adapter){
    getPanelImage().setImage(adapter.getImage());
    getPanelComponent().bind(adapter);
    // Each call appends to the method row, since JPanelMethod.bind adds buttons without removing
    // earlier ones.
    getPanelMethod().bind(adapter.getMethodAdapters());
  }

  private JPanelComponent getPanelComponent(){
    if(panelComponent == null){
      panelComponent = new JPanelComponent();
    }
    return panelComponent;
  }

  private JXPanelImage getPanelImage() {
    if(panelImage == null){
      panelImage = new JXPanelImage();
    }
    return panelImage;
  }

  private JPanelMethod<T> getPanelMethod(){
    if (panelMethod == null) {
      panelMethod = new JPanelMethod<>();
    }
    return panelMethod;
  }

  private void initialize() {
    final GridBagLayout mainLayout = new GridBagLayout();
    setLayout(mainLayout);
    // With gridheight 2 and no weight, the image keeps its natural size beside both right-hand
    // rows, 10 pixels from them; the right column takes all extra width.
    add(getPanelImage(),
            new GridBagConstraints(0, 0, 1, 2, 0.0, 0.0, GridBagConstraints.CENTER,
                GridBagConstraints.NONE, new Insets(0, 0, 0, 10), 0, 0));
    add(getPanelComponent(),
            new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER,
                    GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
    add(getPanelMethod(),
        new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER,
            GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
  }

  public void setPanelMethodVisible(final boolean visible){
    getPanelMethod().setVisible(visible);
  }

  public void setTextInfo(final String infoText) {
    getPanelMethod().setTextInfo(infoText);
  }
}
