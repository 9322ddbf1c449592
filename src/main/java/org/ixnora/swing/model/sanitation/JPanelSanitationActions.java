/*
 * A button panel for sanitation actions: New, Edit and Remove show text-only wrappers of the given
 * actions, and a tall icon-only Impact button opens a popup listing the impact actions. The
 * constructor creates the buttons empty. bind wraps each action from a SanitationActions in a
 * local decorator and passes the same SanitationActions on to the popup so it can bind its items.
 */
package org.ixnora.swing.model.sanitation;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.Action;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JPanel;

import org.util.swing.action.ActionDecorator;

public class JPanelSanitationActions extends JPanel
{

	/**
	 * Decorator that puts a null SMALL_ICON and the wrapped action's NAME on itself, so a button
	 * given this action shows text and no icon.
	 */
	private class SanitationAction extends ActionDecorator
	{

		public SanitationAction( Action action )
		{
			super( action );
			putValue( Action.SMALL_ICON, null );
			putValue( Action.NAME, action.getValue( Action.NAME ) );
		}

	}

	/**
	 * Puts the impacts image, loaded from the classpath, as SMALL_ICON and a null NAME, giving an
	 * icon-only button; the image is loaded again each time bind builds this wrapper.
	 */
	private class SanitationImpactAction extends ActionDecorator
	{

		public SanitationImpactAction( SanitationActions.ImpactAction impactAction )
		{
			super( impactAction );
			Image	image	= Toolkit.getDefaultToolkit().getImage(
									ClassLoader.getSystemResource( "org/ixnora/icons/sanitation/impacts-46x45.png" ) );
			putValue( Action.SMALL_ICON, new ImageIcon( image ) );
			putValue( Action.NAME, null );
		}

		/**
		 * Does nothing: pressing the button shows a popup menu with the
		 * different impact actions instead.
		 */
		@Override
		public void actionPerformed( ActionEvent event )
		{
		}

	}

	private JButton				buttonRemove;

	private JButton				buttonNew;

	private JButton				buttonEdit;

	private JButton				buttonImpact;

	private JPopupMenuImpact	popupMenuImpact;

	/**
	 * This is the default constructor
	 */
	public JPanelSanitationActions()
	{
		super();
		initialize();
	}

	public void bind( SanitationActions actions )
	{
		// Each bind call builds new wrappers for every button.
		getButtonNew().setAction( new SanitationAction( actions.getNewAction() ) );
		getButtonEdit().setAction( new SanitationAction( actions.getEditAction() ) );
		getButtonRemove().setAction( new SanitationAction( actions.getRemoveAction() ) );

		getButtonImpact().setAction( new SanitationImpactAction( actions.getImpactAction() ) );
		getPopupMenuImpact().bind( actions );
	}

	private JButton getButtonEdit()
	{
		if ( buttonEdit == null )
		{
			buttonEdit = new JButton();
		}
		return buttonEdit;
	}

	private JButton getButtonImpact()
	{
		if ( buttonImpact == null )
		{
			buttonImpact = new JButton();
			// The popup opens on mouse press, for any mouse button, at the press point in the
			// button's own coordinates.
			buttonImpact.addMouseListener( new MouseAdapter()
			{
				@Override
				public void mousePressed( MouseEvent event )
				{
					getPopupMenuImpact().show( event.getComponent(), event.getX(), event.getY() );
				}
			} );
		}
		return buttonImpact;
	}

	private JButton getButtonNew()
	{
		if ( buttonNew == null )
		{
			buttonNew = new JButton();
		}
		return buttonNew;
	}

	private JButton getButtonRemove()
	{
		if ( buttonRemove == null )
		{
			buttonRemove = new JButton();
		}
		return buttonRemove;
	}

	private JPopupMenuImpact getPopupMenuImpact()
	{
		if ( popupMenuImpact == null )
		{
			popupMenuImpact = new JPopupMenuImpact();
		}
		return popupMenuImpact;
	}

	/**
	 * This method initializes this
	 */
	private void initialize()
	{
		setLayout( new GridBagLayout() );

		// Remove and New share row 0 with equal width weight, and Edit spans both of their columns
		// in row 1. Impact sits in column 2 across both rows, stretched to their combined height
		// at its preferred width.
		add( getButtonRemove(), new GridBagConstraints( 0, 0, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER,
				GridBagConstraints.HORIZONTAL, new Insets( 0, 0, 0, 0 ), 0, 0 ) );
		add( getButtonNew(), new GridBagConstraints( 1, 0, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER,
				GridBagConstraints.HORIZONTAL, new Insets( 0, 5, 0, 0 ), 0, 0 ) );
		add( getButtonEdit(), new GridBagConstraints( 0, 1, 2, 1, 0.0, 0.0, GridBagConstraints.CENTER,
				GridBagConstraints.HORIZONTAL, new Insets( 5, 0, 0, 0 ), 0, 0 ) );
		add( getButtonImpact(), new GridBagConstraints( 2, 0, 1, 2, 0.0, 0.0, GridBagConstraints.CENTER,
				GridBagConstraints.VERTICAL, new Insets( 0, 5, 0, 0 ), 0, 0 ) );
	}

}
