/*
 * Lays out and binds the editing form for one treatment station. The form holds an image, the
 * component panel extended with capacity, electric-consumption and infrastructure rows, three
 * action buttons, and a scrollable list of consumable and reagent categories. Every widget is
 * created lazily by its getter, and the constructor's initialize() call pulls them all into the
 * grid, so the whole tree exists and is placed before bind runs. bind then pushes the adapter's
 * image, value models, flags, actions and sub-adapters into those same instances. The station
 * subclasses call it first and then give the mass-balance button its action.
 */
package org.ixnora.swing.steu;

import com.jgoodies.binding.adapter.Bindings;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFormattedTextField;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.UIManager;

import org.pridero.swing.model.JPanelComponent;
import org.pridero.swing.model.assembly.JXTaskPaneElementCategory;
import org.pridero.swing.model.lcia.JPanelMethod;
import org.ixnora.model.IxnoraUnit;
import org.ixnora.model.component.element.T1EdibleElement;
import org.ixnora.model.component.element.T1ReagentElement;
import org.ixnora.model.component.t1object.T1Edible;
import org.ixnora.model.component.t1object.T1Reagent;
import org.ixnora.swing.model.site.JPanelSite;
import org.apache.commons.math3.util.BigReal;
import org.jdesktop.swingx.JXTaskPaneContainer;
import org.util.jdesktop.swingx.JXPanelImage;
import org.util.jdesktop.swingx.JXPanelInfo;
import org.util.math3.swing.BigRealFormatterUtils;
import org.util.measure.unit.converter.UnitToStringConverter;
import org.util.swing.dialog.JDialogPanel;
import org.util.swing.scrollpane.JScrollPaneBorderVerticalAdjustment;
import org.util.swing.tooltip.ToolTipInitialDelayAdapter;

/**
 * Subclasses add an overloaded bind that takes their own adapter type, calls this bind, and then
 * sets the mass-balance button's action; until that happens the button has no action.
 */
public class JPanelAbstractStation<T> extends JDialogPanel {

  private JXPanelImage panelImage;
  private JPanelComponent panelComponent;
  /**
   * Inner grid holding the capacity row and the electric-consumption row; it is nested inside
   * panelComponent rather than placed in this panel's own grid.
   */
  private JPanel panelTreatmentComponent;
  private JLabel labelInhabitants;
  /**
   * Display-only: its getter makes it non-editable and non-focusable, yet bind still ties it to
   * the adapter's "capacity" model so it shows the current value.
   */
  private JFormattedTextField textFieldCapacity;
  private JLabel labelCapacityUnit;
  private JXPanelInfo panelInfoCapacity;
  private JLabel labelElectricConsumption;
  private JFormattedTextField textFieldElectricConsumption;
  private JLabel labelElectricUnit;
  /**
   * Row for the infrastructure controls. The label and check box share one cell, as do the method
   * panel and the site panel, so visibility decides which of each pair is drawn.
   */
  private JPanel panelInfrastructure;
  private JLabel labelInfrastructure;
  private JCheckBox checkBoxInfrastructure;
  private JPanelMethod<BigReal> panelMethodInfrastructure;
  private JPanelSite<BigReal> panelSite;
  private JXPanelInfo panelInfoInfrastructure;
  private JButton buttonPathogen;
  private JButton buttonSludge;
  private JButton buttonTreatmentMassBalance;
  private JXTaskPaneContainer taskPaneContainerElements;
  private JScrollPane scrollPaneElements;
  private JXTaskPaneElementCategory<BigReal, T1Edible, T1EdibleElement> taskPaneConsumables;
  private JXTaskPaneElementCategory<BigReal, T1Reagent, T1ReagentElement> taskPaneReagents;

