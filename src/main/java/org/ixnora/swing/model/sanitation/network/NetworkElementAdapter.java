/*
 * Presentation model for one NetworkElement edited in the New dialog. It exposes the element's
 * properties as value models. It wraps the network property in a SelectionInList over the given
 * networks, and builds spinner models bounded to 1 to Integer.MAX_VALUE for inhabitants and 1 to
 * 100 for amortization. The constructor links the network selection to the inhabitants property
 * through a read-only converter. It takes the dialog's options from a validation-backed option
 * support.
 */
package org.ixnora.swing.model.sanitation.network;

import com.jgoodies.binding.PresentationModel;
import com.jgoodies.binding.list.SelectionInList;
import com.jgoodies.binding.value.ValueModel;
import com.jgoodies.common.bean.ObservableBean2;

import java.util.List;

import javax.swing.SpinnerModel;

import org.ixnora.model.component.t1object.SewerRR;
import org.ixnora.model.sanitation.NetworkElement;
import org.ixnora.model.sanitation.NetworkElementValidator;
import org.apache.commons.math3.util.BigReal;
import org.util.jgoodies.binding.beans.PropertySender;
import org.util.jgoodies.binding.value.AbstractNewValueConverter;
import org.util.math3.swing.SpinnerBigRealModelUtils;
import org.util.swing.action.ActionSupport;
import org.util.swing.dialog.JOptionPaneAction;
import org.util.swing.jgoodies.validation.DefaultBeanValidationSupport;
import org.util.swing.option.DefaultOptionSupport;
import org.util.swing.option.OptionSupport;

public class NetworkElementAdapter extends PresentationModel<NetworkElement> implements OptionSupport {

	private final List<SewerRR> networks;

	/**
	 * Source of the dialog's options and initial option; getOptions() and getInitialOption() only
	 * delegate here.
	 */
	private final OptionSupport optionSupport;

	public NetworkElementAdapter(NetworkElement networkElement, List<SewerRR> networks) {
		super(networkElement);
		this.networks = networks;

		// Create option support
		optionSupport = new DefaultOptionSupport(createValidationActionSupport());

		// The converter maps the selected network through NetworkElement.getNetworkInhabitants.
		// Its setValue throws, so the link runs only from network to inhabitants and never back.
		PropertySender.connectAndUpdate(new NetworkInhabitantsConverter(getNetworkSelectionInList()), getModel("inhabitants"));
	}

	protected ActionSupport createValidationActionSupport() {
		// The bean must implement ObservableBean2, or this cast fails at construction. Validation
		// uses NetworkElementValidator with OK/Cancel actions.
		return new DefaultBeanValidationSupport((ObservableBean2) getBean(), new NetworkElementValidator(), JOptionPaneAction.createOkCancelActionSupport());
	}

	@Override
	public Object getInitialOption() {
		return optionSupport.getInitialOption();
	}

	public SelectionInList<SewerRR> getNetworkSelectionInList() {
		// Each call builds a new SelectionInList, but all share the one "network" value model, so
		// they stay in step.
		return new SelectionInList<SewerRR>(networks, getModel("network"));
	}

	@Override
	public Object[] getOptions() {
		return optionSupport.getOptions();
	}

	public SpinnerModel getSpinnerModelAmortization() {
		return SpinnerBigRealModelUtils.getSpinnerBigRealModel(getModel("amortization"), 1, 1, 100, 1);
	}

	public SpinnerModel getSpinnerModelInhabitants() {
		return SpinnerBigRealModelUtils.getSpinnerBigRealModel(getModel("inhabitants"), 1, 1, Integer.MAX_VALUE, 1);
	}

	/**
	 * This converter computes the inhabitants number depending on the new network selection.
	 * 
	 */
	private final class NetworkInhabitantsConverter extends AbstractNewValueConverter {

		public NetworkInhabitantsConverter(ValueModel networkModel) {
			super(networkModel);
		}

		private BigReal convertFromNetwork(SewerRR network) {
			return NetworkElement.getNetworkInhabitants(network);
		}

		@Override
		public Object convertFromSubject(Object subjectValue) {
			return convertFromNetwork((SewerRR) subjectValue);
		}

		@Override
		public void setValue(Object newValue) {
			// Read-only conversion: writing through it is rejected.
			throw new UnsupportedOperationException();
		}
	}
}
