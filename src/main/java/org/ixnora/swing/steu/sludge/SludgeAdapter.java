/*
 * Presents a Sludge for editing in a dialog with OK/Cancel options. The constructor clones the
 * sludge into a buffered bean and builds validation of that copy with SludgeValidator. It ties the
 * validation result to the OK/Cancel action support, whose OK action is enabled only when the
 * adapter is mutable. Each end-of-life route of the buffered copy gets its own lazily built
 * SludgeEOLAdapter, and release tears those down before the presentation model itself.
 */
package org.ixnora.swing.steu.sludge;

import com.jgoodies.binding.PresentationModel;

import org.ixnora.model.station.sludge.Sludge;
import org.ixnora.model.station.sludge.SludgeValidator;
import org.ixnora.swing.steu.sludge.eol.SludgeEOLAdapter;
import org.ixnora.swing.steu.sludge.eol.SludgeEOLPresentationModel;
import org.util.jgoodies.binding.beans.BeanBufferingSupport2;
import org.util.jgoodies.binding.beans.DefaultBeanBufferingSupport2;
import org.util.swing.action.ActionSupport;
import org.util.swing.jgoodies.action.DefaultOkCancelTriggerableActionSupport;
import org.util.swing.jgoodies.action.OkCancelTriggerableActionSupport;
import org.util.swing.jgoodies.validation.DefaultBeanValidationSupport;
import org.util.swing.option.DefaultOptionSupport;
import org.util.swing.option.OptionSupport;

public class SludgeAdapter extends PresentationModel<Sludge> implements OptionSupport {

	/**
	 * When false, the OK action is disabled and every child end-of-life adapter is built
	 * read-only.
	 */
	private final boolean mutable;
	/**
	 * Only stored and exposed through isOtherTreatment; nothing in this class changes behaviour on
	 * it.
	 */
	private final boolean otherTreatment;
	private final OkCancelTriggerableActionSupport okCanceltriggerableActionSupport;
	private final BeanBufferingSupport2<Sludge> sludgeBufferingSupport;

	/**
	 * Child adapters are null until their getter is first called, then reused.
	 */
	private SludgeEOLAdapter incinerationSludgeEOLAdapter;
	private SludgeEOLAdapter landfillSludgeEOLAdapter;
	private SludgeEOLAdapter spreadingSludgeEOLAdapter;
	private SludgeEOLAdapter stepTreatmentSludgeEOLAdapter;
	private SludgeEOLAdapter spreadingOnSiteSludgeEOLAdapter;
	private final OptionSupport optionSupport;

	public SludgeAdapter(Sludge sludge, boolean otherTreatment, boolean mutable) {
		super(sludge);
		this.otherTreatment = otherTreatment;
		this.mutable = mutable;
		// Driven by this model's trigger channel, so the OK and Cancel actions follow the
		// buffering trigger.
		this.okCanceltriggerableActionSupport = new DefaultOkCancelTriggerableActionSupport(getTriggerChannel());
		// Works on a clone, so edits made through the child adapters reach the copy rather than
		// the sludge passed in.
		this.sludgeBufferingSupport = new DefaultBeanBufferingSupport2<Sludge>(this, sludge.clone());
		// Must come after the buffering support is assigned, because building the validation reads
		// the buffered bean through getBufferedBean.
		this.optionSupport = new DefaultOptionSupport(createBeanValidationSupport(okCanceltriggerableActionSupport));
		this.okCanceltriggerableActionSupport.setOkEnabled(mutable);
	}

	private ActionSupport createBeanValidationSupport(ActionSupport actionSupport) {
		return new DefaultBeanValidationSupport(getBufferedBean(), new SludgeValidator(), okCanceltriggerableActionSupport);
	}

	private Sludge getBufferedBean() {
		return sludgeBufferingSupport.getBufferedBean();
	}

	public SludgeEOLAdapter getIncinerationSludgeEOLAdapter() {
		// Wraps the buffered copy's incineration part on first call; the other route getters
		// follow the same pattern for their own parts.
		return (incinerationSludgeEOLAdapter != null) ? incinerationSludgeEOLAdapter
				: (incinerationSludgeEOLAdapter = new SludgeEOLPresentationModel(getBufferedBean().getIncineration(),
						"Incinération", mutable));
	}

	@Override
	public Object getInitialOption() {
		return optionSupport.getInitialOption();
	}

	public SludgeEOLAdapter getLandfillSludgeEOLAdapter() {
		return (landfillSludgeEOLAdapter != null) ? landfillSludgeEOLAdapter
				: (landfillSludgeEOLAdapter = new SludgeEOLPresentationModel(getBufferedBean().getLandfill(),
						"Enfouissement", mutable));
	}

	@Override
	public Object[] getOptions() {
		return optionSupport.getOptions();
	}

	public SludgeEOLAdapter getSpreadingOnSiteSludgeEOLAdapter() {
		return (spreadingOnSiteSludgeEOLAdapter != null) ? spreadingOnSiteSludgeEOLAdapter
				: (spreadingOnSiteSludgeEOLAdapter = new SludgeEOLPresentationModel(
						getBufferedBean().getSpreadingOnSite(), "Stockage sur place (ANC)", mutable));
	}

	public SludgeEOLAdapter getSpreadingSludgeEOLAdapter() {
		return (spreadingSludgeEOLAdapter != null) ? spreadingSludgeEOLAdapter
				: (spreadingSludgeEOLAdapter = new SludgeEOLPresentationModel(getBufferedBean().getSpreading(),
						"Epandage", mutable));
	}

	public SludgeEOLAdapter getStepTreatmentSludgeEOLAdapter() {
		return (stepTreatmentSludgeEOLAdapter != null) ? stepTreatmentSludgeEOLAdapter
				: (stepTreatmentSludgeEOLAdapter = new SludgeEOLPresentationModel(getBufferedBean().getStepTreatment(),
						"Traitement en STEP (ANC)", mutable));
	}

	@Override
	public void release() {
		// Goes through the getters, so a child adapter that was never requested is created here
		// just to be released; the children are released before super.release().
		getIncinerationSludgeEOLAdapter().release();
		getLandfillSludgeEOLAdapter().release();
		getSpreadingSludgeEOLAdapter().release();
		getStepTreatmentSludgeEOLAdapter().release();
		getSpreadingOnSiteSludgeEOLAdapter().release();
		super.release();
	}

	public boolean isMutable() {
		return mutable;
	}

	public boolean isOtherTreatment() {
		return otherTreatment;
	}
}