  /**
   * HTML tooltip explaining the equivalent-inhabitant (EH) unit used for capacity; bind assigns it
   * to the capacity info icon. Its closing example divides 6 kg of BOD5 per day by 60 g per EH to
   * reach 100 EH.
   */
  public static String EH_INFO =
      "<html>Un équivalent-habitant (EH) correspond à une pollution de 60 gDBO5/j (directive européenne du 21 mai 1991)." +
          "<br>Cette unité de mesure est utilisée pour définir la capacité nominale d’une station d’épuration, c'est-à-dire la charge polluante maximale des eaux usées à traiter pour laquelle" +
          "<br>les installations sont conçues pour être en conformité avec le niveau de rejet requis (norme NF EN 1085, 2007)." +
          "<br>La charge exprimée en EH est calculée sur la base de la charge moyenne maximale hebdomadaire qui pénètre dans la station d’épuration au cours de l’année, à l’exclusion" +
          "<br>des situations inhabituelles comme celles qui sont dues à de fortes précipitations (article 4 de la directive européenne du 21 mai 1991)." +
          "<br>L’EH permet d’évaluer la pollution non domestique traitée par une station d’épuration. Exemple : une entreprise rejette 6 kgDBO5/j donc pour 1 EH = 60 gDBO5/j cela représente 100 EH.</html>";

  /**
   * This is the default constructor
   */
  public JPanelAbstractStation() {
    // initialize runs first so every child is built and added to the grid; the getters used later
    // by bind then return these placed instances instead of creating detached ones.
    super();
    initialize();
    setResizable(true);
  }

  /**
   * Pushes one adapter's state into the widgets that initialize already placed: the image, value
   * models for the fields and check box, visibility and editability derived from the adapter's
   * flags, the pathogen and sludge actions, and the two category sub-adapters. The mass-balance
   * button is not touched here.
   */
  public void bind(AbstractStationAdapter adapter) {

    getPanelImage().setImage(adapter.getImage());

    // The component panel binds its own fields from the same adapter; the capacity and
    // infrastructure rows added to it are bound separately below.
    getPanelComponent().bind(adapter);

    Bindings.bind(getTextFieldCapacity(), adapter.getBufferedModel("capacity"));
    Bindings.bind(getTextFieldElectricConsumption(), adapter.getBufferedModel("electricConsumption"));
    // Editable only when the adapter is mutable and not an other-treatment station; for example, a
    // mutable other-treatment adapter gives true && false, so the field is read-only and also
    // dropped from focus traversal.
    getTextFieldElectricConsumption().setEditable(adapter.isMutable() && !adapter.isOtherTreatment());
    getTextFieldElectricConsumption().setFocusable(adapter.isMutable() && !adapter.isOtherTreatment());
    // The unit label follows the electricUnit model through a converter that turns the unit into
    // display text, so the label changes whenever that model does.
    Bindings.bind(getLabelElectricUnit(), UnitToStringConverter.unitToString(adapter.getBufferedModel("electricUnit")));

    // Label and check box sit in the same grid cell; exactly one is visible: the plain label for
    // read-only adapters and the toggle for mutable ones.
    getLabelInfrastructure().setVisible(!adapter.isMutable());
    getCheckBoxInfrastructure().setVisible(adapter.isMutable());
    // Toggling the check box writes the adapter's infrastructure-enabled model, and changes to
    // that model update the box.
    Bindings.bind(getCheckBoxInfrastructure(), adapter.isInfrastructureEnabledModel());
    // The method panel shares its cell with the site panel; this class hides the method panel at
    // creation and never shows it, so the site panel is the one visible there.
    getPanelMethodInfrastructure().bind(adapter.getInfrastructureMethodAdapters());
    getPanelSite().bindSiteAdapter(adapter.getSiteAdapter());
    getPanelInfoInfrastructure().setToolTipText("<html>Impacts et dommages environnementaux générés par la construction de la station d'épuration <br>(cela inclut les matériaux, les équipements et les travaux) et son démantèlement en fin de vie.</html>");
    getPanelInfoCapacity().setToolTipText(EH_INFO);

    // setAction also copies the action's name into the button text, so these buttons stay blank
    // until bind runs.
    getButtonPathogen().setAction(adapter.getPathogenAction());
    getButtonSludge().setAction(adapter.getSludgeAction());

    // Each category pane gets its own sub-adapter; the reagent pane keeps the collapsed state it
    // was given at creation.
    getTaskPaneConsumables().bind(adapter.getConsumableCategoryAdapter());
    getTaskPaneReagents().bind(adapter.getReagentCategoryAdapter());
  }

  private JButton getButtonPathogen() {
    if (buttonPathogen == null) {
      buttonPathogen = new JButton();
    }
    return buttonPathogen;
  }

  private JButton getButtonSludge() {
    if (buttonSludge == null) {
      buttonSludge = new JButton();
    }
    return buttonSludge;
  }

