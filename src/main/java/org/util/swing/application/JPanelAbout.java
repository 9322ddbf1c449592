/*
 * About panel that stacks version, modules, description, authors, contributors, contact and
 * partner icons in one GridBagLayout column. Child components are created lazily by their getters
 * and placed once in initialize; bindApplicationAdapter then fills them from an adapter and shows
 * or hides each part. Authors and contributors go into a tabbed pane when both exist; otherwise
 * the one present shows under its own titled separator. setPreferredWidth widens an invisible glue
 * row, and bindApplicationAdapter copies that width to the description, so the width must be set
 * before binding.
 */
package org.util.swing.application;

import com.jidesoft.swing.PartialEtchedBorder;
import com.jidesoft.swing.TitledSeparator;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.Box;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.JTextPane;
import javax.swing.UIDefaults;
import javax.swing.UIManager;
import javax.swing.text.html.HTMLDocument;

import org.util.awt.ComponentUtils;
import org.util.awt.FontUtils;
import org.util.i18n.UtilLocale;
import org.util.swing.application.actor.JPanelActor;
import org.util.swing.application.module.JPanelModules;

public class JPanelAbout extends JPanel {

	private JPanelModules panelModules;

	private JTextPane descriptionTextPane;
	
	private JLabel labelAuthors;

	private TitledSeparator separatorAuthors;

	private JPanelActor panelAuthors;
	
	private JLabel labelContributors;

	private TitledSeparator separatorContributors;

	private JPanelActor panelContributors;
	
	private JTabbedPane tabbedPaneActors;

	private JPanelContact panelContact;

	private JLabel labelVersion;

	private JPanelIcons panelIcons;

	/**
	 * Invisible last row whose preferred width sets the column width and the description width.
	 */
	private Component horizontalGlue;

	/**
	 * Create the panel.
	 */
	public JPanelAbout() {

		initialize();
	}

	/**
	 * Fills every child from the adapter and sets visibility: the description shows only when it
	 * is not blank, and the contact only when a contact exists.
	 */
	public void bindApplicationAdapter(ApplicationAdapter applicationAdapter) {

		getLabelVersion().setText(applicationAdapter.getVersionString());
		getPanelModules().bindModules(applicationAdapter.getModuleSelectionInList());
		getDescriptionTextPane().setText(applicationAdapter.getDescription());
		getDescriptionTextPane().setVisible(applicationAdapter.hasDescription());
		// When both lists exist, adding the actor panels to the tabbed pane takes them out of rows
		// 4 and 6 of this panel, because a Swing component has only one parent.
		if(applicationAdapter.hasAuthors() && applicationAdapter.hasContributors()) {
			getTabbedPaneActors().setVisible(true);
			getTabbedPaneActors().add(UtilLocale.getUtilString("Authors.text"), getPanelAuthors());
			getTabbedPaneActors().add(UtilLocale.getUtilString("Contributors.text"), getPanelContributors());
		} else {
			getTabbedPaneActors().setVisible(false);
		}
		// Example: with authors only, the author separator and panel show while the tabs and
		// contributor parts stay hidden; with neither list, all actor parts are hidden.
		getSeparatorAuthors().setVisible(applicationAdapter.hasAuthors() && !applicationAdapter.hasContributors());
		getPanelAuthors().bindContributors(applicationAdapter.getAuthorSelectionInList());
		// The row count is the list size, so 3 authors give 3 rows.
		setAuthorsVisibleRowCount(applicationAdapter.getAuthorSize());
		getPanelAuthors().setVisible(applicationAdapter.hasAuthors());
		getSeparatorContributors().setVisible(applicationAdapter.hasContributors() && !applicationAdapter.hasAuthors());
		getPanelContributors().bindContributors(applicationAdapter.getContributorSelectionInList());
		setContributorsVisibleRowCount(applicationAdapter.getContributorSize());
		getPanelContributors().setVisible(applicationAdapter.hasContributors());
		// The glue's preferred width starts at zero, so without an earlier setPreferredWidth the
		// description receives zero here.
		ComponentUtils.setFixedWidth(getDescriptionTextPane(), horizontalGlue.getPreferredSize().width);
		getPanelContact().bindLinkAction(applicationAdapter.getContactLinkAction());
		getPanelContact().setVisible(applicationAdapter.hasContact());
		// Icons are appended to any that are already there.
		getPanelIcons().bind(applicationAdapter.getPartnerIcons());
	}

