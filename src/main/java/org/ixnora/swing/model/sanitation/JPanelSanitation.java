/*
 * Lays out a resizable dialog panel for editing one sanitation record: an image beside a header
 * form, above a scrollable column of two collapsible element categories. The header holds name, a
 * metadata button, author, a read-only date, and an electricity choice with an info icon. The
 * constructor only builds components through lazy getters. bind then attaches those same instances
 * to a SanitationAdapter's value models, action and sub-adapters, so fields stay empty until bind
 * runs.
 */
package org.ixnora.swing.model.sanitation;

import com.jgoodies.binding.adapter.Bindings;
import com.jgoodies.binding.beans.PropertyConnector;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.UIManager;

import org.pridero.swing.model.ComponentListCellRenderer;
import org.pridero.swing.model.ComponentToDescriptionConverter;
import org.ixnora.model.component.t1object.T1Electricity;
import org.ixnora.swing.model.sanitation.network.JXTaskPaneNetworkElementCategory;
import org.ixnora.swing.model.sanitation.treatment.JXTaskPaneTreatmentElementCategory;
import org.jdesktop.swingx.JXTaskPaneContainer;
import org.util.jdesktop.swingx.JXPanelImage;
import org.util.jdesktop.swingx.JXPanelInfo;
import org.util.jgoodies.binding.converter.DateConverter;
import org.util.swing.dialog.JDialogPanel;
import org.util.swing.scrollpane.JScrollPaneBorderVerticalAdjustment;
import org.util.swing.tooltip.ToolTipInitialDelayAdapter;

public class JPanelSanitation extends JDialogPanel
{

	private JXPanelImage										panelImage;

	private JPanel												panelHeader;

	private JLabel												labelName;

	private JLabel												labelAuthor;

	private JLabel												labelDate;

	private JTextField											fieldName;

	private JTextField											fieldAuthor;

	private JTextField											fieldDate;

	private JLabel												labelElectricity;

	private JComboBox<T1Electricity>	comboBoxElectricity;

	private JXPanelInfo											panelInfoElectricity;

	private JButton												buttonMetadata;

	private JXTaskPaneContainer									taskPaneContainerElements;

	private JScrollPane											scrollPaneElements;

	private JXTaskPaneNetworkElementCategory					taskPaneNetworkElementCategory;

	private JXTaskPaneTreatmentElementCategory					taskPaneTreatmentElementCategory;

	/**
	 * This is the default constructor
	 */
	public JPanelSanitation()
	{
		super();
		initialize();
		setResizable( true );
	}

	public void bind( SanitationAdapter adapter )
	{
		// The image is set once from the adapter rather than bound, so later image changes on the
		// adapter side do not reach the panel.
		getPanelImage().setImage( adapter.getImage() );

		// The models are looked up by property name strings, which have to match the names the
		// adapter knows.
		Bindings.bind( getFieldName(), adapter.getBufferedModel( "name" ) );
		getButtonMetadata().setAction( adapter.getMetadataAction() );

		Bindings.bind( getFieldAuthor(), adapter.getBufferedModel( "author" ) );
		// The date model is wrapped in a DateConverter so the field shows text while the model
		// holds the date; since the field is read-only, values only flow from model to field.
		Bindings.bind( getFieldDate(), new DateConverter( adapter.getBufferedModel( "date" ) ) );

		// The combo box takes both its choices and its selected item from the adapter's
		// SelectionInList, and a user choice is written back into it.
		Bindings.bind( getComboBoxElectricity(), adapter.getElectricitySelectionInList() );
		// connectAndUpdate writes the converted description of the buffered electricity value into
		// the info panel's tooltip right away and again on every change of that value.
		PropertyConnector.connectAndUpdate( ComponentToDescriptionConverter.componentToDescription( adapter
				.getBufferedModel( "electricity" ) ), getPanelInfoElectricity(),
				"toolTipText" );

		getTaskPaneNetworkElementCategory().bind( adapter.getNetworkElementCategoryAdapter() );
		getTaskPaneTreatmentElementCategory().bind( adapter.getTreatmentElementCategoryAdapter() );
	}

	private JButton getButtonMetadata()
	{
		if ( buttonMetadata == null )
		{
			buttonMetadata = new JButton();
		}
		return buttonMetadata;
	}

