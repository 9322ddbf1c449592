/*
 * Presents a Pathogen bean for editing through buffered value models looked up by property name.
 * The constructor wires three helpers in a fixed order: a buffering helper holding a clone of the
 * bean, a validator watching the buffered bean, and option support built from the trigger channel
 * plus that validator. Option queries go to the last helper. Release tears down validation, then
 * buffering, then the superclass state.
 */
package org.ixnora.swing.model.station.pathogen;

import com.jgoodies.binding.PresentationModel;
import com.jgoodies.binding.value.ValueModel;
import com.jgoodies.common.bean.ObservableBean2;

import org.ixnora.model.station.pathogen.Pathogen;
import org.ixnora.model.station.pathogen.PathogenValidator;
import org.util.jgoodies.binding.beans.BeanBufferingSupport2;
import org.util.jgoodies.binding.beans.DefaultBeanBufferingSupport2;
import org.util.swing.action.OkCancelActionSupport;
import org.util.swing.jgoodies.action.DefaultOkCancelTriggerableActionSupport;
import org.util.swing.jgoodies.action.OkCancelTriggerableActionSupport;
import org.util.swing.jgoodies.validation.DefaultBeanValidationSupport2;
import org.util.swing.jgoodies.validation.DefaultOkCancelValidatableActionSupport;
import org.util.swing.jgoodies.validation.ValidationSupport;
import org.util.swing.option.DefaultOptionSupport;
import org.util.swing.option.OptionSupport;

public class PathogenPresentationModel extends PresentationModel<Pathogen> implements PathogenAdapter {

    /**
     * Created in the constructor and set to null by release.
     */
    private BeanBufferingSupport2<Pathogen> beanBufferingSupport;
    private ValidationSupport validationSupport;
    private OptionSupport optionSupport;
    /**
     * Only reported through isMutable; this class never consults it itself.
     */
    private final boolean mutable;

    public PathogenPresentationModel(Pathogen bean,
                                     boolean mutable) {
        super(bean);
        this.mutable = mutable;
        // The order matters: validation support reads the buffered bean from the buffering helper,
        // and option support takes validationSupport, so swapping these calls would pass null to
        // the later constructors.
        initializeBuffering();
        initializeValidationSupport();
        initializeOptionSupport();
    }

    @Override
    public ValueModel getBacteriaModel() {
        // The property name string must match a Pathogen bean property; edits through the returned
        // buffered model stay pending until the trigger channel commits or flushes them.
        return getBufferedModel("bacteria");
    }

    @Override
    public ValueModel getHelminthsModel() {
        return getBufferedModel("helminths");
    }

    @Override
    public Object getInitialOption() {
        return optionSupport.getInitialOption();
    }

    @Override
    public Object[] getOptions() {
        return optionSupport.getOptions();
    }

    @Override
    public ValueModel getProtozoaModel() {
        return getBufferedModel("protozoa");
    }

    @Override
    public ValueModel getVirusesModel() {
        return getBufferedModel("viruses");
    }

    private void initializeBuffering() {
        // Edits are made on a clone of the bean until committed
        beanBufferingSupport = new DefaultBeanBufferingSupport2(this,
                                                                getBean().clone());
    }

    private void initializeOptionSupport() {
        // Gets the presentation model's trigger channel, the JGoodies channel through which all
        // buffered models commit or discard their pending values together.
        OkCancelTriggerableActionSupport okCancelTriggerableActionSupport = new DefaultOkCancelTriggerableActionSupport(getTriggerChannel());
        // Joins the validator with the OK/cancel support; the cast requires the triggerable
        // support object to also implement OkCancelActionSupport.
        DefaultOkCancelValidatableActionSupport okCancelValidatableActionSupport = new DefaultOkCancelValidatableActionSupport(validationSupport,
                                                                                                                               (OkCancelActionSupport) okCancelTriggerableActionSupport);
        optionSupport = new DefaultOptionSupport(okCancelValidatableActionSupport);
    }

    private void initializeValidationSupport() {
        // Validates the buffered bean rather than the committed one, using PathogenValidator
        // rules; the cast requires that bean to be an ObservableBean2.
        validationSupport = new DefaultBeanValidationSupport2((ObservableBean2) beanBufferingSupport.getBufferedBean(),
                                                              new PathogenValidator());
    }

    @Override
    public boolean isMutable() {
        return mutable;
    }

    @Override
    public void release() {
        // Validation is released before the buffering that supplies its bean. Release may run only
        // once, because both helpers are set to null and a second call would dereference null.
        releaseValidationSupport();
        releaseBuffering();
        super.release();
    }

    private void releaseBuffering() {
        beanBufferingSupport.release();
        beanBufferingSupport = null;
    }

    private void releaseValidationSupport() {
        validationSupport.release();
        validationSupport = null;
    }
}
