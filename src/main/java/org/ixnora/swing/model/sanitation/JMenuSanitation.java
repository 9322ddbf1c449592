/*
 * A "Scénarios" menu whose items are built empty at construction and only get text, icon and
 * behaviour when bind hands them the actions of a SanitationActions. The constructor calls
 * initialize, which creates each item through its lazy getter and adds it in a fixed order with
 * two separators. bind later reaches the same instances through those getters, so the items
 * already in the menu are the ones that receive the actions. Until bind runs, the items show
 * nothing.
 */
package org.ixnora.swing.model.sanitation;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JSeparator;

public class JMenuSanitation extends JMenu
{

	private JMenuItem	menuItemHide;

	private JSeparator	separator1;

	private JMenuItem	menuItemNew;

	private JMenuItem	menuItemEdit;

	private JMenuItem	menuItemDuplicate;

	private JMenuItem	menuItemRemove;

	private JSeparator	separator2;

	private JMenuItem	menuItemImpacts;

	private JMenuItem	menuItemCompare;

	private JMenuItem	menuItemDecision;

	private JMenuItem	menuItemSimplifiedDecision;

	/**
	 * This is the default constructor
	 */
	public JMenuSanitation()
	{
		super( "Scénarios" );
		initialize();
	}

	/**
	 * Each setAction makes the item take its text, icon, enabled state and action listener from
	 * the action, and replaces whatever an earlier bind set; the menu keeps no other link to the
	 * actions object.
	 */
	public void bind( SanitationActions actions )
	{
		getMenuItemHide().setAction( actions.getHideAction() );

		getMenuItemNew().setAction( actions.getNewAction() );
		getMenuItemEdit().setAction( actions.getEditAction() );
		getMenuItemDuplicate().setAction( actions.getDuplicateAction() );
		getMenuItemRemove().setAction( actions.getRemoveAction() );

		getMenuItemImpacts().setAction( actions.getImpactAction() );
		getMenuItemCompare().setAction( actions.getCompareAction() );
		getMenuItemDecision().setAction( actions.getDecisionAction() );
		getMenuItemSimplifiedDecision().setAction( actions.getSimplifiedDecisionAction() );
	}

	/**
	 * Every getter here follows one pattern: create on first call, then return the same instance,
	 * so initialize and bind always work on the same item.
	 */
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

	private JMenuItem getMenuItemDuplicate()
	{
		if ( menuItemDuplicate == null )
		{
			menuItemDuplicate = new JMenuItem();
		}
		return menuItemDuplicate;
	}

	private JMenuItem getMenuItemEdit()
	{
		if ( menuItemEdit == null )
		{
			menuItemEdit = new JMenuItem();
		}
		return menuItemEdit;
	}

	private JMenuItem getMenuItemHide()
	{
		if ( menuItemHide == null )
		{
			menuItemHide = new JMenuItem();
		}
		return menuItemHide;
	}

	private JMenuItem getMenuItemImpacts()
	{
		if ( menuItemImpacts == null )
		{
			menuItemImpacts = new JMenuItem();
		}
		return menuItemImpacts;
	}

	private JMenuItem getMenuItemNew()
	{
		if ( menuItemNew == null )
		{
			menuItemNew = new JMenuItem();
		}
		return menuItemNew;
	}

	private JMenuItem getMenuItemRemove()
	{
		if ( menuItemRemove == null )
		{
			menuItemRemove = new JMenuItem();
		}
		return menuItemRemove;
	}

	private JMenuItem getMenuItemSimplifiedDecision()
	{
		if ( menuItemSimplifiedDecision == null )
		{
			menuItemSimplifiedDecision = new JMenuItem();
		}
		return menuItemSimplifiedDecision;
	}

	private JSeparator getSeparator1()
	{
		if ( separator1 == null )
		{
			separator1 = new JSeparator();
		}
		return separator1;
	}

	private JSeparator getSeparator2()
	{
		if ( separator2 == null )
		{
			separator2 = new JSeparator();
		}
		return separator2;
	}

	/**
	 * This method initializes this
	 */
	private void initialize()
	{
		// The add order is the on-screen order: hide, separator, the four editing items,
		// separator, then the four impact items.
		add( getMenuItemHide() );
		add( getSeparator1() );
		add( getMenuItemNew() );
		add( getMenuItemEdit() );
		add( getMenuItemDuplicate() );
		add( getMenuItemRemove() );
		add( getSeparator2() );
		add( getMenuItemImpacts() );
		add( getMenuItemCompare() );
		add( getMenuItemDecision() );
		add( getMenuItemSimplifiedDecision() );
	}

}
