package org.ixnora.swing.steu.sludge;

import com.jgoodies.binding.adapter.Bindings;
import com.jidesoft.swing.PartialEtchedBorder;
import com.jidesoft.swing.TitledSeparator;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.measure.unit.NonSI;
import javax.swing.JFormattedTextField;
import javax.swing.JLabel;
import javax.swing.JPanel;

import org.ixnora.swing.steu.sludge.eol.JPanelSludgeEOL;
import org.util.jdesktop.swingx.JXPanelInfo;
import org.util.math3.swing.BigRealFormatterUtils;
import org.util.measure.unit.converter.UnitToStringConverter;
import org.util.swing.dialog.JDialogPanel;
import org.util.swing.tooltip.ToolTipInitialDelayAdapter;

/**
 * The Class JPanelSludge.
 */
@SuppressWarnings("serial")
public class JPanelSludge extends JDialogPanel {

	/** The panel production. */
	private JPanel panelProduction;

	/** The label production. */
	private JLabel labelProduction;

	/** The text field production. */
	private JFormattedTextField textFieldProduction;

	/** The label production unit. */
	private JLabel labelProductionUnit;

	/** The JXPanelInfo production. */
	private JXPanelInfo panelInfoProduction;

	/** The label dryness. */
	private JLabel labelDryness;

	/** The label dryness unit. */
	private JLabel labelDrynessUnit;

	/** The text field dryness. */
	private JFormattedTextField textFieldDryness;

	/** The titled separator. */
	private TitledSeparator titledSeparator;

	/** The label separator. */
	private JLabel labelSeparator;

	/** The panel spreading. */
	private JPanelSludgeEOL panelSpreading;

	/** The panel incineration. */
	private JPanelSludgeEOL panelIncineration;

	/** The panel landfill. */
	private JPanelSludgeEOL panelLandfill;

	/** The panel step treatment. */
	private JPanelSludgeEOL panelStepTreatment;

	/** The panel spreading on site. */
	private JPanelSludgeEOL panelSpreadingOnSite;

	/**
	 * Instantiates a new JPanelSludge.
	 */
	public JPanelSludge() {
		super();
		initialize();
		// Resizing is enabled after the layout is built. The separator and the end-of-life panels
		// stretch horizontally with the dialog.
		this.setResizable(true);
	}

	/**
	 * Bind sludgeAdapter.
	 * 
	 * @param sludgeAdapter
	 *            the sludgeAdapter
	 */
	public void bindSludgeAdapter(SludgeAdapter sludgeAdapter) {
		// Bound to buffered models, so typed values stay pending until the dialog's OK option
		// commits them.
		Bindings.bind(this.getTextFieldProduction(), sludgeAdapter.getBufferedModel("production"));
		// A read-only sludge is neither editable nor focusable, so tabbing skips the field. The
		// same pair of settings is applied to dryness below.
		this.getTextFieldProduction().setEditable(sludgeAdapter.isMutable());
		this.getTextFieldProduction().setFocusable(sludgeAdapter.isMutable());
		// The unit label follows the buffered productionUnit through the converter, so it changes
		// when the unit value changes.
		Bindings.bind(this.getLabelProductionUnit(),
				UnitToStringConverter.unitToString(sludgeAdapter.getBufferedModel("productionUnit")));
		// The tooltip is read once, when binding, directly from the bean, which must be a Sludge.
		// Later changes to the comment are not reflected.
		this.getPanelInfoProduction().setToolTipText(sludgeAdapter.getBean().getProductionComment());
		Bindings.bind(this.getTextFieldDryness(), sludgeAdapter.getBufferedModel("dryness"));
		this.getTextFieldDryness().setEditable(sludgeAdapter.isMutable());
		this.getTextFieldDryness().setFocusable(sludgeAdapter.isMutable());
		this.getPanelSpreading().bindSludgeEOLAdapter(sludgeAdapter.getSpreadingSludgeEOLAdapter());
		this.getPanelIncineration().bindSludgeEOLAdapter(sludgeAdapter.getIncinerationSludgeEOLAdapter());
		this.getPanelLandfill().bindSludgeEOLAdapter(sludgeAdapter.getLandfillSludgeEOLAdapter());
		this.getPanelStepTreatment().bindSludgeEOLAdapter(sludgeAdapter.getStepTreatmentSludgeEOLAdapter());
		// The step treatment and on-site spreading panels are always bound but only shown when
		// otherTreatment is set.
		this.getPanelStepTreatment().setVisible(sludgeAdapter.isOtherTreatment());
		this.getPanelSpreadingOnSite().bindSludgeEOLAdapter(sludgeAdapter.getSpreadingOnSiteSludgeEOLAdapter());
		this.getPanelSpreadingOnSite().setVisible(sludgeAdapter.isOtherTreatment());
	}