	private JComboBox<T1Electricity> getComboBoxElectricity()
	{
		if ( comboBoxElectricity == null )
		{
			comboBoxElectricity = new JComboBox<T1Electricity>();
			// A ComponentListCellRenderer draws the items; the default renderer would show each
			// T1Electricity by its toString.
			comboBoxElectricity.setRenderer( new ComponentListCellRenderer() );
		}
		return comboBoxElectricity;
	}

	private JTextField getFieldAuthor()
	{
		if ( fieldAuthor == null )
		{
			fieldAuthor = new JTextField();
		}
		return fieldAuthor;
	}

	private JTextField getFieldDate()
	{
		if ( fieldDate == null )
		{
			fieldDate = new JTextField();
			// Not editable and not focusable, so the date is display-only and keyboard traversal
			// skips it.
			fieldDate.setEditable( false );
			fieldDate.setFocusable( false );
		}
		return fieldDate;
	}

	private JTextField getFieldName()
	{
		if ( fieldName == null )
		{
			fieldName = new JTextField();
		}
		return fieldName;
	}

	private JLabel getLabelAuthor()
	{
		if ( labelAuthor == null )
		{
			labelAuthor = new JLabel( "Auteur" );
		}
		return labelAuthor;
	}

	private JLabel getLabelDate()
	{
		if ( labelDate == null )
		{
			labelDate = new JLabel( "Date" );
		}
		return labelDate;
	}

	private JLabel getLabelElectricity()
	{
		if ( labelElectricity == null )
		{
			labelElectricity = new JLabel( "Electricité" );
		}
		return labelElectricity;
	}

	private JLabel getLabelName()
	{
		if ( labelName == null )
		{
			labelName = new JLabel( "Nom" );
		}
		return labelName;
	}

	private JPanel getPanelHeader()
	{
		if ( panelHeader == null )
		{
			panelHeader = new JPanel();
			GridBagLayout gblPanelHeader = new GridBagLayout();
			panelHeader.setLayout( gblPanelHeader );

			// Three columns: labels sit right-aligned in column 0, and fields span columns 1 and 2
			// and take all spare width through weightx 1.0. Row placement comes only from gridy,
			// not from add order: 0 name, 1 metadata button across all three columns, 2 author, 3
			// date, 4 electricity. Every row below the first has a 5-pixel top inset.
			panelHeader.add( getLabelName(), new GridBagConstraints( 0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.EAST,
					GridBagConstraints.NONE, new Insets( 0, 0, 0, 0 ), 0, 0 ) );
			panelHeader.add( getFieldName(), new GridBagConstraints( 1, 0, 2, 1, 1.0, 0.0, GridBagConstraints.WEST,
					GridBagConstraints.HORIZONTAL, new Insets( 0, 5, 0, 0 ), 0, 0 ) );

			panelHeader.add( getLabelAuthor(), new GridBagConstraints( 0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.EAST,
					GridBagConstraints.NONE, new Insets( 5, 0, 0, 0 ), 0, 0 ) );
			panelHeader.add( getFieldAuthor(), new GridBagConstraints( 1, 2, 2, 1, 1.0, 0.0, GridBagConstraints.WEST,
					GridBagConstraints.HORIZONTAL, new Insets( 5, 5, 0, 0 ), 0, 0 ) );

			panelHeader.add( getLabelDate(), new GridBagConstraints( 0, 3, 1, 1, 0.0, 0.0, GridBagConstraints.EAST,
					GridBagConstraints.NONE, new Insets( 5, 0, 0, 0 ), 0, 0 ) );
			panelHeader.add( getFieldDate(), new GridBagConstraints( 1, 3, 2, 1, 1.0, 0.0, GridBagConstraints.WEST,
					GridBagConstraints.HORIZONTAL, new Insets( 5, 5, 0, 0 ), 0, 0 ) );

			panelHeader.add( getLabelElectricity(), new GridBagConstraints( 0, 4, 1, 1, 0.0, 0.0, GridBagConstraints.EAST,
					GridBagConstraints.NONE, new Insets( 5, 0, 0, 0 ), 0, 0 ) );
			// Row 4 splits the field area: the combo box keeps column 1 and the spare width, while
			// the info panel sits in column 2 at its preferred size.
			panelHeader.add( getComboBoxElectricity(), new GridBagConstraints( 1, 4, 1, 1, 1.0, 0.0, GridBagConstraints.WEST,
					GridBagConstraints.HORIZONTAL, new Insets( 5, 5, 0, 0 ), 0, 0 ) );
			panelHeader.add( getPanelInfoElectricity(), new GridBagConstraints( 2, 4, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
					GridBagConstraints.NONE, new Insets( 5, 5, 0, 0 ), 0, 0 ) );

			panelHeader.add( getButtonMetadata(), new GridBagConstraints( 0, 1, 3, 1, 1.0, 0.0, GridBagConstraints.CENTER,
					GridBagConstraints.HORIZONTAL, new Insets( 5, 0, 0, 0 ), 0, 0 ) );
		}
		return panelHeader;
	}

