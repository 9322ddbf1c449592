/*
 * Presentation model that adapts a three-category assembly bean for editing: it works on the
 * buffered bean held by its buffering support, validates that bean against the other known
 * assemblies, and exposes ok and cancel options for a dialog. The generators, candidate component
 * lists and arithmetic given to the constructor are handed out, category by category, as new
 * ElementCategoryAdapter instances built over the buffered bean's categories. The image and the
 * component adapter view serve JPanelTernaryAssembly.bind.
 */
package org.pridero.swing.model.assembly.ternary;

import com.google.common.collect.Lists;
import com.jgoodies.binding.PresentationModel;

import java.awt.image.BufferedImage;
import java.util.List;

import javax.swing.Action;

import net.sf.jga.fn.Generator;

import org.pridero.model.Component;
import org.pridero.model.assembly.Element;
import org.pridero.model.assembly.ternary.TernaryAssembly;
import org.pridero.model.assembly.ternary.TernaryAssemblyValidator;
import org.pridero.swing.model.ComponentAdapter;
import org.pridero.swing.model.MetadataAction;
import org.pridero.swing.model.assembly.ElementCategoryAdapter;
import org.util.algorithms.GenericArithmetic;
import org.util.jgoodies.binding.beans.BeanBufferingSupport;
import org.util.swing.action.ActionSupport;
import org.util.swing.jgoodies.action.DefaultOkCancelTriggerableActionSupport;
import org.util.swing.jgoodies.action.OkCancelTriggerableActionSupport;
import org.util.swing.jgoodies.validation.DefaultBeanValidationSupport;
import org.util.swing.option.DefaultOptionSupport;
import org.util.swing.option.OptionSupport;

public class TernaryAssemblyAdapter<T extends Comparable<T>, C1 extends Component, E1 extends Element<T, C1>, C2 extends Component, E2 extends Element<T, C2>, C3 extends Component, E3 extends Element<T, C3>> extends PresentationModel<Component> implements ComponentAdapter, OptionSupport {

  /**
   * Generator of first element.
   */
  private final Generator<E1> firstElementGenerator;
  /**
   * Generator of second element.
   */
  private final Generator<E2> secondElementGenerator;
  /**
   * Generator of third element.
   */
  private final Generator<E3> thirdElementGenerator;
  /**
   * Possible components for first element.
   */
  private final List<C1> firstComponents;
  /**
   * Possible components for second element.
   */
  private final List<C2> secondComponents;
  /**
   * Possible components for third element.
   */
  private final List<C3> thirdComponents;
  /**
   * Image of this ternary assembly.
   */
  private final BufferedImage image;
  /**
   * Generic arithmetic usage.
   */
  private final GenericArithmetic<T> arithmetic;
  /**
   * Buffered bean.
   */
  private final BeanBufferingSupport<Component> beanBufferingSupport;
  /**
   * Option support with ok and cancel actions support.
   */
  private final OkCancelTriggerableActionSupport okCanceltriggerableActionSupport;
  /**
   * Global option support for ok and cancel action.
   */
  private final OptionSupport optionSupport;

