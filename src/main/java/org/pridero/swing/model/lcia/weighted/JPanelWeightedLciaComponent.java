/*
 * One-row panel for a weighted impact component: a right-aligned name label, a method panel that
 * stretches horizontally, and a weight field. The three children are created lazily by their
 * getters and laid out once in the constructor. bindWeightedLciaComponentAdapter then fills them
 * from an adapter, so it must run after construction.
 */
package org.pridero.swing.model.lcia.weighted;

import com.jgoodies.binding.adapter.Bindings;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JFormattedTextField;
import javax.swing.JLabel;
import javax.swing.JPanel;

import org.pridero.swing.model.lcia.JPanelMethod;
import org.util.math3.swing.BigRealFormatterUtils;

public class JPanelWeightedLciaComponent<T> extends JPanel {

	private JLabel labelName;

	private JPanelMethod<T> panelMethod;

	private JFormattedTextField textFieldWeight;

	/**
	 * Constructeur.
	 */
	public JPanelWeightedLciaComponent() {
		super();
		initialize();
	}

	/**
	 * @param model
	 *            modèle
	 */
	public void bindWeightedLciaComponentAdapter(final WeightedLciaComponentAdapter<T> model) {
		getLabelName().setText(model.getName());
		getPanelMethod().bind(model.getMethodAdapters());
		// Bindings.bind ties the formatted field's value to the weight value model, and the field
		// accepts only what the unsigned formatter parses.
		Bindings.bind(getTextFieldWeight(), model.getWeightModel());
		// Read-only components also make the field unfocusable, so tabbing skips the weight field.
		getTextFieldWeight().setEditable(model.isMutable());
		getTextFieldWeight().setFocusable(model.isMutable());
	}

	/**
	 * @return the labelName
	 */
	private JLabel getLabelName() {
		if (this.labelName == null) {
			this.labelName = new JLabel();
		}
		return this.labelName;
	}

	/**
	 * @return the panelMethod
	 */
	private JPanelMethod<T> getPanelMethod() {
		if (this.panelMethod == null) {
			this.panelMethod = new JPanelMethod<>();
		}
		return this.panelMethod;
	}

	/**
	 * @return the textFieldWeight
	 */
	private JFormattedTextField getTextFieldWeight() {
		if (this.textFieldWeight == null) {
			this.textFieldWeight = new JFormattedTextField(BigRealFormatterUtils.getUnsignedBigRealFormatter());
			// Copying the 13-column preferred size into the minimum size keeps GridBagLayout from
			// shrinking the field when the row is too narrow.
			this.textFieldWeight.setColumns(13);
			this.textFieldWeight.setMinimumSize(this.textFieldWeight.getPreferredSize());
		}
		return this.textFieldWeight;
	}

	private void initialize() {
		final GridBagLayout layout = new GridBagLayout();
		setLayout(layout);
		add(
				getLabelName(),
				new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.NONE,
						new Insets(0, 0, 0, 0), 0, 0));
		// Only the method panel has weightx 1.0 and horizontal fill, so it takes all extra width.
		// The label and weight field keep their preferred sizes, with 5-pixel gaps to their left.
		add(
				getPanelMethod(),
				new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
						new Insets(0, 5, 0, 0), 0, 0));
		add(
				getTextFieldWeight(),
				new GridBagConstraints(2, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
						new Insets(0, 5, 0, 0), 0, 0));
	}

}
