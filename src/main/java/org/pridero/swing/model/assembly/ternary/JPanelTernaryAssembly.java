/*
 * Lays out an editing dialog panel for a three-part assembly: an image at top left, the shared
 * component panel beside it, and below them a scroll pane holding three element category panes
 * stacked vertically, one per component type. Every sub-panel is created lazily by its getter, and
 * the constructor builds the whole tree once through initialize, so later getter calls only hand
 * back existing instances. bind then pushes one TernaryAssemblyAdapter into every part: the image,
 * the component fields, and a category adapter for each of the three panes.
 */
package org.pridero.swing.model.assembly.ternary;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JScrollPane;
import javax.swing.UIManager;

import org.pridero.model.Component;
import org.pridero.model.assembly.Element;
import org.pridero.swing.model.JPanelComponent;
import org.pridero.swing.model.assembly.JXTaskPaneElementCategory;
import org.jdesktop.swingx.JXTaskPaneContainer;
import org.util.jdesktop.swingx.JXPanelImage;
import org.util.swing.dialog.JDialogPanel;
import org.util.swing.scrollpane.JScrollPaneBorderVerticalAdjustment;

/**
 * T is the comparable value type shared by all three element kinds; each Cn/En pair fixes the
 * component and element type of one category pane.
 */
public class JPanelTernaryAssembly<T extends Comparable<T>, C1 extends Component, E1 extends Element<T, C1>, C2 extends Component, E2 extends Element<T, C2>, C3 extends Component, E3 extends Element<T, C3>> extends JDialogPanel {

  /**
   * The type class managed.
   */
  private final Class<T> typeClass;
  /**
   * The component class object 1.
   */
  private final Class<C1> firstComponentClass;
  /**
   * The component class object 2.
   */
  private final Class<C2> secondComponentClass;
  /**
   * The component class object 3.
   */
  private final Class<C3> thirdComponentClass;
  /**
   * Panel for assembly image.
   */
  private JXPanelImage panelImage;
  /**
   * Panel component for assembly.
   */
  private JPanelComponent panelComponent;
  /**
   * Panel categories for all assembly elements.
   */
  private JXTaskPaneContainer taskPaneContainerElements;
  /**
   * Scroll pane for elements panel.
   */
  private JScrollPane scrollPaneElements;
  /**
   * Panel category for first element aggregation.
   */
  private JXTaskPaneElementCategory<T, C1, E1> taskPaneFirstElements;
  /**
   * Panel category for second element aggregation.
   */
  private JXTaskPaneElementCategory<T, C2, E2> taskPaneSecondElements;
  /**
   * Panel category for third element aggregation.
   */
  private JXTaskPaneElementCategory<T, C3, E3> taskPaneThirdElements;

  /**
   * Create the panel assembly panel with component and element panels.
   * @param typeClass
   * @param firstComponentClass
   * @param secondComponentClass
   * @param thirdComponentClass
   */
  public JPanelTernaryAssembly(Class<T> typeClass,
      final Class<C1> firstComponentClass,
      Class<C2> secondComponentClass,
      Class<C3> thirdComponentClass){
    // The class fields are set before initialize because building the category panes reads them;
    // in the other order each pane would be created with null classes.
    this.typeClass = typeClass;
    this.firstComponentClass = firstComponentClass;
    this.secondComponentClass = secondComponentClass;
    this.thirdComponentClass = thirdComponentClass;
    initialize();
    setResizable(true);
  }

  /**
   * Can be called any time after construction since all panes already exist; each category pane
   * gets a new adapter from the matching getter of the assembly adapter.
   */
  public void bind(TernaryAssemblyAdapter<T, C1, E1, C2, E2, C3, E3> adapter){
    getPanelImage().setImage(adapter.getImage());
    getPanelComponent().bind(adapter);
    getTaskPaneFirstElements().bind(adapter.getFirstElementCategoryAdapter());
    getTaskPaneSecondElements().bind(adapter.getSecondElementCategoryAdapter());
    getTaskPaneThirdElements().bind(adapter.getThirdElementCategoryAdapter());
  }