	/**
	 * Gets the label dryness.
	 * 
	 * @return the label dryness
	 */
	private JLabel getLabelDryness() {
		if (labelDryness == null) {
			labelDryness = new JLabel("Siccité");
		}
		return labelDryness;
	}

	/**
	 * Gets the label dryness unit.
	 * 
	 * @return the label dryness unit
	 */
	private JLabel getLabelDrynessUnit() {
		if (labelDrynessUnit == null) {
			// The unit text comes from the NonSI percent unit, matching the 0 to 100 range of the
			// dryness field.
			labelDrynessUnit = new JLabel(NonSI.PERCENT.toString());
		}
		return labelDrynessUnit;
	}

	/**
	 * Gets the label production.
	 * 
	 * @return the label production
	 */
	private JLabel getLabelProduction() {
		if (labelProduction == null) {
			labelProduction = new JLabel("Production de boues");
		}
		return labelProduction;
	}

	/**
	 * Gets the label production unit.
	 * 
	 * @return the label production unit
	 */
	private JLabel getLabelProductionUnit() {
		if (labelProductionUnit == null) {
			labelProductionUnit = new JLabel();
		}
		return labelProductionUnit;
	}

	/**
	 * Gets the label separator.
	 * 
	 * @return the label separator
	 */
	private JLabel getLabelSeparator() {
		if (labelSeparator == null) {
			labelSeparator = new JLabel("Devenir des Boues");
		}
		return labelSeparator;
	}

	/**
	 * Gets the panel incineration.
	 * 
	 * @return the panel incineration
	 */
	private JPanelSludgeEOL getPanelIncineration() {
		if (panelIncineration == null) {
			panelIncineration = new JPanelSludgeEOL();
		}
		return panelIncineration;
	}

	/**
	 * Gets the JXPanelInfo production.
	 * 
	 * @return the JXPanelInfo production
	 */
	private JXPanelInfo getPanelInfoProduction() {
		if (panelInfoProduction == null) {
			panelInfoProduction = new JXPanelInfo();
			// The adapter changes the tooltip delay when the mouse is over the info panel.
			panelInfoProduction.addMouseListener(new ToolTipInitialDelayAdapter());
		}
		return panelInfoProduction;
	}

	/**
	 * Gets the panel landfill.
	 * 
	 * @return the panel landfill
	 */
	private JPanelSludgeEOL getPanelLandfill() {
		if (panelLandfill == null) {
			panelLandfill = new JPanelSludgeEOL();
		}
		return panelLandfill;
	}

