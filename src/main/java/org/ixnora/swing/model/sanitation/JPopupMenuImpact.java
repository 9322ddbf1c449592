/*
 * A popup menu of four impact actions, opened by JPanelSanitationActions from its Impact button.
 * Its items are created empty by the constructor and receive actions only when bind runs.
 */
package org.ixnora.swing.model.sanitation;

import javax.swing.Action;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

import org.util.swing.action.ActionDecorator;

public class JPopupMenuImpact extends JPopupMenu
{

	/**
	 * Puts a null icon on itself and copies the wrapped action's NAME and SHORT_DESCRIPTION, so
	 * each item shows text and a tooltip without an icon.
	 */
	private class ImpactAction extends ActionDecorator
	{

		public ImpactAction( Action action )
		{
			super( action );
			putValue( Action.SMALL_ICON, null );
			putValue( Action.NAME, action.getValue( Action.NAME ) );
			putValue( Action.SHORT_DESCRIPTION, action.getValue( Action.SHORT_DESCRIPTION ) );
		}

	}

	private JMenuItem	menuItemImpact;

	private JMenuItem	menuItemCompare;

	private JMenuItem	menuItemDecision;

	private JMenuItem	menuItemSimplifiedDecision;

	/**
	 * This is the default constructor
	 */
	public JPopupMenuImpact()
	{
		super();
		initialize();
	}

	public void bind( SanitationActions actions )
	{
		// Each bind call gives every item a new wrapper around the given action, replacing the
		// previous one.
		getMenuItemImpact().setAction( new ImpactAction( actions.getImpactAction() ) );
		getMenuItemCompare().setAction( new ImpactAction( actions.getCompareAction() ) );
		getMenuItemDecision().setAction( new ImpactAction( actions.getDecisionAction() ) );
		getMenuItemSimplifiedDecision().setAction( new ImpactAction( actions.getSimplifiedDecisionAction() ) );
	}

	private JMenuItem getMenuItemCompare()
	{
		if ( menuItemCompare == null )
		{
			menuItemCompare = new JMenuItem();
		}
		return menuItemCompare;
	}

	private JMenuItem getMenuItemDecision()
	{
		if ( menuItemDecision == null )
		{
			menuItemDecision = new JMenuItem();
		}
		return menuItemDecision;
	}

	private JMenuItem getMenuItemImpact()
	{
		if ( menuItemImpact == null )
		{
			menuItemImpact = new JMenuItem();
		}
		return menuItemImpact;
	}

	private JMenuItem getMenuItemSimplifiedDecision()
	{
		if ( menuItemSimplifiedDecision == null )
		{
			menuItemSimplifiedDecision = new JMenuItem();
		}
		return menuItemSimplifiedDecision;
	}

	/**
	 * This method initializes this
	 */
	private void initialize()
	{
		// The add order is the display order in the popup.
		add( getMenuItemImpact() );
		add( getMenuItemCompare() );
		add( getMenuItemDecision() );
		add( getMenuItemSimplifiedDecision() );
	}

}