	/**
	 * Rule added to the description's stylesheet so that body text is justified.
	 */
	private String createCSS() {

		return "body { text-align:justify }";
	}

	private Font getBoldFont() {

		// Bold form of the look-and-feel label font, shared by the version label and the section
		// labels.
		return FontUtils.fontToStyle(UIManager.getDefaults().getFont("Label.font"), Font.BOLD);
	}

	private JTextPane getDescriptionTextPane() {

		if (descriptionTextPane == null) {
			descriptionTextPane = new JTextPane();
			// Alpha 0 makes the background transparent; the two client properties give this pane
			// an empty Nimbus override table that does not inherit the defaults.
			descriptionTextPane.setBackground(new Color(0, 0, 0, 0));
			descriptionTextPane.putClientProperty("Nimbus.Overrides.InheritDefaults", false);
			descriptionTextPane.putClientProperty("Nimbus.Overrides", new UIDefaults());
			descriptionTextPane.setEditable(false);
			// This must come before the stylesheet cast that follows, because only a text/html
			// pane holds an HTMLDocument.
			descriptionTextPane.setContentType("text/html");
			((HTMLDocument) descriptionTextPane.getDocument()).getStyleSheet().addRule(createCSS());
		}
		return descriptionTextPane;
	}

	private Component getHorizontalGlue() {

		if (horizontalGlue == null) {
			horizontalGlue = Box.createHorizontalGlue();
		}
		return horizontalGlue;
	}

	private JLabel getLabelAuthors() {

		if (labelAuthors == null) {
			labelAuthors = new JLabel(UtilLocale.getUtilString("Authors.text"));
			labelAuthors.setFont(getBoldFont());
		}
		return labelAuthors;
	}

	private JLabel getLabelContributors() {

		if (labelContributors == null) {
			labelContributors = new JLabel(UtilLocale.getUtilString("Contributors.text"));
			labelContributors.setFont(getBoldFont());
		}
		return labelContributors;
	}

	private JLabel getLabelVersion() {

		if (labelVersion == null) {
			labelVersion = new JLabel();
			labelVersion.setFont(getBoldFont());
		}
		return labelVersion;
	}

	private JPanelActor getPanelAuthors() {

		if (panelAuthors == null) {
			panelAuthors = new JPanelActor();
		}
		return panelAuthors;
	}

	private JPanelContact getPanelContact() {

		if (panelContact == null) {
			panelContact = new JPanelContact();
		}
		return panelContact;
	}

	private JPanelActor getPanelContributors() {

		if (panelContributors == null) {
			panelContributors = new JPanelActor();
		}
		return panelContributors;
	}

	private JPanelIcons getPanelIcons() {

		if (panelIcons == null) {
			panelIcons = new JPanelIcons();
		}
		return panelIcons;
	}

	private JPanelModules getPanelModules() {

		if (panelModules == null) {
			panelModules = new JPanelModules();
		}
		return panelModules;
	}

	private TitledSeparator getSeparatorAuthors() {

		if (separatorAuthors == null) {
			separatorAuthors = new TitledSeparator();
			separatorAuthors.setSeparatorBorder(new PartialEtchedBorder(2));
			// The bold label becomes the separator's title.
			separatorAuthors.setLabelComponent(getLabelAuthors());
		}
		return separatorAuthors;
	}