	private JXPanelImage getPanelImage()
	{
		if ( panelImage == null )
		{
			panelImage = new JXPanelImage();
		}
		return panelImage;
	}

	private JXPanelInfo getPanelInfoElectricity()
	{
		if ( panelInfoElectricity == null )
		{
			panelInfoElectricity = new JXPanelInfo();
			// The listener is attached only when the panel is created, so repeated getter calls
			// add no duplicates.
			panelInfoElectricity.addMouseListener( new ToolTipInitialDelayAdapter() );
		}
		return panelInfoElectricity;
	}

	private JScrollPane getScrollPaneElements()
	{
		if ( scrollPaneElements == null )
		{
			scrollPaneElements = new JScrollPaneBorderVerticalAdjustment();
			// The task pane container is the scrolled view, so expanded categories taller than the
			// visible area scroll.
			scrollPaneElements.setViewportView( getTaskPaneContainerElements() );
		}

		return scrollPaneElements;
	}

	private JXTaskPaneContainer getTaskPaneContainerElements()
	{
		if ( taskPaneContainerElements == null )
		{
			taskPaneContainerElements = new JXTaskPaneContainer();
			// Building a new Color from the RGB of the look-and-feel panel background gives a
			// plain, opaque Color instead of the instance held in UIManager's defaults.
			taskPaneContainerElements.setBackground( new Color( UIManager.getDefaults().getColor( "Panel.background" )
					.getRGB() ) );
			// A GridBagLayout replaces the container's own layout. Both panes fill horizontally
			// with weight 1.0 on both axes, so extra height is split between the two rows and each
			// pane stays centred at its preferred height.
			taskPaneContainerElements.setLayout( new GridBagLayout() );
			taskPaneContainerElements
					.add( getTaskPaneNetworkElementCategory(), new GridBagConstraints( 0, 0, 2, 1, 1.0, 1.0,
							GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets( 0, 0, 0, 0 ), 0, 0 ) );
			taskPaneContainerElements.add( getTaskPaneTreatmentElementCategory(), new GridBagConstraints( 0, 1, 2, 1, 1.0, 1.0,
					GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets( 5, 0, 0, 0 ), 0, 0 ) );
		}
		return taskPaneContainerElements;
	}

	private JXTaskPaneNetworkElementCategory getTaskPaneNetworkElementCategory()
	{
		if ( taskPaneNetworkElementCategory == null )
		{
			taskPaneNetworkElementCategory = new JXTaskPaneNetworkElementCategory();
		}
		return taskPaneNetworkElementCategory;
	}

	private JXTaskPaneTreatmentElementCategory getTaskPaneTreatmentElementCategory()
	{
		if ( taskPaneTreatmentElementCategory == null )
		{
			taskPaneTreatmentElementCategory = new JXTaskPaneTreatmentElementCategory();
			// Only the treatment category starts collapsed; the network category keeps the task
			// pane default.
			taskPaneTreatmentElementCategory.setCollapsed( true );
		}
		return taskPaneTreatmentElementCategory;
	}

	/**
	 * This method initializes this
	 */
	private void initialize()
	{
		GridBagLayout gridBagLayout = new GridBagLayout();
		setLayout( gridBagLayout );

		// The image keeps its preferred size and the header takes the remaining width after a
		// 10-pixel gap. The element scroll pane spans both columns and, as the only component with
		// weighty, gets all extra height.
		add( getPanelImage(), new GridBagConstraints( 0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER,
				GridBagConstraints.NONE, new Insets( 0, 0, 0, 0 ), 0, 0 ) );
		add( getPanelHeader(), new GridBagConstraints( 1, 0, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER,
				GridBagConstraints.HORIZONTAL, new Insets( 0, 10, 0, 0 ), 0, 0 ) );
		add( getScrollPaneElements(), new GridBagConstraints( 0, 1, 2, 1, 1.0, 1.0, GridBagConstraints.CENTER,
				GridBagConstraints.BOTH, new Insets( 10, 0, 0, 0 ), 0, 0 ) );
	}

}
