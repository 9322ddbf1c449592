package org.ixnora.swing.model.station.mass_balance;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.UIManager;

import org.pridero.swing.model.mass_balance.JXTaskPaneMassBalance;
import org.apache.commons.math3.util.BigReal;
import org.jdesktop.swingx.JXTaskPaneContainer;
import org.util.swing.dialog.JDialogPanel;
import org.util.swing.scrollpane.JScrollPaneBorderVerticalAdjustment;

/**
 * Composition de panneaux de saisie de bilans de masse pour les stations d'épuration.
 */
public class JPanelTreatmentMassBalance extends JDialogPanel {
	
	/** Conteneur de panneaux de saisie de bilans de masses. */
	private JXTaskPaneContainer taskPaneContainerMassBalance;
	/** Défilement du conteneur de panneaux de saisie de bilans de masses. */
	private JScrollPane scrollPaneMassBalance;
	
	/** Panneau de saisie du bilan de masse en azote total. */
	private JXTaskPaneMassBalance<BigReal> taskPaneNitrogen;
	/** Panneau de saisie du bilan de masse en phosphore total. */
	private JXTaskPaneMassBalance<BigReal> taskPanePhosphorus;
	/** Panneau de saisie du bilan de masse en matières organiques carbonées. */
	private JXTaskPaneMassBalance<BigReal> taskPaneCarbon;
	/** Panneau de saisie du bilan de masse CTO. */
	private JXTaskPaneMassBalance<BigReal> taskPaneCto;
	/** Panneau de saisie du bilan de masse ETM. */
	private JXTaskPaneMassBalance<BigReal> taskPaneEtm;

	/**
	 * The panes are created lazily by their getters, and initialize builds them all here. Only the
	 * nitrogen pane starts expanded.
	 */
	public JPanelTreatmentMassBalance() {
		initialize();
		setResizable(true);
	}
	
	/**
	 * Liaisons bi-directionnelles entre les composants Swing et les modèles de présentation.
	 * @param adapter Adaptation d'un bilan de masse de station d'épuration.
	 */
	public void bind(TreatmentMassBalanceAdapter adapter) {
		// Each adapter getter builds a new sub-adapter over the buffered bean, so every call to
		// bind attaches the panes to fresh instances.
		getTaskPaneNitrogen().bind(adapter.getNitrogenMassBalanceAdapter());
		getTaskPanePhosphorus().bind(adapter.getPhosphorusMassBalanceAdapter());
		getTaskPaneCarbon().bind(adapter.getCarbonMassBalanceAdapter());
		getTaskPaneCto().bind(adapter.getCtoMassBalanceAdapter());
		getTaskPaneEtm().bind(adapter.getEtmMassBalanceAdapter());
	}

	/**
	 * Donne le défilement du conteneur de panneaux de saisie de bilans de masses. 
	 * @return Défilement du conteneur de panneaux de saisie de bilans de masses.
	 */
	private JScrollPane getScrollPaneMassBalance() {
		// The container and its five panes are built on the first call only, so the viewport is
		// set exactly once.
		if (scrollPaneMassBalance == null) {
			scrollPaneMassBalance = new JScrollPaneBorderVerticalAdjustment();
			scrollPaneMassBalance.setViewportView(getTaskPaneContainerMassBalance());
		}
		return scrollPaneMassBalance;
	}
	
	/**
	 * Donne le panneau de saisie du bilan de masse en matières organiques carbonées. 
	 * @return Panneau de saisie du bilan de masse en matières organiques carbonées.
	 */
	private JXTaskPaneMassBalance<BigReal> getTaskPaneCarbon() {
		if (taskPaneCarbon == null) {
			taskPaneCarbon = new JXTaskPaneMassBalance<BigReal>();
			// The carbon pane starts collapsed, like phosphorus, CTO and ETM.
			taskPaneCarbon.setCollapsed(true);
		}
		return taskPaneCarbon;
	}

