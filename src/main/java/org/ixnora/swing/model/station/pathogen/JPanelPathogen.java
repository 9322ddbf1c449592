package org.ixnora.swing.model.station.pathogen;

import com.jgoodies.binding.adapter.Bindings;
import com.jgoodies.binding.value.ValueModel;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JFormattedTextField;
import javax.swing.JLabel;
import javax.swing.JPanel;

import org.ixnora.model.station.pathogen.Pathogen;
import org.util.jdesktop.swingx.JXPanelInfo;
import org.util.math3.swing.BigRealFormatterUtils;
import org.util.swing.text.optional.OptionalFormatter;
import org.util.swing.tooltip.ToolTipInitialDelayAdapter;

/**
 * Panneau de saisie de valeurs d'abattements de pathogènes.
 */
public class JPanelPathogen extends JPanel {

	/** Etiquette du champ d'abattement des virus. */
	private JLabel labelViruses;
	/** Etiquette du champ d'abattement des bactéries. */
	private JLabel labelBacteria;
	/** Etiquette du champ d'abattement des protozoaires. */
	private JLabel labelProtozoa;
	/** Etiquette du champ d'abattement des helminthes. */
	private JLabel labelhelminths;
	
	/** Champ d'abattement des virus. */
	private JFormattedTextField textFieldViruses;
	/** Champ d'abattement des bactéries. */
	private JFormattedTextField textFieldBacteria;
	/** Champ d'abattement des protozoaires. */
	private JFormattedTextField textFieldProtozoa;
	/** Champ d'abattement des helminthes. */
	private JFormattedTextField textFieldHelminths;
	
	/** Unité de l'abattement des virus. */
	private JLabel labelVirusesUnit;
	/** Unité de l'abattement des bactéries. */
	private JLabel labelBacteriaUnit;
	/** Unité de l'abattement des protozoaires. */
	private JLabel labelProtozoaUnit;
	/** Unité de l'abattement des helminthes. */
	private JLabel labelHelminthsUnit;
	
	/** Panneau d'informations sur l'abattement des virus. */
	private JXPanelInfo panelInfoVirus;
	/** Panneau d'informations sur l'abattement des bactéries. */
	private JXPanelInfo panelInfoBacteria;
	/** Panneau d'informations sur l'abattement des protozoaires. */
	private JXPanelInfo panelInfoProtozoa;
	/** Panneau d'informations sur l'abattement des helminthes. */
	private JXPanelInfo panelInfoHelminths;
	
	/**
	 * One constant fills both placeholders, so the stated maximum reduction equals the exponent of
	 * the mean concentration. For example, a value of 7 gives "10^7 UFP/100ml" and "7 log". The
	 * text is built once, at class load.
	 */
	private static String VIRUS_INFO =
			String.format("<html>La concentration dans les eaux usées étant de 10<sup>%s</sup> UFP/100ml en moyenne,"
					+ "<br>l'abattement maximum est de %s log.</html>",
					Pathogen.MAX_VIRUSES.bigDecimalValue(),
					Pathogen.MAX_VIRUSES.bigDecimalValue());
	private static String BACTERIA_INFO =
			String.format("<html>La concentration dans les eaux usées étant de 10<sup>%s</sup> UFC/100ml en moyenne,"
					+ "<br>l'abattement maximum est de %s log.</html>",
					Pathogen.MAX_BACTERIA.bigDecimalValue(),
					Pathogen.MAX_BACTERIA.bigDecimalValue());
	private static String PROTOZOA_INFO =
			String.format("<html>La concentration dans les eaux usées étant de 10<sup>%s</sup> UFC/100ml en moyenne,"
					+ "<br>l'abattement maximum est de %s log.</html>",
					Pathogen.MAX_PROTOZOA.bigDecimalValue(),
					Pathogen.MAX_PROTOZOA.bigDecimalValue());
	/**
	 * Helminths are counted in eggs, viruses in UFP, and bacteria and protozoa in UFC.
	 */
	private static String HELMINTHS_INFO =
			String.format("<html>La concentration dans les eaux usées étant de 10<sup>%s</sup> oeufs/100ml en moyenne,"
					+ "<br>l'abattement maximum est de %s log.</html>",
					Pathogen.MAX_HELMINTHS.bigDecimalValue(),
					Pathogen.MAX_HELMINTHS.bigDecimalValue());
	
