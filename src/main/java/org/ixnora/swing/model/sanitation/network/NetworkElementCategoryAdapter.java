package org.ixnora.swing.model.sanitation.network;

import com.google.common.collect.Iterables;
import com.jgoodies.binding.beans.PropertyConnector;
import com.jgoodies.binding.list.SelectionInList;
import com.jgoodies.binding.value.ConverterFactory;
import com.jgoodies.binding.value.ValueHolder;
import com.jgoodies.binding.value.ValueModel;

import java.awt.Window;
import java.awt.event.ActionEvent;
import java.util.List;

import javax.swing.AbstractAction;
import javax.swing.Icon;
import javax.swing.JOptionPane;

import org.ixnora.model.component.t1object.SewerRR;
import org.ixnora.model.sanitation.NetworkElement;
import org.ixnora.model.sanitation.NetworkElementCategory;
import org.util.jgoodies.binding.converter.IsNullConverter;
import org.util.swing.SwingUtilities;

/**
 * Editor controller for network element category.
 * 
 */
public class NetworkElementCategoryAdapter {

	private final NetworkElementCategory networkElementCategory;

	private final List<SewerRR> networks;

	/** Our selection holder */
	private final ValueModel selectionHolder = new ValueHolder();

	/** New action */
	private final NewNetworkElementAction newNetworkElementAction = new NewNetworkElementAction();

	/** Remove action */
	private final RemoveNetworkElementAction removeNetworkElementAction = new RemoveNetworkElementAction();

	/**
	 * Constructor
	 * 
	 * @param networkElementCategory
	 *            the edited category
	 * @param networks
	 *            the selectable networks
	 */
	public NetworkElementCategoryAdapter(NetworkElementCategory networkElementCategory, List<SewerRR> networks) {
		// The remove action is enabled exactly while selectionHolder holds a value. The connection
		// updates immediately, so it starts disabled.
		this.networkElementCategory = networkElementCategory;
		this.networks = networks;

		// Connect removeNetworkElementAction enabled property
		PropertyConnector.connectAndUpdate(ConverterFactory.createBooleanNegator(IsNullConverter.isNullConverter(selectionHolder)), removeNetworkElementAction, "enabled");
	}

	/**
	 * Returns the selection in list
	 * 
	 * @return the selection in list
	 */
	public SelectionInList<NetworkElement> getNetworkElementSelectionInList() {
		// The category itself is the row list. The selection is kept in selectionHolder, which the
		// remove action reads.
		return new SelectionInList<NetworkElement>(networkElementCategory, selectionHolder);
	}

	public SelectionInList<SewerRR> getNetworkSelectionInList() {
		// No selection holder: this list only supplies the choices of the table's network cell
		// editor.
		return new SelectionInList<SewerRR>(networks);
	}

	/**
	 * Returns the new action
	 * 
	 * @return the new action
	 */
	public NewNetworkElementAction getNewNetworkElementAction() {
		return newNetworkElementAction;
	}

	/**
	 * Returns the remove action
	 * 
	 * @return the remove action
	 */
	public RemoveNetworkElementAction getRemoveNetworkElementAction() {
		return removeNetworkElementAction;
	}

	/**
	 * The <code>RemoveNetworkElementAction</code> is the action to remove the selected <code>NetworkElement</code>
	 * 
	 */
	public class RemoveNetworkElementAction extends AbstractAction {

		/**
		 * Constructor
		 */
		public RemoveNetworkElementAction() {
			super("Supprimer");
		}

		/**
		 * {@inheritDoc}
		 */
		@Override
		public void actionPerformed(ActionEvent e) {
			// Relies on the action being disabled when nothing is selected, so the value is not
			// null here.
			networkElementCategory.removeNetworkElement((NetworkElement) selectionHolder.getValue());
		}
	}

	/**
	 * The <code>NewNetworkElementAction</code> is the action to create a new <code>NetworkElement</code>
	 * 
	 */
	public class NewNetworkElementAction extends AbstractAction {

		/**
		 * Constructor
		 */
		public NewNetworkElementAction() {
			super("Nouveau");
		}

		/**
		 * Creates a new <code>NetworkElement</code> and add it to the category if the dialog is ok.
		 * 
		 * @param e
		 *            the source event
		 */
		@Override
		public void actionPerformed(ActionEvent e) {
			// The new element is edited outside the category and added only on OK. Cancel or close
			// discards it and leaves the category untouched.
			NetworkElement networkElement = new NetworkElement();
			// Uses the first network, or null when the list is empty. The defaults for inhabitants
			// depend on it, so it must be set first.
			SewerRR initialNetwork = Iterables.getFirst(networks, null);
			networkElement.setNetwork(initialNetwork);
			networkElement.setDefaultInhabitants();
			NetworkElementAdapter networkElementAdapter = new NetworkElementAdapter(networkElement, networks);
			JPanelNetworkElement panelNetworkElement = new JPanelNetworkElement();
			panelNetworkElement.bindNetworkElement(networkElementAdapter);

			// Parents the dialog to the window containing the clicked button.
			Window detailsWindow = SwingUtilities.getWindowAncestor(e.getSource());
			String labelText = "Nouveau réseau";
			int messageType = JOptionPane.PLAIN_MESSAGE;
			int optionType = JOptionPane.OK_CANCEL_OPTION;
			Icon icon = null;
			Object[] options = networkElementAdapter.getOptions();
			Object initialValue = networkElementAdapter.getInitialOption();
			int dialogResult = JOptionPane.showOptionDialog(detailsWindow, panelNetworkElement, labelText, optionType, messageType, icon, options, initialValue);
			// With a custom options array, showOptionDialog returns the index of the chosen
			// option. This test holds only while the OK option is first in getOptions(). Closing
			// the window returns CLOSED_OPTION, which adds nothing.
			if (dialogResult == JOptionPane.OK_OPTION) {
				networkElementCategory.addNetworkElement(networkElement);
			}
		}
	}
}