	/**
	 * Donne le conteneur de panneaux de saisie de bilans de masses. 
	 * @return Conteneur de panneaux de saisie de bilans de masses.
	 */
	private JXTaskPaneContainer getTaskPaneContainerMassBalance() {
		if (taskPaneContainerMassBalance == null) {
			taskPaneContainerMassBalance = new JXTaskPaneContainer();
			// Copying the RGB into a plain Color keeps the value from being a UIResource, which
			// Swing UI delegates may replace when they install their defaults. If the look and
			// feel has no "Panel.background" entry, getRGB throws a NullPointerException.
			taskPaneContainerMassBalance.setBackground(new Color(UIManager.getDefaults().getColor("Panel.background").getRGB()));
			taskPaneContainerMassBalance.setLayout(new GridBagLayout());
			// The panes stack in rows 0 to 4: nitrogen, phosphorus, carbon, CTO, ETM. Every row
			// after the first has a top inset of 5, which puts a 5-pixel gap between panes. Fill
			// is HORIZONTAL, so extra height never stretches a pane.
			taskPaneContainerMassBalance.add(getTaskPaneNitrogen(),
					new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
			taskPaneContainerMassBalance.add(getTaskPanePhosphorus(),
					new GridBagConstraints(0, 1, 1, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(5, 0, 0, 0), 0, 0));
			taskPaneContainerMassBalance.add(getTaskPaneCarbon(),
					new GridBagConstraints(0, 2, 1, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(5, 0, 0, 0), 0, 0));
			taskPaneContainerMassBalance.add(getTaskPaneCto(),
					new GridBagConstraints(0, 3, 1, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(5, 0, 0, 0), 0, 0));
			taskPaneContainerMassBalance.add(getTaskPaneEtm(),
					new GridBagConstraints(0, 4, 1, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(5, 0, 0, 0), 0, 0));
		}
		return taskPaneContainerMassBalance;
	}
	
	/**
	 * Donne le panneau de saisie du bilan de masse CTO.
	 * @return Panneau de saisie du bilan de masse CTO.
	 */
	private JXTaskPaneMassBalance<BigReal> getTaskPaneCto() {
		if (taskPaneCto == null) {
			taskPaneCto = new JXTaskPaneMassBalance<BigReal>();
			taskPaneCto.setCollapsed(true);
		}
		return taskPaneCto;
	}
	
	/**
	 * Donne le panneau de saisie du bilan de masse ETM.
	 * @return Panneau de saisie du bilan de masse ETM.
	 */
	private JXTaskPaneMassBalance<BigReal> getTaskPaneEtm() {
		if (taskPaneEtm == null) {
			taskPaneEtm = new JXTaskPaneMassBalance<BigReal>();
			taskPaneEtm.setCollapsed(true);
		}
		return taskPaneEtm;
	}
	
	/**
	 * Donne le panneau de saisie du bilan de masse en azote total. 
	 * @return Panneau de saisie du bilan de masse en azote total.
	 */
	private JXTaskPaneMassBalance<BigReal> getTaskPaneNitrogen() {
		// This is the only pane not set collapsed, so nitrogen is the one open when the dialog
		// appears.
		if (taskPaneNitrogen == null) {
			taskPaneNitrogen = new JXTaskPaneMassBalance<BigReal>();
		}
		return taskPaneNitrogen;
	}

	/**
	 * Donne le panneau de saisie du bilan de masse en phosphore total. 
	 * @return Panneau de saisie du bilan de masse en phosphore total.
	 */
	private JXTaskPaneMassBalance<BigReal> getTaskPanePhosphorus() {
		if (taskPanePhosphorus == null) {
			taskPanePhosphorus = new JXTaskPaneMassBalance<BigReal>();
			taskPanePhosphorus.setCollapsed(true);
		}
		return taskPanePhosphorus;
	}
	
	/**
	 * Définit l'interface graphique de l'adaptation d'un bilan de masse pour une station d'épuration.
	 */
	private void initialize() {
		// The scroll pane and the footnote label both span two columns. Both have weighty 1.0, so
		// extra height is shared between them. The label sits outside the scroll pane and stays
		// visible while the panes scroll.
		GridBagLayout gridBagLayout = new GridBagLayout();
		setLayout(gridBagLayout);
		add(getScrollPaneMassBalance(),
				new GridBagConstraints(0, 0, 2, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
		add(new JLabel(
				"* Filtres, autres supports, végétaux, dégradation, etc. Les quantités entrées dans cette catégorie n'engendrent aucun impact environnemental."),
				new GridBagConstraints(0, 1, 2, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
	}

}
