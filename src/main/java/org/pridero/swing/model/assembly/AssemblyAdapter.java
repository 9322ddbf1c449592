/*
 * Presentation model for an assembly edited through the buffered bean from BeanBufferingSupport:
 * that bean feeds mutability, the metadata action and the element category adapter, while the
 * unbuffered bean stays reachable through getBean. The constructor wires an OK/Cancel support on
 * the trigger channel, wraps it in bean validation against all given assemblies, and exposes the
 * resulting options for a JOptionPane. Each call to getElementCategoryAdapter or getMetadataAction
 * builds a new object.
 */
package org.pridero.swing.model.assembly;

import com.google.common.collect.Lists;
import com.jgoodies.binding.PresentationModel;

import java.awt.image.BufferedImage;
import java.util.List;

import javax.swing.Action;

import net.sf.jga.fn.Generator;

import org.pridero.model.Component;
import org.pridero.model.assembly.Assembly;
import org.pridero.model.assembly.AssemblyValidator;
import org.pridero.model.assembly.Element;
import org.pridero.swing.model.ComponentAdapter;
import org.pridero.swing.model.MetadataAction;
import org.util.algorithms.GenericArithmetic;
import org.util.jgoodies.binding.beans.BeanBufferingSupport;
import org.util.swing.action.ActionSupport;
import org.util.swing.jgoodies.action.DefaultOkCancelTriggerableActionSupport;
import org.util.swing.jgoodies.action.OkCancelTriggerableActionSupport;
import org.util.swing.jgoodies.validation.DefaultBeanValidationSupport;
import org.util.swing.option.DefaultOptionSupport;
import org.util.swing.option.OptionSupport;

/**
 * Adaptateur d'un assemblage ou d'une branche montant ou descendant.
 */
public class AssemblyAdapter<T extends Comparable<T>, C extends Component, E extends Element<T, C>> extends
    PresentationModel<Component> implements ComponentAdapter, OptionSupport {

  private final Generator<E> elementGenerator;

  /**
   * Copied into a new list, so later changes to the passed iterable do not reach this adapter.
   */
  private final List<C> components;

  private final BufferedImage image;

  private final GenericArithmetic<T> arithmetic;

  private final BeanBufferingSupport<Component> beanBufferingSupport;

  private final OkCancelTriggerableActionSupport okCanceltriggerableActionSupport;

  private final OptionSupport optionSupport;

  /**
   * Constructeur par défaut.
   * 
   * @param bean de la présentation.
   * @param components composants sélectionnables.
   * @param image image de la présentation.
   */
  public AssemblyAdapter(Assembly<T, E> bean, Iterable<? extends Component> assemblies,
      Generator<E> elementGenerator, Iterable<C> components, BufferedImage image, GenericArithmetic<T> arithmetic) {
    // The assemblies iterable is not stored; it only reaches the validator.
    super(bean);
    this.elementGenerator = elementGenerator;
    this.components = Lists.newArrayList(components);
    this.image = image;
    this.arithmetic = arithmetic;

    okCanceltriggerableActionSupport = new DefaultOkCancelTriggerableActionSupport(getTriggerChannel());
    // Must be created before createValidationActionSupport and setOkEnabled, since both reach
    // getBufferedBean through this field.
    beanBufferingSupport = new BeanBufferingSupport<Component>(this);
    // createValidationActionSupport reads the okCanceltriggerableActionSupport field rather than
    // its parameter, so that field has to be assigned first.
    optionSupport = new DefaultOptionSupport(createValidationActionSupport(assemblies, arithmetic,
        okCanceltriggerableActionSupport));

    okCanceltriggerableActionSupport.setOkEnabled(isMutable());
  }

  protected ActionSupport createValidationActionSupport(Iterable<? extends Component> assemblies,
      GenericArithmetic<T> arithmetic, ActionSupport actionSupport) {
    // Validation is attached to the buffered bean rather than to the original.
    return new DefaultBeanValidationSupport(getBufferedBean(), new AssemblyValidator((Iterable) assemblies, arithmetic),
        okCanceltriggerableActionSupport);
  }

  /**
   * Non-Javadoc, @see com.jgoodies.binding.PresentationModel#getBean().
   */
  @Override
  public Assembly<T, E> getBean() {
    return (Assembly<T, E>) super.getBean();
  }

  protected Assembly<T, E> getBufferedBean() {
    return (Assembly<T, E>) beanBufferingSupport.getBufferedBean();
  }

  public ComponentAdapter getComponentAdapter() {
    return this;
  }
  
  public ElementCategoryAdapter<T, C, E> getElementCategoryAdapter() {
    // Edits through the returned adapter land in the buffered bean's element category; the adapter
    // shares this class's component list and generator.
    return new ElementCategoryAdapter<>(getBufferedBean().getElementCategory(), elementGenerator, components, arithmetic);
  }

  /**
   * Non-Javadoc, @see org.util.swing.option.OptionSupport#getInitialOption().
   */
  @Override
  public Object getInitialOption() {
    return optionSupport.getInitialOption();
  }

  /**
   * Non-Javadoc, @see org.pridero.swing.model.ComponentAdapter#getMetadataAction().
   */
  @Override
  public Action getMetadataAction() {
    // The action is built from the buffered bean's metadata and mutability at call time.
    return new MetadataAction(getBufferedBean().getMetadata(), getBufferedBean().isMutable());
  }

  /**
   * Non-Javadoc, @see org.util.swing.option.OptionSupport#getOptions().
   */
  @Override
  public Object[] getOptions() {
    return optionSupport.getOptions();
  }

  /**
   * Non-Javadoc, @see org.pridero.swing.model.ComponentAdapter#isMutable().
   */
  @Override
  public boolean isMutable() {
    return getBufferedBean().isMutable();
  }

  /**
   * @return image de la présentation
   */
  public BufferedImage getImage() {
    return image;
  }
}
