package org.util.swing.application.actor;

import com.jgoodies.binding.adapter.Bindings;
import com.jgoodies.binding.list.SelectionInList;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.management.relation.Role;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

import org.jdesktop.swingx.JXTable;
import org.jdesktop.swingx.renderer.DefaultTableRenderer;
import org.jdesktop.swingx.renderer.HyperlinkProvider;
import org.util.application.actor.Actor;
import org.util.jdesktop.swingx.net.LinkAction;
import org.util.net.Link;
import org.util.object.Named;
import org.util.swing.EmptyListSelectionModel;
import org.util.swing.application.role.RoleTableCellRenderer;
import org.util.swing.object.NamedTableCellRenderer;

/**
 * Classe d'affichage des collaborateurs.
 * 
 */
public class JPanelActor extends JPanel {
	
	private JScrollPane scrollPane;
	private JXTable table;			
	
	/**
	 * Construit l'affichage des collaborateurs.
	 */
	public JPanelActor() {
		super();
		initialize();
	}
	
	/**
	 * Associe les collaborateurs avec l'affichage.
	 * @param contributorSelection le modèle contenant les collaborateurs.
	 */
	public void bindContributors(SelectionInList<Actor> contributorSelection) {
		// The order matters: bind, then pack to the bound content, then size to the row count,
		// then replace the selection model.
		Bindings.bind(getTable(), contributorSelection);
		getTable().packAll();
		// The height is taken from the list size once, so every row shows without scrolling. Later
		// changes to the list do not resize the table.
		getTable().setVisibleRowCount(contributorSelection.getSize());
		// This is installed last so it overrides any selection model set during binding, which
		// leaves the rows unselectable.
		getTable().setSelectionModel(new EmptyListSelectionModel());
	}
	
    private JScrollPane getScrollPane() {
        if (scrollPane == null) {
            scrollPane = new JScrollPane();
            scrollPane.setViewportView(getTable());
        }
        return scrollPane;
    }

    private JXTable getTable() {
        if (table == null) {
            table = new JXTable();
        	table.setModel(new ActorTableModel());
        	table.setSortable(false);
        	// Without a header, the empty column names of ActorTableModel are never seen.
        	table.setTableHeader(null);
        	table.setDefaultRenderer(Named.class, new NamedTableCellRenderer());
        	table.setDefaultRenderer(Role.class, new RoleTableCellRenderer());
        	// Link cells render as hyperlinks that run LinkAction when clicked.
        	table.setDefaultRenderer(Link.class, new DefaultTableRenderer(new HyperlinkProvider(new LinkAction())));
       }
        return table;
    }
    
    private void initialize() {
    	GridBagLayout gridBagLayout = new GridBagLayout();
    	setLayout(gridBagLayout);
    	
        // A weighty of 0 keeps the panel at the table's preferred height, while BOTH lets it
        // widen.
        add(getScrollPane(), new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
    }
    
    /**
     * Affiche la colonne de collaborateur spécifiée.
     * @param columnIndex le numéro de la colonne.
     * @param visible <code>true</code> si la colonne doit être affichée, <code>false</code> sinon.
     */
    public void setColumnVisible(int columnIndex, boolean visible) {
    	// The index counts only visible columns. Once a column is hidden, the later
    	// ActorTableModel constants no longer match, unless columns are hidden from the highest
    	// index down.
    	getTable().getColumnExt(columnIndex).setVisible(visible);
    }
    
    /**
     * Spécifie le nombre de lignes visibles.
     * @param rowCount le nombre de lignes visibles.
     */
    public void setVisibleRowCount(int rowCount) {
    	getTable().setVisibleRowCount(rowCount);
    }
    
}
