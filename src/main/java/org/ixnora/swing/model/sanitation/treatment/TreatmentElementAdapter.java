/*
 * Presentation model for one TreatmentElement, backing the single-element form and its dialog. It
 * exposes the element's properties as value models and offers the station list as a selection
 * bound to the treatment property. Dialog options come from a validation-backed option support
 * built at construction. A nested read-only converter turns the selected station into a capacity,
 * and the constructor links it to the inhabitants model.
 */
package org.ixnora.swing.model.sanitation.treatment;

import com.jgoodies.binding.PresentationModel;
import com.jgoodies.binding.list.SelectionInList;
import com.jgoodies.binding.value.ValueModel;
import com.jgoodies.common.bean.ObservableBean2;

import java.util.List;

import org.ixnora.model.component.AbstractStation;
import org.ixnora.model.sanitation.TreatmentElement;
import org.ixnora.model.sanitation.TreatmentElementValidator;
import org.apache.commons.math3.util.BigReal;
import org.util.jgoodies.binding.beans.PropertySender;
import org.util.jgoodies.binding.value.AbstractNewValueConverter;
import org.util.swing.action.ActionSupport;
import org.util.swing.dialog.JOptionPaneAction;
import org.util.swing.jgoodies.validation.DefaultBeanValidationSupport;
import org.util.swing.option.DefaultOptionSupport;
import org.util.swing.option.OptionSupport;

public class TreatmentElementAdapter extends PresentationModel<TreatmentElement> implements OptionSupport {

	private final List<AbstractStation> treatments;
	private final OptionSupport optionSupport;

	/**
	 * Read-only converter: reading yields the selected station's capacity, or BigReal.ZERO when no
	 * station is selected. setValue throws UnsupportedOperationException, so nothing can write
	 * through it.
	 */
	private final class CapacityConverter extends AbstractNewValueConverter {

		public CapacityConverter(final ValueModel treatmentModel) {
			super(treatmentModel);
		}

		@Override
		public Object convertFromSubject(Object subjectValue) {
			return convertFromTreatment((AbstractStation) subjectValue);
		}

		private BigReal convertFromTreatment(AbstractStation treatment) {
			return treatment == null ? BigReal.ZERO : treatment.getCapacity();
		}

		@Override
		public void setValue(final Object newValue) {
			throw new UnsupportedOperationException();
		}
	}

	public TreatmentElementAdapter(final TreatmentElement treatmentElement, final List<AbstractStation> treatments) {
		super(treatmentElement);
		this.treatments = treatments;
		// The option support must exist before getOptions or getInitialOption delegate to it.
		optionSupport = new DefaultOptionSupport(createValidationActionSupport());
		PropertySender.connectAndUpdate(new CapacityConverter(getTreatmentSelectionInList()),
				getModel("inhabitants"));
	}

	/**
	 * Validates the bean with TreatmentElementValidator behind OK/Cancel actions. The bean must
	 * implement ObservableBean2, or the cast throws ClassCastException.
	 */
	protected ActionSupport createValidationActionSupport() {
		return new DefaultBeanValidationSupport((ObservableBean2) getBean(), new TreatmentElementValidator(),
				JOptionPaneAction.createOkCancelActionSupport());
	}

	@Override
	public Object getInitialOption() {
		return optionSupport.getInitialOption();
	}

	@Override
	public Object[] getOptions() {
		return optionSupport.getOptions();
	}

	/**
	 * Returns a new SelectionInList on each call. All of these share the treatment property model,
	 * so a selection made in one is seen by the others and by the capacity converter.
	 */
	public SelectionInList<AbstractStation> getTreatmentSelectionInList() {
		return new SelectionInList<>(treatments, getModel("treatment"));
	}
}