	/**
	 * Construction d'un panneau de saisie de valeurs d'abattements de pathogènes.
	 */
	public JPanelPathogen() {
		initialize();
	}

	/**
	 * Liaisons des composants Swing de saisie d'abattements de pathogènes.
	 * @param pathogenAdapter Adapteur de pathogènes.
	 */
	public void bindPathogenAdapter(PathogenAdapter pathogenAdapter) {
		// All four fields take the same mutability flag. The helminths field is bound even when
		// its row is hidden.
		bindTextField(getTextFieldViruses(), pathogenAdapter.isMutable(), pathogenAdapter.getVirusesModel());
		bindTextField(getTextFieldBacteria(), pathogenAdapter.isMutable(), pathogenAdapter.getBacteriaModel());
		bindTextField(getTextFieldProtozoa(), pathogenAdapter.isMutable(), pathogenAdapter.getProtozoaModel());
		bindTextField(getTextFieldHelminths(), pathogenAdapter.isMutable(), pathogenAdapter.getHelminthsModel());
	}
	
	/**
	 * Liaison d'un champ de texte à un modèle de valeur.
	 * @param textField Champ de texte.
	 * @param mutable Modifiabilité du champ de texte.
	 * @param valueModel Modèle de valeur.
	 */
	private void bindTextField(JFormattedTextField textField, boolean mutable, ValueModel valueModel) {
		// A read-only field is also made non-focusable, so keyboard traversal skips it. It is
		// still bound, so its value is displayed.
		textField.setEditable(mutable);
		textField.setFocusable(mutable);
		// JGoodies keeps the field value and the value model in sync in both directions.
		Bindings.bind(textField, valueModel);
	}
	
	/**
	 * Donne l'étiquette du champ d'abattement des bactéries.
	 * @return Etiquette du champ d'abattement des bactéries.
	 */
	private JLabel getLabelBacteria() {
		if (labelBacteria == null) {
			labelBacteria = new JLabel("Abattement Bactéries");
		}
		return labelBacteria;
	}
	
	/**
	 * Donne l'unité de l'abattement des bactéries.
	 * @return Unité de l'abattement des bactéries.
	 */
	private JLabel getLabelBacteriaUnit() {
		if (labelBacteriaUnit == null) {
			labelBacteriaUnit = new JLabel("log");
		}
		return labelBacteriaUnit;
	}
	
	/**
	 * Donne l'étiquette du champ d'abattement des helminthes.
	 * @return Etiquette du champ d'abattement des helminthes.
	 */
	private JLabel getLabelhelminths() {
		if (labelhelminths == null) {
			labelhelminths = new JLabel("Abattement Helminthes");
		}
		return labelhelminths;
	}
	
	/**
	 * Donne l'unité de l'abattement des helminthes.
	 * @return Unité de l'abattement des helminthes.
	 */
	private JLabel getLabelHelminthsUnit() {
		if (labelHelminthsUnit == null) {
			labelHelminthsUnit = new JLabel("log");
		}
		return labelHelminthsUnit;
	}
	
	/**
	 * Donne l'étiquette du champ d'abattement des protozoaires.
	 * @return Etiquette du champ d'abattement des protozoaires.
	 */
	private JLabel getLabelProtozoa() {
		if (labelProtozoa == null) {
			labelProtozoa = new JLabel("Abattement Protozoaires");
		}
		return labelProtozoa;
	}
	