  /**
   * Protected so subclasses can assign the mass-balance action after the base bind; the base bind
   * never sets it.
   */
  protected JButton getButtonTreatmentMassBalance() {
    if (buttonTreatmentMassBalance == null) {
      buttonTreatmentMassBalance = new JButton();
    }
    return buttonTreatmentMassBalance;
  }

  /**
   * Shown only for mutable adapters (see bind); its tooltip says that unchecking it leaves
   * infrastructure out of the impact calculation for this station.
   */
  private JCheckBox getCheckBoxInfrastructure() {
    if (checkBoxInfrastructure == null) {
      checkBoxInfrastructure = new JCheckBox("Infrastructure");
      checkBoxInfrastructure.setToolTipText("En décochant cette case, vous choisissez de ne pas tenir compte de l’infrastructure dans le calcul des impacts pour cette station d’épuration.");
    }
    return checkBoxInfrastructure;
  }

  private JLabel getLabelCapacityUnit() {
    if (labelCapacityUnit == null) {
      // Fixed unit text taken from the EH unit constant; unlike the electric unit label, it is not
      // bound to the adapter.
      labelCapacityUnit = new JLabel(IxnoraUnit.EH.toString());
    }
    return labelCapacityUnit;
  }

  private JLabel getLabelElectricConsumption() {
    if (labelElectricConsumption == null) {
      labelElectricConsumption = new JLabel("Consommation électrique");
    }
    return labelElectricConsumption;
  }

  private JLabel getLabelElectricUnit() {
    if (labelElectricUnit == null) {
      labelElectricUnit = new JLabel();
    }
    return labelElectricUnit;
  }

  private JLabel getLabelInfrastructure() {
    if (labelInfrastructure == null) {
      labelInfrastructure = new JLabel("Infrastructure");
    }
    return labelInfrastructure;
  }

  private JLabel getLabelInhabitants() {
    if (labelInhabitants == null) {
      labelInhabitants = new JLabel("Capacité de la station");
    }
    return labelInhabitants;
  }

