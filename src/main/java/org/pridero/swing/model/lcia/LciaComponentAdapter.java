/*
 * Presentation model for an LCIA component: it buffers the bean, validates it with a
 * ComponentValidator over the other known assemblies, and gives a dialog ok and cancel options
 * backed by that validation. It also supplies the image and two method adapters, end point and mid
 * point, each tied to the buffered component and the matching Lcia from it, for
 * JPanelLciaComponent.bind.
 */
package org.pridero.swing.model.lcia;

import com.google.common.collect.Lists;
import com.jgoodies.binding.PresentationModel;

import java.awt.image.BufferedImage;
import java.util.List;

import javax.swing.Action;

import org.pridero.model.Component;
import org.pridero.model.ComponentValidator;
import org.pridero.model.lcia.Lcia;
import org.pridero.model.lcia.LciaComponent;
import org.pridero.model.math3.bigreal.BigRealRecipeMethod;
import org.pridero.swing.model.ComponentAdapter;
import org.pridero.swing.model.MetadataAction;
import org.util.jgoodies.binding.beans.BeanBufferingSupport;
import org.util.swing.jgoodies.action.DefaultOkCancelTriggerableActionSupport;
import org.util.swing.jgoodies.action.OkCancelTriggerableActionSupport;
import org.util.swing.jgoodies.validation.DefaultBeanValidationSupport;
import org.util.swing.option.DefaultOptionSupport;
import org.util.swing.option.OptionSupport;

public class LciaComponentAdapter<T> extends PresentationModel<Component> implements ComponentAdapter, OptionSupport {

  /**
   * Class type number.
   */
  private final Class<T> classType;
  /**
   * Lcia image.
   */
  private final BufferedImage image;
  /**
   * Option support with ok and cancel actions support.
   */
  private final OkCancelTriggerableActionSupport okCanceltriggerableActionSupport;
  /**
   * Bean buffering support.
   */
  private final BeanBufferingSupport<Component> beanBufferingSupport;
  /**
   * Bean validation support.
   */
  private final DefaultBeanValidationSupport<Component> beanValidationSupport;
  /**
   * Global option support for ok and cancel action.
   */
  private final OptionSupport optionSupport;

  /**
   * Create adapter for LCIA Component.
   *
   * @param bean
   * @param classType
   * @param assemblies
   * @param image
   */
  public LciaComponentAdapter(LciaComponent<T> bean,
                              Class<T> classType,
                              Iterable<? extends Component> assemblies,
                              BufferedImage image) {
    super(bean);
    // classType is kept only for passing to each MethodAdapter.
    this.classType = classType;
    this.image = image;
    this.okCanceltriggerableActionSupport =
        new DefaultOkCancelTriggerableActionSupport(getTriggerChannel());
    // Created before the validation support because getBufferedBean, used on the next line and by
    // isMutable, reads it.
    this.beanBufferingSupport = new BeanBufferingSupport(this);
    this.beanValidationSupport = new DefaultBeanValidationSupport(getBufferedBean(),
        new ComponentValidator((Iterable) assemblies),
        okCanceltriggerableActionSupport);
    // Options come from the validation support, which reports through the ok/cancel support it was
    // given.
    this.optionSupport = new DefaultOptionSupport(beanValidationSupport);
    // Ok starts enabled only if the buffered component is mutable.
    okCanceltriggerableActionSupport.setOkEnabled(isMutable());
  }

  public LciaComponent<T> getBufferedBean(){
    // Unchecked cast of the buffering support's bean; the constructor only takes an LciaComponent.
    return (LciaComponent<T>)beanBufferingSupport.getBufferedBean();
  }

  @Override
  public Object getInitialOption() {
    return optionSupport.getInitialOption();
  }

  @Override
  public Action getMetadataAction() {
    return new MetadataAction(getBufferedBean().getMetadata(), getBufferedBean().isMutable());
  }

  public Iterable<MethodAdapter<T>> getMethodAdapters(){
    final List<MethodAdapter<T>> methodAdapters = Lists.newArrayList();
    // Returns a new list on each call, always end point first then mid point, so the button row in
    // JPanelMethod shows them in that order.
    methodAdapters.add(new MethodAdapter(this.getBufferedBean(), BigRealRecipeMethod.RECIPE_END_POINT,
        (Lcia)this.getBufferedBean().getRecipeEndpoint(), classType));
    methodAdapters.add(new MethodAdapter(this.getBufferedBean(), BigRealRecipeMethod.RECIPE_MID_POINT,
        (Lcia)this.getBufferedBean().getRecipeMidpoint(), classType));
    return methodAdapters;
  }

  @Override
  public Object[] getOptions() {
    return optionSupport.getOptions();
  }

  @Override
  public boolean isMutable() {
    // Read from the buffered bean, the same one the metadata action and method adapters use.
    return getBufferedBean().isMutable();
  }

  public BufferedImage getImage() {
    return image;
  }
}
