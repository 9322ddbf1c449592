/*
 * Shows one sludge end-of-life route by adding three things to the weighted LCIA component panel:
 * a percent label, an info badge whose tooltip describes the route, and a transport distance row
 * in kilometres. Components are created lazily by their getters and placed once in initialize.
 * bindSludgeEOLAdapter then connects the inherited weighted part, the tooltip and the distance
 * field to one SludgeEOLAdapter. It makes the field read-only when that adapter is not mutable.
 */
package org.ixnora.swing.steu.sludge.eol;

import com.jgoodies.binding.adapter.Bindings;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.Insets;

import javax.measure.unit.SI;
import javax.swing.JFormattedTextField;
import javax.swing.JLabel;

import org.pridero.swing.model.lcia.weighted.JPanelWeightedLciaComponent;
import org.apache.commons.math3.util.BigReal;
import org.util.jdesktop.swingx.JXPanelInfo;
import org.util.math3.swing.BigRealFormatterUtils;
import org.util.swing.tooltip.ToolTipInitialDelayAdapter;

public class JPanelSludgeEOL extends JPanelWeightedLciaComponent<BigReal> {

	private JLabel labelUnit;
	private JXPanelInfo panelInfo;
	private JFormattedTextField textFieldTransport;
	private JLabel labelTransportUnit;
	private JLabel labelTransport;

	public JPanelSludgeEOL() {
		initialize();
	}

	/**
	 * Call after construction; the adapter's mutable flag decides whether the distance field can
	 * be edited or take focus.
	 */
	public void bindSludgeEOLAdapter(final SludgeEOLAdapter sludgeEOLAdapter) {
		super.bindWeightedLciaComponentAdapter(sludgeEOLAdapter.getWeightedLciaComponentAdapter());
		getPanelInfo().setToolTipText(sludgeEOLAdapter.getInfoToolTipText());
		Bindings.bind(getTextFieldTransport(), sludgeEOLAdapter.getTransportModel());
		getTextFieldTransport().setEditable(sludgeEOLAdapter.isMutable());
		getTextFieldTransport().setFocusable(sludgeEOLAdapter.isMutable());
	}

	private JLabel getLabelTransport() {
		return (labelTransport != null) ? labelTransport : (labelTransport = new JLabel("Distance de transport"));
	}

	private JLabel getLabelTransportUnit() {
		return (labelTransportUnit != null) ? labelTransportUnit
				: (labelTransportUnit = new JLabel(SI.KILOMETER.toString()));
	}

	private JLabel getLabelUnit() {
		// Preferred width is pinned to 20 pixels while the height follows the label, so the column
		// keeps a fixed width.
		return (labelUnit != null) ? labelUnit : (labelUnit = new JLabel("%") {
			@Override
			public Dimension getPreferredSize() {
				return new Dimension(20, super.getPreferredSize().height);
			};
		});
	}

	private JXPanelInfo getPanelInfo() {
		if (panelInfo == null) {
			panelInfo = new JXPanelInfo();
			panelInfo.addMouseListener(new ToolTipInitialDelayAdapter());
		}
		return panelInfo;
	}

	private JFormattedTextField getTextFieldTransport() {
		if (textFieldTransport == null) {
			// The field parses and shows its text through the BigReal formatter and is sized to 13
			// columns.
			textFieldTransport = new JFormattedTextField(BigRealFormatterUtils.getUnsignedBigRealFormatter());
			textFieldTransport.setColumns(13);
			// Pinning the minimum to the preferred size stops GridBagLayout from shrinking the
			// field when the panel is narrow.
			textFieldTransport.setMinimumSize(textFieldTransport.getPreferredSize());
		}
		return textFieldTransport;
	}

	private void initialize() {
		// Row 0 puts the percent label and info badge in columns 4 and 5; row 1 holds the
		// transport label, field and unit in columns 1, 2 and 4.
		add(getLabelUnit(), new GridBagConstraints(4, 0, 1, 1, 0., 0., GridBagConstraints.CENTER,
				GridBagConstraints.NONE, new Insets(0, 5, 0, 0), 0, 0));
		add(getPanelInfo(), new GridBagConstraints(5, 0, 1, 1, 0., 0., GridBagConstraints.WEST,
				GridBagConstraints.NONE, new Insets(0, 10, 0, 0), 0, 0));
		add(getLabelTransport(), new GridBagConstraints(1, 1, 1, 1, 0., 0., GridBagConstraints.EAST,
				GridBagConstraints.NONE, new Insets(5, 0, 0, 0), 0, 0));
		add(getTextFieldTransport(), new GridBagConstraints(2, 1, 1, 1, 0., 0., GridBagConstraints.WEST,
				GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0));
		add(getLabelTransportUnit(), new GridBagConstraints(4, 1, 1, 1, 0., 0., GridBagConstraints.WEST,
				GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0));
	}

	/**
	 * Hides or shows the three transport components together, leaving the components placed by the
	 * superclass untouched.
	 */
	public void setTransportVisible(final boolean visible) {
		getLabelTransport().setVisible(visible);
		getTextFieldTransport().setVisible(visible);
		getLabelTransportUnit().setVisible(visible);
	}
}