  private JPanelComponent getPanelComponent() {
    if (panelComponent == null) {
      panelComponent = new JPanelComponent();
      // Adds the capacity and consumption grid and the infrastructure row at rows 2 and 3, each
      // spanning two columns; only the infrastructure row stretches horizontally.
      panelComponent.add(getPanelTreatmentComponent(), new GridBagConstraints(0, 2, 2, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 0, 0, 0), 0, 0));
      panelComponent.add(getPanelInfrastructure(), new GridBagConstraints(0, 3, 2, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(5, 0, 0, 0), 0, 0));
    }
    return panelComponent;
  }

  private JXPanelImage getPanelImage() {
    if (panelImage == null) {
      panelImage = new JXPanelImage();
    }
    return panelImage;
  }

  private JXPanelInfo getPanelInfoCapacity() {
    if (panelInfoCapacity == null) {
      panelInfoCapacity = new JXPanelInfo();
      // The tooltip text is set only in bind, so before binding this icon has no tooltip.
      panelInfoCapacity.addMouseListener(new ToolTipInitialDelayAdapter());
    }
    return panelInfoCapacity;
  }

  private JXPanelInfo getPanelInfoInfrastructure() {
    if (panelInfoInfrastructure == null) {
      panelInfoInfrastructure = new JXPanelInfo();
      panelInfoInfrastructure.addMouseListener(new ToolTipInitialDelayAdapter());
    }
    return panelInfoInfrastructure;
  }

  private JPanel getPanelInfrastructure() {
    if (panelInfrastructure == null) {
      panelInfrastructure = new JPanel();
      GridBagLayout gblPanelInfrastructure = new GridBagLayout();
      panelInfrastructure.setLayout(gblPanelInfrastructure);
      // Label and check box both occupy cell (0,0); bind hides one of them, so only one draws
      // there.
      panelInfrastructure.add(getLabelInfrastructure(), new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
      panelInfrastructure.add(getCheckBoxInfrastructure(), new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
      // Method panel and site panel both occupy cell (1,0), the only column with horizontal
      // weight; the info icon follows in column 2.
      panelInfrastructure.add(getPanelMethodInfrastructure(), new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 5, 0, 0), 0, 0));
      panelInfrastructure.add(getPanelSite(), new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 5, 0, 0), 0, 0));
      panelInfrastructure.add(getPanelInfoInfrastructure(), new GridBagConstraints(2, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 5, 0, 0), 0, 0));
    }
    return panelInfrastructure;
  }

  private JPanelMethod<BigReal> getPanelMethodInfrastructure() {
    if (panelMethodInfrastructure == null) {
      panelMethodInfrastructure = new JPanelMethod<BigReal>();
      // Starts hidden, so the site panel in the same cell is the one that is visible.
      panelMethodInfrastructure.setVisible(false);
    }
    return panelMethodInfrastructure;
  }

  private JPanelSite<BigReal> getPanelSite() {
    if (panelSite == null) {
      panelSite = new JPanelSite<BigReal>();
    }
    return panelSite;
  }

  private JPanel getPanelTreatmentComponent() {
    if (panelTreatmentComponent == null) {
      panelTreatmentComponent = new JPanel();
      GridBagLayout gblPanelTreatmentComponent = new GridBagLayout();
      panelTreatmentComponent.setLayout(gblPanelTreatmentComponent);
      // Row 0 holds the capacity label, field, fixed EH unit and info icon; row 1 holds the
      // consumption label, field and bound unit label, and each cell in row 1 has a 5-pixel top
      // gap.
      panelTreatmentComponent.add(getLabelInhabitants(), new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
      panelTreatmentComponent.add(getTextFieldCapacity(), new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 5, 0, 0), 0, 0));
      panelTreatmentComponent.add(getLabelCapacityUnit(), new GridBagConstraints(2, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 5, 0, 0), 0, 0));
      panelTreatmentComponent.add(getPanelInfoCapacity(), new GridBagConstraints(3, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 5, 0, 0), 0, 0));
      panelTreatmentComponent.add(getLabelElectricConsumption(), new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(5, 0, 0, 0), 0, 0));
      panelTreatmentComponent.add(getTextFieldElectricConsumption(), new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0));
      panelTreatmentComponent.add(getLabelElectricUnit(), new GridBagConstraints(2, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0));
    }
    return panelTreatmentComponent;
  }

  private JScrollPane getScrollPaneElements() {
    if (scrollPaneElements == null) {
      // Shows the task-pane container inside a scroll pane, so long category lists scroll instead
      // of stretching the dialog.
      scrollPaneElements = new JScrollPaneBorderVerticalAdjustment();
      scrollPaneElements.setViewportView(getTaskPaneContainerElements());
    }
    return scrollPaneElements;
  }

  private JXTaskPaneElementCategory<BigReal, T1Edible, T1EdibleElement> getTaskPaneConsumables() {
    if (taskPaneConsumables == null) {
      taskPaneConsumables = new JXTaskPaneElementCategory<BigReal, T1Edible, T1EdibleElement>(T1Edible.class, BigReal.class);
    }
    return taskPaneConsumables;
  }

  private JXTaskPaneContainer getTaskPaneContainerElements() {
    if (taskPaneContainerElements == null) {
      taskPaneContainerElements = new JXTaskPaneContainer();
      // Copies the look-and-feel panel colour into a plain Color; a UIResource colour may be
      // replaced by the look and feel when the UI updates, while a plain one is kept.
      taskPaneContainerElements.setBackground(new Color(UIManager.getDefaults().getColor("Panel.background").getRGB()));
      // Both panes span two columns and fill the width, with consumables in row 0 and reagents in
      // row 1.
      taskPaneContainerElements.setLayout(new GridBagLayout());
      taskPaneContainerElements.add(getTaskPaneConsumables(), new GridBagConstraints(0, 0, 2, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
      taskPaneContainerElements.add(getTaskPaneReagents(), new GridBagConstraints(0, 1, 2, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(5, 0, 0, 0), 0, 0));
    }
    return taskPaneContainerElements;
  }

  private JXTaskPaneElementCategory<BigReal, T1Reagent, T1ReagentElement> getTaskPaneReagents() {
    if (taskPaneReagents == null) {
      taskPaneReagents = new JXTaskPaneElementCategory<BigReal, T1Reagent, T1ReagentElement>(T1Reagent.class, BigReal.class);
      // Only the reagent pane starts collapsed; the consumables pane is left in the pane's default
      // state.
      taskPaneReagents.setCollapsed(true);
    }
    return taskPaneReagents;
  }

  private JFormattedTextField getTextFieldCapacity() {
    if (textFieldCapacity == null) {
      textFieldCapacity = new JFormattedTextField(BigRealFormatterUtils.getUnsignedBigRealFormatter());
      textFieldCapacity.setColumns(13);
      // Capacity is never editable in this form, whatever the adapter's mutability, unlike
      // electric consumption, whose editability bind sets.
      textFieldCapacity.setEditable(false);
      textFieldCapacity.setFocusable(false);
      // Sets the minimum size to the 13-column preferred size, so GridBagLayout, which falls back
      // to minimum sizes when space runs short, does not squeeze the field.
      textFieldCapacity.setMinimumSize(textFieldCapacity.getPreferredSize());
    }
    return textFieldCapacity;
  }

  private JFormattedTextField getTextFieldElectricConsumption() {
    if (textFieldElectricConsumption == null) {
      // Same unsigned BigReal formatter as capacity; whether the field is editable and focusable
      // is decided later in bind.
      textFieldElectricConsumption = new JFormattedTextField(BigRealFormatterUtils.getUnsignedBigRealFormatter());
      textFieldElectricConsumption.setColumns(13);
      textFieldElectricConsumption.setMinimumSize(textFieldElectricConsumption.getPreferredSize());
    }
    return textFieldElectricConsumption;
  }

  /**
   * This method initializes this
   */
  private void initialize() {

    // Main grid: the image and component panel share row 0, the pathogen, sludge and mass-balance
    // buttons fill rows 1 to 3 across both columns, and the element list sits in row 4.
    GridBagLayout gridBagLayout = new GridBagLayout();
    setLayout(gridBagLayout);
    add(getPanelImage(), new GridBagConstraints(0, //grid x
        0, //grid y
        1, //grid width
        1, //grid height
        0.0, //weight x
        0.0, //weight y
        GridBagConstraints.CENTER, //anchor
        GridBagConstraints.NONE, //fill
        new Insets(0, 0, 5, 10), //insets
        0, //pad x
        0)); //pad y
    // Only column 1 carries horizontal weight, so widening the dialog stretches the component
    // panel while the image keeps its size.
    add(getPanelComponent(), new GridBagConstraints(1, //grid x
        0, //grid y
        1, //grid width
        1, //grid height
        1.0, //weight x
        0.0, //weight y
        GridBagConstraints.CENTER, //anchor
        GridBagConstraints.HORIZONTAL, //fill
        new Insets(0, 0, 0, 0), //insets
        0, //pad x
        0)); //pad y
    add(getButtonPathogen(), new GridBagConstraints(0, //grid x
        1, //grid y
        2, //grid width
        1, //grid height
        1.0, //weight x
        0.0, //weight y
        GridBagConstraints.CENTER, //anchor
        GridBagConstraints.HORIZONTAL, //fill
        new Insets(5, 0, 0, 0), //insets
        0, //pad x
        0)); //pad y
    add(getButtonSludge(), new GridBagConstraints(0, //grid x
        2, //grid y
        2, //grid width
        1, //grid height
        1.0, //weight x
        0.0, //weight y
        GridBagConstraints.CENTER, //anchor
        GridBagConstraints.HORIZONTAL, //fill
        new Insets(5, 0, 0, 0), //insets
        0, //pad x
        0)); //pad y
    add(getButtonTreatmentMassBalance(), new GridBagConstraints(0, //grid x
        3, //grid y
        2, //grid width
        1, //grid height
        1.0, //weight x
        0.0, //weight y
        GridBagConstraints.CENTER, //anchor
        GridBagConstraints.HORIZONTAL, //fill
        new Insets(5, 0, 0, 0), //insets
        0, //pad x
        0)); //pad y
    // The only cell with vertical weight and BOTH fill, so the scrollable element list takes up
    // any extra height.
    add(getScrollPaneElements(), new GridBagConstraints(0, //grid x
        4, //grid y
        2, //grid width
        1, //grid height
        1.0, //weight x
        1.0, //weight y
        GridBagConstraints.CENTER, //anchor
        GridBagConstraints.BOTH, //fill
        new Insets(5, 0, 0, 0), //insets
        0, //pad x
        0)); //pad y
  }

}