  protected JPanelComponent getPanelComponent(){
    if(panelComponent == null){
      panelComponent = new JPanelComponent();
    }
    return panelComponent;
  }

  private JXPanelImage getPanelImage(){
    if(panelImage == null){
      panelImage = new JXPanelImage();
    }
    return panelImage;
  }

  private JScrollPane getScrollPaneElements(){
    if (scrollPaneElements == null) {
      scrollPaneElements = new JScrollPaneBorderVerticalAdjustment();
      scrollPaneElements.setViewportView(getTaskPaneContainerElements());
    }
    return scrollPaneElements;
  }

  private JXTaskPaneContainer getTaskPaneContainerElements(){
    if (taskPaneContainerElements == null) {
      taskPaneContainerElements = new JXTaskPaneContainer();
      // Copies the look-and-feel panel colour into a plain Color, so the container background is
      // not a UI resource; this needs a Panel.background default, or getColor returns null and
      // getRGB throws.
      taskPaneContainerElements.setBackground(new Color(UIManager.getDefaults()
          .getColor("Panel.background").getRGB()));
      taskPaneContainerElements.setLayout(new GridBagLayout());
      // All three panes span two columns and fill horizontally; the first sits flush at row 0
      // while the next two get a 5 pixel top gap at rows 1 and 2.
      taskPaneContainerElements.add(getTaskPaneFirstElements(),
          new GridBagConstraints(0, 0, 2, 1, 1.0, 1.0, GridBagConstraints.CENTER,
              GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
      taskPaneContainerElements.add(getTaskPaneSecondElements(),
          new GridBagConstraints(0, 1, 2, 1, 1.0, 1.0, GridBagConstraints.CENTER,
              GridBagConstraints.HORIZONTAL, new Insets(5, 0, 0, 0), 0, 0));
      taskPaneContainerElements.add(getTaskPaneThirdElements(),
          new GridBagConstraints(0, 2, 2, 1, 1.0, 1.0, GridBagConstraints.CENTER,
              GridBagConstraints.HORIZONTAL, new Insets(5, 0, 0, 0), 0, 0));
    }
    return taskPaneContainerElements;
  }

  private JXTaskPaneElementCategory<T, C1, E1> getTaskPaneFirstElements() {
    if (taskPaneFirstElements == null) {
      taskPaneFirstElements = new JXTaskPaneElementCategory<>(this.firstComponentClass, this.typeClass);
    }
    return taskPaneFirstElements;
  }

  private JXTaskPaneElementCategory<T, C2, E2> getTaskPaneSecondElements() {
    if (taskPaneSecondElements == null) {
      taskPaneSecondElements = new JXTaskPaneElementCategory<>(this.secondComponentClass, this.typeClass);
      // The second and third categories start collapsed, so only the first is open when the panel
      // appears.
      taskPaneSecondElements.setCollapsed(true);
    }
    return taskPaneSecondElements;
  }

  private JXTaskPaneElementCategory<T, C3, E3> getTaskPaneThirdElements() {
    if (taskPaneThirdElements == null) {
      taskPaneThirdElements = new JXTaskPaneElementCategory<>(this.thirdComponentClass, this.typeClass);
      taskPaneThirdElements.setCollapsed(true);
    }
    return taskPaneThirdElements;
  }

  private void initialize(){
    final GridBagLayout mainLayout = new GridBagLayout();
    setLayout(mainLayout);
    // Row 0 holds the image at its natural size with a 5 pixel bottom and 10 pixel right gap,
    // while the component panel in column 1 takes all extra width; row 1 spans both columns and,
    // with weighty 1.0, the element scroll pane receives all extra height.
    add(getPanelImage(),
            new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER,
                    GridBagConstraints.NONE, new Insets(0, 0, 5, 10), 0, 0));
    add(getPanelComponent(),
            new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER,
                    GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
    add(getScrollPaneElements(),
            new GridBagConstraints(0, 1, 2, 1, 1.0, 1.0, GridBagConstraints.CENTER,
                    GridBagConstraints.BOTH, new Insets(5, 0, 0, 0), 0, 0));
  }
}