	/**
	 * Donne l'unité de l'abattement des protozoaires.
	 * @return Unité de l'abattement des protozoaires.
	 */
	private JLabel getLabelProtozoaUnit() {
		if (labelProtozoaUnit == null) {
			labelProtozoaUnit = new JLabel("log");
		}
		return labelProtozoaUnit;
	}
	
	/**
	 * Donne l'étiquette du champ d'abattement des virus.
	 * @return Etiquette du champ d'abattement des virus.
	 */
	private JLabel getLabelViruses() {
		if (labelViruses == null) {
			labelViruses = new JLabel("Abattement Virus");
		}
		return labelViruses;
	}
	
	/**
	 * Donne l'unité de l'abattement des virus.
	 * @return Unité de l'abattement des virus.
	 */
	private JLabel getLabelVirusesUnit() {
		if (labelVirusesUnit == null) {
			labelVirusesUnit = new JLabel("log");
		}
		return labelVirusesUnit;
	}
	
	/**
	 * Donne le panneau d'informations sur l'abattement des bactéries.
	 * @return Panneau d'informations sur l'abattement des bactéries.
	 */
	private JXPanelInfo getPanelInfoBacteria() {
		if (panelInfoBacteria == null) {
			panelInfoBacteria = new JXPanelInfo();
			// The tooltip is the HTML text built once in the static strings above.
			panelInfoBacteria.setToolTipText(BACTERIA_INFO);
			panelInfoBacteria.addMouseListener(new ToolTipInitialDelayAdapter());
		}
		return panelInfoBacteria;
	}
	
	/**
	 * Donne le panneau d'informations sur l'abattement des helminthes.
	 * @return Panneau d'informations sur l'abattement des helminthes.
	 */
	private JXPanelInfo getPanelInfoHelminths() {
		if (panelInfoHelminths == null) {
			panelInfoHelminths = new JXPanelInfo();
			panelInfoHelminths.setToolTipText(HELMINTHS_INFO);
			panelInfoHelminths.addMouseListener(new ToolTipInitialDelayAdapter());
		}
		return panelInfoHelminths;
	}
	
	/**
	 * Donne le panneau d'informations sur l'abattement des protozoaires.
	 * @return Panneau d'informations sur l'abattement des protozoaires.
	 */
	private JXPanelInfo getPanelInfoProtozoa() {
		if (panelInfoProtozoa == null) {
			panelInfoProtozoa = new JXPanelInfo();
			panelInfoProtozoa.setToolTipText(PROTOZOA_INFO);
			panelInfoProtozoa.addMouseListener(new ToolTipInitialDelayAdapter());
		}
		return panelInfoProtozoa;
	}
	
	/**
	 * Donne le panneau d'informations sur l'abattement des virus.
	 * @return Panneau d'informations sur l'abattement des virus.
	 */
	private JXPanelInfo getPanelInfoVirus() {
		if (panelInfoVirus == null) {
			panelInfoVirus = new JXPanelInfo();
			panelInfoVirus.setToolTipText(VIRUS_INFO);
			panelInfoVirus.addMouseListener(new ToolTipInitialDelayAdapter());
		}
		return panelInfoVirus;
	}

	/**
	 * Donne le champ d'abattement des bactéries.
	 * @return Champ d'abattement des bactéries.
	 */
	private JFormattedTextField getTextFieldBacteria() {
		if (textFieldBacteria == null) {
			// The minimum size is pinned to the preferred size for 13 columns. Otherwise
			// GridBagLayout falls back to the text field's very small minimum width when space is
			// short.
			textFieldBacteria = new JFormattedTextField(new OptionalFormatter(BigRealFormatterUtils.getUnsignedBigRealFormatter()));
			textFieldBacteria.setColumns(13);
			textFieldBacteria.setMinimumSize(textFieldBacteria.getPreferredSize());
		}
		return textFieldBacteria;
	}
	
