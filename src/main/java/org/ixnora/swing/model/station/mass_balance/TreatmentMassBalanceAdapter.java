package org.ixnora.swing.model.station.mass_balance;

import com.jgoodies.binding.PresentationModel;

import org.pridero.model.ComponentUtils;
import org.pridero.model.mass_balance.Rejection;
import org.pridero.model.mass_balance.Substance;
import org.pridero.swing.model.mass_balance.ElementMassBalanceAdapter;
import org.pridero.swing.model.mass_balance.MassBalanceAdapter;
import org.ixnora.model.station.mass_balance.TreatmentMassBalance;
import org.ixnora.model.station.mass_balance.TreatmentMassBalanceValidator;
import org.ixnora.model.station.mass_balance.TreatmentRejections;
import org.ixnora.model.station.mass_balance.carbon.CarbonElementSubstance;
import org.ixnora.model.station.mass_balance.cto.CtoSubstance;
import org.ixnora.model.station.mass_balance.etm.EtmSubstance;
import org.ixnora.model.station.mass_balance.nitrogen.NitrogenElementSubstance;
import org.ixnora.model.station.mass_balance.phosphorus.PhosphorusElementSubstance;
import org.apache.commons.math3.util.BigReal;
import org.util.jgoodies.binding.beans.BeanBufferingSupport;
import org.util.swing.action.ActionSupport;
import org.util.swing.jgoodies.action.DefaultOkCancelTriggerableActionSupport;
import org.util.swing.jgoodies.action.OkCancelTriggerableActionSupport;
import org.util.swing.jgoodies.validation.DefaultBeanValidationSupport;
import org.util.swing.option.DefaultOptionSupport;
import org.util.swing.option.OptionSupport;

/**
 * Adapteur de présentation pour un bilan de masse de station d'épuration.
 */
public class TreatmentMassBalanceAdapter extends PresentationModel<TreatmentMassBalance> {

	/** Support à tampon pour le bilan de masse. */
	private final BeanBufferingSupport<TreatmentMassBalance> beanBufferingSupport;

	/** Support de l'action d'accepter. */
	private final OkCancelTriggerableActionSupport okCanceltriggerableActionSupport = new DefaultOkCancelTriggerableActionSupport(getTriggerChannel());

	/** Support des options de l'action. */
	private final OptionSupport optionSupport;
	
	/**
	 * Construction d'un adapteur de présentation pour un bilan de masse de station d'épuration.
	 * @param treatmentMassBalance Bilan de masse à modifier.
	 */
	public TreatmentMassBalanceAdapter(TreatmentMassBalance treatmentMassBalance) {
		super(treatmentMassBalance);
		
		// This must be created before optionSupport, because createValidationActionSupport reads
		// getBufferedBean. The okCanceltriggerableActionSupport field initializer has already run
		// after super, using this model's trigger channel.
		this.beanBufferingSupport = new BeanBufferingSupport<TreatmentMassBalance>(this);
		
		// The validation support checks the buffered bean with TreatmentMassBalanceValidator and
		// drives the OK action it wraps.
		this.optionSupport = new DefaultOptionSupport(createValidationActionSupport(okCanceltriggerableActionSupport));

		// OK stays disabled when the buffered station is not mutable.
		okCanceltriggerableActionSupport.setOkEnabled(isMutable());
	}
	
	/**
	 * This is called from the constructor, so an override runs before any subclass field has been
	 * initialized.
	 */
	protected ActionSupport createValidationActionSupport(ActionSupport okActionSupport) {
		return new DefaultBeanValidationSupport(this.getBufferedBean(), new TreatmentMassBalanceValidator(), okActionSupport);
	}
	
	@Override
	public TreatmentMassBalance  getBean() {		
		return super.getBean();
	}
	
	/**
	 * Donne le bilan de masse tamponné dans cet adapteur.
	 * @return Bilan de masse tamponné.
	 */
	@SuppressWarnings("unchecked")
	private TreatmentMassBalance getBufferedBean() {
		return beanBufferingSupport.getBufferedBean();
	}
	