  /**
   * Create ternary assembly adapter.
   * @param bean
   * @param assemblies
   * @param firstGenerator
   * @param firstComponents
   * @param secondGenerator
   * @param secondComponents
   * @param thirdGenerator
   * @param thirdComponents
   * @param image
   * @param arithmetic
   */
  public TernaryAssemblyAdapter(TernaryAssembly<T, E1, E2, E3> bean,
                                Iterable<? extends Component> assemblies,
                                Generator<E1> firstGenerator,
                                Iterable<C1> firstComponents,
                                Generator<E2> secondGenerator,
                                Iterable<C2> secondComponents,
                                Generator<E3> thirdGenerator,
                                Iterable<C3> thirdComponents,
                                BufferedImage image,
                                GenericArithmetic<T> arithmetic){
    super(bean);
    this.firstElementGenerator = firstGenerator;
    // Guava copies each iterable into a new list here, so later changes to the caller's iterables
    // do not reach the category adapters.
    this.firstComponents = Lists.newArrayList(firstComponents);
    this.secondElementGenerator = secondGenerator;
    this.secondComponents = Lists.newArrayList(secondComponents);
    this.thirdElementGenerator = thirdGenerator;
    this.thirdComponents = Lists.newArrayList(thirdComponents);
    this.image = image;
    this.arithmetic = arithmetic;
    // The ok/cancel support is tied to the model's trigger channel, which is what commits or
    // flushes buffered values in a JGoodies presentation model.
    this.okCanceltriggerableActionSupport =
        new DefaultOkCancelTriggerableActionSupport(getTriggerChannel());
    // The buffering support must exist before the next line, because createValidationActionSupport
    // and isMutable both go through getBufferedBean.
    this.beanBufferingSupport = new BeanBufferingSupport(this);
    // The option support wraps the validation support, so the options a dialog shows come from it
    // rather than from the ok/cancel support directly.
    this.optionSupport = new DefaultOptionSupport(createValidationActionSupport(assemblies, arithmetic, okCanceltriggerableActionSupport));
    // Ok starts enabled only when the buffered assembly is mutable.
    okCanceltriggerableActionSupport.setOkEnabled(isMutable());
  }

  /**
   * Create validation action support with bean validation method.
   *
   * @param assemblies
   * @param arithmetic
   * @param actionSupport
   * @return
   */
  protected ActionSupport createValidationActionSupport(Iterable<? extends Component> assemblies,
                                                        GenericArithmetic<T> arithmetic,
                                                        ActionSupport actionSupport) {
    // Runs from the constructor, so it may read only fields already set there: the validator
    // checks the buffered bean using the given assemblies and arithmetic, and reports through the
    // ok/cancel support field.
    return new DefaultBeanValidationSupport(getBufferedBean(),
        new TernaryAssemblyValidator((Iterable) assemblies, arithmetic),
        okCanceltriggerableActionSupport);
  }

  @Override
  public TernaryAssembly<T, E1, E2, E3> getBean(){
    // Unchecked cast; the constructor accepts only a TernaryAssembly, so the held bean has that
    // type unless it is replaced later.
    return (TernaryAssembly<T, E1, E2, E3>)super.getBean();
  }

  protected TernaryAssembly<T, E1, E2, E3> getBufferedBean(){
    // Editing reads go through this buffered bean, not getBean: the three category adapters, the
    // metadata action, isMutable and validation.
    return (TernaryAssembly<T, E1, E2, E3>)beanBufferingSupport.getBufferedBean();
  }

  public ComponentAdapter getComponentAdapter(){
    return this;
  }

  public ElementCategoryAdapter<T, C1, E1> getFirstElementCategoryAdapter(){
    // Builds a new adapter on every call, over the buffered bean's first category with the first
    // generator, component list and arithmetic; the second and third getters do the same for their
    // categories.
    return new ElementCategoryAdapter<T, C1, E1>(getBufferedBean().getFirstElementCategory(),
        this.firstElementGenerator, this.firstComponents, this.arithmetic);
  }

  @Override
  public Object getInitialOption() {
    return optionSupport.getInitialOption();
  }

  @Override
  public Action getMetadataAction(){
    // New action on each call, carrying the buffered metadata and whether it may be edited.
    return new MetadataAction(getBufferedBean().getMetadata(), getBufferedBean().isMutable());
  }

  @Override
  public Object[] getOptions() {
    return optionSupport.getOptions();
  }

  public ElementCategoryAdapter<T, C2, E2> getSecondElementCategoryAdapter(){
    return new ElementCategoryAdapter<T, C2, E2>(getBufferedBean().getSecondElementCategory(),
        this.secondElementGenerator, this.secondComponents, this.arithmetic);
  }

  public ElementCategoryAdapter<T, C3, E3> getThirdElementCategoryAdapter(){
    return new ElementCategoryAdapter<T, C3, E3>(getBufferedBean().getThirdElementCategory(),
        this.thirdElementGenerator, this.thirdComponents, this.arithmetic);
  }

  @Override
  public boolean isMutable(){
    return getBufferedBean().isMutable();
  }

  public BufferedImage getImage() {
    return image;
  }
}
