/*
 * Shows each module as a row of a table with no header and no sorting, with a name column and a
 * version column, both painted over the look-and-feel's panel background. getTable builds the
 * table lazily, and initialize places it straight in the panel. The table stays empty until
 * bindModules hands it a SelectionInList; that call also packs the columns and fixes the visible
 * row count.
 */
package org.util.swing.application.module;

import com.jgoodies.binding.adapter.Bindings;
import com.jgoodies.binding.list.SelectionInList;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JPanel;
import javax.swing.UIManager;
import javax.swing.table.TableCellRenderer;

import org.jdesktop.swingx.JXTable;
import org.util.application.module.Module;
import org.util.application.version.Version;
import org.util.object.Named;
import org.util.swing.EmptyListSelectionModel;
import org.util.swing.application.version.VersionTableCellRenderer;
import org.util.swing.object.NamedTableCellRenderer;
import org.util.swing.table.BackgroundTableCellRenderer;

/**
 * Classe d'affichage des versions des modules utilisés.
 * 
 */
public class JPanelModules extends JPanel {

	private JXTable table;
	
	/**
	 * Construit l'affichage des modules.
	 */
	public JPanelModules() {
		super();
		initialize();
	}
	
	/**
	 * Reads the look-and-feel's "Panel.background" colour and copies it into a new Color from its
	 * RGB value. That colour is passed with the given renderer to a BackgroundTableCellRenderer.
	 */
	private static TableCellRenderer getModuleTableCellRenderer(TableCellRenderer rendererCellRenderer) {
		return new BackgroundTableCellRenderer(rendererCellRenderer, new Color(UIManager.getDefaults().getColor("Panel.background").getRGB()));
	}
	
	/**
	 * Associe les modules à l'affichage.
	 * @param modules le modèle contenant les modules.
	 */
	public void bindModules(SelectionInList<Module> modules) {
		Bindings.bind(getTable(), modules);
		getTable().packAll();
		// The row count is taken from the list's size once, at bind time. Later growth or
		// shrinking of the list does not change it.
		getTable().setVisibleRowCount(modules.getSize());
		// The selection model is set after the binding, so it is this one that stays on the table
		// and not whatever the binding installed.
		getTable().setSelectionModel(new EmptyListSelectionModel());
	}

	private JXTable getTable() {
		if (table == null) {
			table = new JXTable();
			// ModuleTableModel reports Named for column 0 and Version for column 1. That is what
			// lets the two default renderers below take effect.
			table.setModel(new ModuleTableModel());
			table.setSortable(false);
			table.setTableHeader(null);
			table.setDefaultRenderer(Named.class, getModuleTableCellRenderer(new NamedTableCellRenderer()));
			table.setDefaultRenderer(Version.class, getModuleTableCellRenderer(new VersionTableCellRenderer()));
		}
		return table;
	}
	
	private void initialize() {
		GridBagLayout gridBagLayout = new GridBagLayout();
		setLayout(gridBagLayout);
		
		// The table is added without a scroll pane, with zero weights and no fill, anchored west.
		// It keeps its preferred size at the panel's left.
		add(getTable(), new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
	}
	
}