	/**
	 * Donne l'adaptation d'un bilan de masse en matières organiques carbonées.
	 * @return Adaptation d'un bilan de masse en matières organiques carbonées.
	 */
	@SuppressWarnings("unchecked")
	public MassBalanceAdapter<BigReal> getCarbonMassBalanceAdapter() {
		// Each call returns a new adapter. Carbon, nitrogen and phosphorus use
		// ElementMassBalanceAdapter, while CTO and ETM use a plain MassBalanceAdapter. All five
		// share TreatmentRejections and take mutability from the buffered bean.
		return (MassBalanceAdapter<BigReal>) new ElementMassBalanceAdapter(
				getBufferedBean().getCarbonMassBalance(),
        		BigReal.class,
        		(Rejection[]) TreatmentRejections.values(),
        		(Substance[]) CarbonElementSubstance.values(),
        		ComponentUtils.isComponentMutable(getBufferedBean()));
	}
	
	/**
	 * Donne l'adaptation d'un bilan de masse CTO.
	 * @return Adaptation d'un bilan de masse CTO.
	 */
	@SuppressWarnings("unchecked")
	public MassBalanceAdapter<BigReal> getCtoMassBalanceAdapter() {
		return new MassBalanceAdapter<BigReal>(
				getBufferedBean().getCtoMassBalance(),
        		BigReal.class,
        		(Rejection[]) TreatmentRejections.values(),
        		(Substance[]) CtoSubstance.values(),
        		ComponentUtils.isComponentMutable(getBufferedBean()));
	}
	
	/**
	 * Donne l'adaptation d'un bilan de masse ETM.
	 * @return L'adaptation d'un bilan de masse ETM.
	 */
	@SuppressWarnings("unchecked")
	public MassBalanceAdapter<BigReal> getEtmMassBalanceAdapter() {
		return new MassBalanceAdapter<BigReal>(
				getBufferedBean().getEtmMassBalance(),
        		BigReal.class,
        		(Rejection[]) TreatmentRejections.values(),
        		(Substance[]) EtmSubstance.values(),
        		ComponentUtils.isComponentMutable(getBufferedBean()));
	}
	
	/**
	 * Donne l'option par défaut.
	 * @return Option par défaut.
	 */
	public Object getInitialOption() {
		return optionSupport.getInitialOption();
	}
	
	/**
	 * Donne l'adaptation d'un bilan de masse en azote total.
	 * @return Adaptation d'un bilan de masse en azote total.
	 */
	@SuppressWarnings("unchecked")
	public MassBalanceAdapter<BigReal> getNitrogenMassBalanceAdapter() {
		return (MassBalanceAdapter<BigReal>) new ElementMassBalanceAdapter(
				getBufferedBean().getNitrogenMassBalance(),
        		BigReal.class,
        		(Rejection[]) TreatmentRejections.values(),
        		(Substance[]) NitrogenElementSubstance.values(),
        		ComponentUtils.isComponentMutable(getBufferedBean()));
	}
	
	/**
	 * Donne les options de l'action.
	 * @return Options de l'action.
	 */
	public Object[] getOptions() {
		return optionSupport.getOptions();
	}

	/**
	 * Donne l'adaptation d'un bilan de masse en phosphore total.
	 * @return Adaptation d'un bilan de masse en phosphore total.
	 */
	@SuppressWarnings("unchecked")
	public MassBalanceAdapter<BigReal> getPhosphorusMassBalanceAdapter() {
		return (MassBalanceAdapter<BigReal>) new ElementMassBalanceAdapter(
				getBufferedBean().getPhosphorusMassBalance(),
        		BigReal.class,
        		(Rejection[]) TreatmentRejections.values(),
        		(Substance[]) PhosphorusElementSubstance.values(),
        		ComponentUtils.isComponentMutable(getBufferedBean()));
	}
	
	/**
	 * Test si la station d'épuration est modifiable.
	 * @return Vrai si la station d'épuration est modifiable, faux sinon.
	 */
	private boolean isMutable() {
		// This reads the buffered bean, the same source the sub-adapters use for their mutability
		// flag.
		return ComponentUtils.isComponentMutable(getBufferedBean());
	}
	
}