	/**
	 * Donne le champ d'abattement des helminthes.
	 * @return Champ d'abattement des helminthes.
	 */
	private JFormattedTextField getTextFieldHelminths() {
		if (textFieldHelminths == null) {
			textFieldHelminths = new JFormattedTextField(new OptionalFormatter(BigRealFormatterUtils.getUnsignedBigRealFormatter()));
			textFieldHelminths.setColumns(13);
			textFieldHelminths.setMinimumSize(textFieldHelminths.getPreferredSize());
		}
		return textFieldHelminths;
	}
	
	/**
	 * Donne le champ d'abattement des protozoaires.
	 * @return Champ d'abattement des protozoaires.
	 */
	private JFormattedTextField getTextFieldProtozoa() {
		if (textFieldProtozoa == null) {
			textFieldProtozoa = new JFormattedTextField(new OptionalFormatter(BigRealFormatterUtils.getUnsignedBigRealFormatter()));
			textFieldProtozoa.setColumns(13);
			textFieldProtozoa.setMinimumSize(textFieldProtozoa.getPreferredSize());
		}
		return textFieldProtozoa;
	}
	
	/**
	 * Donne le champ d'abattement des virus.
	 * @return Champ d'abattement des virus.
	 */
	private JFormattedTextField getTextFieldViruses() {
		if (textFieldViruses == null) {
			textFieldViruses = new JFormattedTextField(new OptionalFormatter(BigRealFormatterUtils.getUnsignedBigRealFormatter()));
			textFieldViruses.setColumns(13);
			textFieldViruses.setMinimumSize(textFieldViruses.getPreferredSize());
		}
		return textFieldViruses;
	}
	
	/**
	 * Assemblage des composants de cette interface graphique.
	 */
	private void initialize() {
		// The panel is a grid of 4 rows by 4 columns: an east-aligned label, the field, the "log"
		// unit, and the info icon. Rows after the first get a top inset of 5, and columns after
		// the first a left inset of 5. All weights are 0, so the grid keeps its preferred size and
		// stays centered.
		GridBagLayout gridBagLayout = new GridBagLayout();
		setLayout(gridBagLayout);
		add(getLabelViruses(),
				new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
		add(getTextFieldViruses(),
				new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 5, 0, 0), 0, 0));
		add(getLabelVirusesUnit(),
				new GridBagConstraints(2, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 5, 0, 0), 0, 0));
		add(getPanelInfoVirus(),
				new GridBagConstraints(3, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 5, 0, 0), 0, 0));
		add(getLabelBacteria(),
				new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(5, 0, 0, 0), 0, 0));
		add(getTextFieldBacteria(),
				new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0));
		add(getLabelBacteriaUnit(),
				new GridBagConstraints(2, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0));
		add(getPanelInfoBacteria(),
				new GridBagConstraints(3, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0));
		add(getLabelProtozoa(),
				new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(5, 0, 0, 0), 0, 0));
		add(getTextFieldProtozoa(),
				new GridBagConstraints(1, 2, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0));
		add(getLabelProtozoaUnit(),
				new GridBagConstraints(2, 2, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0));
		add(getPanelInfoProtozoa(),
				new GridBagConstraints(3, 2, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0));
		add(getLabelhelminths(),
				new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(5, 0, 0, 0), 0, 0));
		add(getTextFieldHelminths(),
				new GridBagConstraints(1, 3, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0));
		add(getLabelHelminthsUnit(),
				new GridBagConstraints(2, 3, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0));
		add(getPanelInfoHelminths(),
				new GridBagConstraints(3, 3, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0));
	}
	
	/**
	 * Positionne la visibilité des composants Swing de saisie d'abattement d'helminthes.
	 * @param visible Vrai si les composants sont visibles, faux si les composants sont invisibles.
	 */
	public void setHelminthsVisible(boolean visible) {
		// All four components of row 3 are toggled together. GridBagLayout ignores invisible
		// components, so the hidden row takes no space.
		getLabelhelminths().setVisible(visible);
		getTextFieldHelminths().setVisible(visible);
		getLabelHelminthsUnit().setVisible(visible);
		getPanelInfoHelminths().setVisible(visible);
	}
	
}
