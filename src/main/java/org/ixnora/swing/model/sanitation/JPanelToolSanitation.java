/*
 * Shows the sanitation records in a table, with the action button panel underneath. The
 * constructor builds both empty; bind connects the table to the adapter's list and selection
 * model, binds the buttons to the adapter's actions and attaches the adapter's mouse listener to
 * the table.
 */
package org.ixnora.swing.model.sanitation;

import com.jgoodies.binding.adapter.Bindings;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

import org.jdesktop.swingx.JXTable;

public class JPanelToolSanitation extends JPanel
{

	private JScrollPane				scrollPaneSanitation;

	private JXTable					tableSanitation;

	private JPanelSanitationActions	panelSanitationActions;

	/**
	 * This is the default constructor
	 */
	public JPanelToolSanitation()
	{
		super();
		initialize();
	}

	public void bind( ToolSanitationAdapter adapter )
	{
		// The SanitationTableModel set on first getter call is already on the table when the
		// adapter's list and selection model are attached.
		Bindings.bind( getTableSanitation(), adapter.getSanitationSelectionInList(), adapter
				.getSanitationListSelectionModel() );
		getPanelSanitationActions().bind( adapter.getSanitationActions() );
		// Each bind call adds one more copy of this listener.
		getTableSanitation().addMouseListener( adapter.getSanitationMouseListener() );
		// packAll runs after binding so column widths are computed from the bound rows.
		getTableSanitation().packAll();
	}

	private JPanelSanitationActions getPanelSanitationActions()
	{
		if ( panelSanitationActions == null )
		{
			panelSanitationActions = new JPanelSanitationActions();
		}
		return panelSanitationActions;
	}

	private JScrollPane getScrollPaneSanitation()
	{
		if ( scrollPaneSanitation == null )
		{
			scrollPaneSanitation = new JScrollPane();
			scrollPaneSanitation.setViewportView( getTableSanitation() );
			scrollPaneSanitation.setBorder( BorderFactory.createEmptyBorder() );
		}
		return scrollPaneSanitation;
	}

	private JXTable getTableSanitation()
	{
		if ( tableSanitation == null )
		{
			tableSanitation = new JXTable();
			tableSanitation.setModel( new SanitationTableModel() );
			tableSanitation.getTableHeader().setReorderingAllowed( false );
			// A running cell edit is stopped when the table loses focus. Sorting and column
			// reordering are off, so view rows and columns stay in model order and a selected row
			// index equals its list index.
			tableSanitation.putClientProperty( "terminateEditOnFocusLost", true ); //$NON-NLS-1$
			tableSanitation.setSortable( false );
		}
		return tableSanitation;
	}

	/**
	 * This method initializes this
	 */
	private void initialize()
	{
		GridBagLayout gridBagLayout = new GridBagLayout();
		setLayout( gridBagLayout );
		// The table area takes all extra space; the button panel below keeps its preferred height
		// with a 5-pixel margin on every side.
		add( getScrollPaneSanitation(), new GridBagConstraints( 0, 0, 1, 1, 1.0, 1.0, GridBagConstraints.CENTER,
				GridBagConstraints.BOTH, new Insets( 0, 0, 0, 0 ), 0, 0 ) );
		add( getPanelSanitationActions(), new GridBagConstraints( 0, 1, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER,
				GridBagConstraints.HORIZONTAL, new Insets( 5, 5, 5, 5 ), 0, 0 ) );
	}

}