	/**
	 * Gets the panel production.
	 * 
	 * @return the panel production
	 */
	private JPanel getPanelProduction() {
		if (panelProduction == null) {
			panelProduction = new JPanel();
			final GridBagLayout gblPanelProduction = new GridBagLayout();
			panelProduction.setLayout(gblPanelProduction);
			// Column 0 holds right-aligned captions, column 1 the fields, and column 2 the units.
			// Column 3 holds the info panel, on the production row only, set 10 px away.
			panelProduction.add(this.getLabelProduction(),
					new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.NONE,
							new Insets(0, 0, 0, 0), 0, 0));
			panelProduction.add(this.getTextFieldProduction(), new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0,
					GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 5, 0, 0), 0, 0));
			panelProduction.add(this.getLabelProductionUnit(), new GridBagConstraints(2, 0, 1, 1, 0.0, 0.0,
					GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 5, 0, 0), 0, 0));
			panelProduction.add(this.getPanelInfoProduction(), new GridBagConstraints(3, 0, 1, 1, 0.0, 0.0,
					GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 10, 0, 0), 0, 0));
			panelProduction.add(this.getLabelDryness(), new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0,
					GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(5, 0, 0, 0), 0, 0));
			panelProduction.add(this.getTextFieldDryness(), new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0,
					GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0));
			panelProduction.add(this.getLabelDrynessUnit(), new GridBagConstraints(2, 1, 1, 1, 0.0, 0.0,
					GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0));
		}
		return panelProduction;
	}

	/**
	 * Gets the panel spreading.
	 * 
	 * @return the panel spreading
	 */
	private JPanelSludgeEOL getPanelSpreading() {
		if (panelSpreading == null) {
			panelSpreading = new JPanelSludgeEOL();
		}
		return panelSpreading;
	}

	/**
	 * Gets the panel spreading on site.
	 * 
	 * @return the panel spreading on site
	 */
	private JPanelSludgeEOL getPanelSpreadingOnSite() {
		if (panelSpreadingOnSite == null) {
			panelSpreadingOnSite = new JPanelSludgeEOL();
			// Transport is hidden for on-site spreading, the only end-of-life panel configured
			// this way.
			panelSpreadingOnSite.setTransportVisible(false);
		}
		return panelSpreadingOnSite;
	}

	/**
	 * Gets the panel step treatment.
	 * 
	 * @return the panel step treatment
	 */
	private JPanelSludgeEOL getPanelStepTreatment() {
		if (panelStepTreatment == null) {
			panelStepTreatment = new JPanelSludgeEOL();
		}
		return panelStepTreatment;
	}

	/**
	 * Gets the text field dryness.
	 * 
	 * @return the text field dryness
	 */
	private JFormattedTextField getTextFieldDryness() {
		if (textFieldDryness == null) {
			// Accepts unsigned integers from 0 to 100 only, since dryness is a percentage.
			textFieldDryness = new JFormattedTextField(BigRealFormatterUtils.getUnsignedBigIntegerFormatter(0, 100));
			// Thirteen columns fix the preferred width. Setting the minimum to the preferred size
			// keeps GridBagLayout from shrinking the field when the dialog is too small.
			textFieldDryness.setColumns(13);
			textFieldDryness.setMinimumSize(textFieldDryness.getPreferredSize());
		}
		return textFieldDryness;
	}

	/**
	 * Gets the text field production.
	 * 
	 * @return the text field production
	 */
	private JFormattedTextField getTextFieldProduction() {
		if (textFieldProduction == null) {
			// Unsigned real values with no upper bound, unlike dryness.
			textFieldProduction = new JFormattedTextField(BigRealFormatterUtils.getUnsignedBigRealFormatter());
			textFieldProduction.setColumns(13);
			// Same minimum size rule as dryness, so both fields keep the same width and stay
			// aligned in column 1.
			textFieldProduction.setMinimumSize(textFieldProduction.getPreferredSize());
		}
		return textFieldProduction;
	}

	/**
	 * Gets the titled separator.
	 * 
	 * @return the titled separator
	 */
	private TitledSeparator getTitledSeparator() {
		if (titledSeparator == null) {
			titledSeparator = new TitledSeparator();
			titledSeparator.setSeparatorBorder(new PartialEtchedBorder(2));
			titledSeparator.setLabelComponent(this.getLabelSeparator());
		}
		return titledSeparator;
	}

	/**
	 * Initialize.
	 */
	private void initialize() {
		// A single column, filled in order. The production panel stays at its preferred size on
		// the left. Every later row has weightx 1.0 and HORIZONTAL fill, so it spans the width
		// with 5 px between rows.
		final GridBagLayout gridBagLayout = new GridBagLayout();
		this.setLayout(gridBagLayout);
		this.add(this.getPanelProduction(), new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
				GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
		this.add(this.getTitledSeparator(), new GridBagConstraints(0, 1, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER,
				GridBagConstraints.HORIZONTAL, new Insets(5, 0, 0, 0), 0, 0));
		this.add(this.getPanelSpreading(), new GridBagConstraints(0, 2, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER,
				GridBagConstraints.HORIZONTAL, new Insets(5, 0, 0, 0), 0, 0));
		this.add(this.getPanelIncineration(), new GridBagConstraints(0, 3, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER,
				GridBagConstraints.HORIZONTAL, new Insets(5, 0, 0, 0), 0, 0));
		this.add(this.getPanelLandfill(), new GridBagConstraints(0, 4, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER,
				GridBagConstraints.HORIZONTAL, new Insets(5, 0, 0, 0), 0, 0));
		this.add(this.getPanelStepTreatment(), new GridBagConstraints(0, 5, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER,
				GridBagConstraints.HORIZONTAL, new Insets(5, 0, 0, 0), 0, 0));
		this.add(this.getPanelSpreadingOnSite(), new GridBagConstraints(0, 6, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER,
				GridBagConstraints.HORIZONTAL, new Insets(5, 0, 0, 0), 0, 0));
	}
}