	private TitledSeparator getSeparatorContributors() {

		if (separatorContributors == null) {
			separatorContributors = new TitledSeparator();
			separatorContributors.setSeparatorBorder(new PartialEtchedBorder(2));
			separatorContributors.setLabelComponent(getLabelContributors());
		}
		return separatorContributors;
	}

	private JTabbedPane getTabbedPaneActors() {

		if (tabbedPaneActors == null) {
			tabbedPaneActors = new JTabbedPane();
		}
		return tabbedPaneActors;
	}

	/**
	 * One column at gridx 0 with rows 0 to 10: version, modules, description, author separator,
	 * authors, contributor separator, contributors, tabs, contact, icons, glue. Most rows have
	 * weightx 1.0 and share extra width, while the version and contact keep their preferred size
	 * and sit to the west.
	 */
	private void initialize() {

		GridBagLayout gridBagLayout = new GridBagLayout();
		setLayout(gridBagLayout);
		add(getLabelVersion(), new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
			GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
		// The top insets space the rows: 5 pixels between most rows, 10 before the contact and 15
		// before the icons.
		add(getPanelModules(), new GridBagConstraints(0, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST,
			GridBagConstraints.NONE, new Insets(5, 0, 0, 0), 0, 0));
		add(getDescriptionTextPane(), new GridBagConstraints(0, 2, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER,
			GridBagConstraints.HORIZONTAL, new Insets(5, 0, 0, 0), 0, 0));
		add(getSeparatorAuthors(),
			new GridBagConstraints(0, 3, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
				new Insets(5, 0, 0, 0), 0, 0));
		add(getPanelAuthors(), new GridBagConstraints(0, 4, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER,
			GridBagConstraints.HORIZONTAL, new Insets(5, 0, 0, 0), 0, 0));
		add(getSeparatorContributors(),
			new GridBagConstraints(0, 5, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
				new Insets(5, 0, 0, 0), 0, 0));
		add(getPanelContributors(), new GridBagConstraints(0, 6, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER,
			GridBagConstraints.HORIZONTAL, new Insets(5, 0, 0, 0), 0, 0));
		add(getTabbedPaneActors(), new GridBagConstraints(0, 7, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER,
			GridBagConstraints.HORIZONTAL, new Insets(5, 0, 0, 0), 0, 0));
		add(getPanelContact(), new GridBagConstraints(0, 8, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
			GridBagConstraints.NONE, new Insets(10, 0, 0, 0), 0, 0));
		add(getPanelIcons(), new GridBagConstraints(0, 9, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER,
			GridBagConstraints.HORIZONTAL, new Insets(15, 0, 0, 0), 0, 0));
		// Zero-height row; its preferred width, raised by setPreferredWidth, sets the width of the
		// whole column.
		add(getHorizontalGlue(), new GridBagConstraints(0, 10, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER,
			GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
	}

	/**
	 * The column index is passed straight to the authors panel.
	 */
	public void setAuthorColumnVisible(int columnIndex, boolean visible) {

		getPanelAuthors().setColumnVisible(columnIndex, visible);
	}

	public void setAuthorsVisibleRowCount(int authorsVisibleRowCount) {

		getPanelAuthors().setVisibleRowCount(authorsVisibleRowCount);
	}

	public void setContributorColumnVisible(int columnIndex, boolean visible) {

		getPanelContributors().setColumnVisible(columnIndex, visible);
	}

	public void setContributorsVisibleRowCount(int contributorsVisibleRowCount) {

		getPanelContributors().setVisibleRowCount(contributorsVisibleRowCount);
	}

	/**
	 * The width only grows: from 300, a request for 250 keeps 300 and a request for 400 gives 400.
	 */
	public void setPreferredWidth(int width) {

		Dimension dimension = getHorizontalGlue().getPreferredSize();
		getHorizontalGlue().setPreferredSize(new Dimension(Math.max(dimension.width, width), dimension.height));
	}

}
