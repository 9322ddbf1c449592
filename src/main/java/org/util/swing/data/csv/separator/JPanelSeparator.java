package org.util.swing.data.csv.separator;

import com.jgoodies.binding.adapter.ToggleButtonAdapter;

import java.awt.FlowLayout;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

import org.util.i18n.UtilLocale;

/**
 * Choice of the CSV separator: one radio button per separator, each bound to the adapter's Boolean
 * model for it.
 */
@SuppressWarnings("serial")
public final class JPanelSeparator extends JPanel {

	private final JRadioButton radioButtonComma = new JRadioButton(UtilLocale.getUtilString("Comma.text"));
	private final JRadioButton radioButtonSemicolon = new JRadioButton(UtilLocale.getUtilString("Semicolon.text"));
	private final JRadioButton radioButtonTabulation = new JRadioButton(UtilLocale.getUtilString("Tabulation.text"));
	private final JRadioButton radioButtonSpace = new JRadioButton(UtilLocale.getUtilString("Space.text"));

	public JPanelSeparator() {
		super(new FlowLayout(FlowLayout.LEADING));
		setBorder(BorderFactory.createTitledBorder(UtilLocale.getUtilString("Separator.text")));
		add(radioButtonComma);
		add(radioButtonSemicolon);
		add(radioButtonTabulation);
		add(radioButtonSpace);
	}

	/**
	 * The models keep only one separator true at a time, so the buttons need no button group.
	 */
	public void bindSeparatorAdapter(SeparatorAdapter adapter) {
		radioButtonComma.setModel(new ToggleButtonAdapter(adapter.isCommaModel()));
		radioButtonSemicolon.setModel(new ToggleButtonAdapter(adapter.isSemicolonModel()));
		radioButtonTabulation.setModel(new ToggleButtonAdapter(adapter.isTabulationModel()));
		radioButtonSpace.setModel(new ToggleButtonAdapter(adapter.isSpaceModel()));
	}
}
