/*
 * Presentation model for a dialog that edits an assembly made of four element categories. The
 * constructor copies each component list, ties an OK/Cancel action support to the model's trigger
 * channel, creates a buffering helper over this model, and passes a validator for the buffered
 * bean to the option support behind getOptions and getInitialOption. Each category adapter, the
 * metadata action and isMutable read the buffered bean, while getBean returns the wrapped one.
 */
package org.pridero.swing.model.assembly.quaternary;

import com.google.common.collect.Lists;
import com.jgoodies.binding.PresentationModel;

import java.awt.image.BufferedImage;
import java.util.List;

import javax.swing.Action;

import net.sf.jga.fn.Generator;

import org.pridero.model.Component;
import org.pridero.model.assembly.Element;
import org.pridero.model.assembly.quaternary.QuaternaryAssembly;
import org.pridero.model.assembly.quaternary.QuaternaryAssemblyValidator;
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

public class QuaternaryAssemblyAdapter<T extends Comparable<T>, C1 extends Component, E1 extends Element<T, C1>, C2 extends Component, E2 extends Element<T, C2>, C3 extends Component, E3 extends Element<T, C3>, C4 extends Component, E4 extends Element<T, C4>>
		extends PresentationModel<Component> implements ComponentAdapter,
		OptionSupport {

	/**
	 * Generator n and component list n are handed together to every ElementCategoryAdapter built
	 * for category n.
	 */
	private final Generator<E1> firstElementGenerator;

	private final Generator<E2> secondElementGenerator;

	private final Generator<E3> thirdElementGenerator;

	private final Generator<E4> fourthElementGenerator;

	private final List<C1> firstComponents;

	private final List<C2> secondComponents;

	private final List<C3> thirdComponents;

	private final List<C4> fourthComponents;

	private final BufferedImage image;

	private final GenericArithmetic<T> arithmetic;

	private final BeanBufferingSupport<Component> beanBufferingSupport;

	private final OkCancelTriggerableActionSupport okCanceltriggerableActionSupport;

	private final OptionSupport optionSupport;

	public QuaternaryAssemblyAdapter(
			final QuaternaryAssembly<T, E1, E2, E3, E4> bean,
			final Iterable<? extends Component> assemblies,
			final Generator<E1> firstElementGenerator,
			final Iterable<C1> firstComponents,
			final Generator<E2> secondElementGenerator,
			final Iterable<C2> secondComponents,
			final Generator<E3> thirdElementGenerator,
			final Iterable<C3> thirdComponents,
			final Generator<E4> fourthElementGenerator,
			final Iterable<C4> fourthComponents, final BufferedImage image,
			final GenericArithmetic<T> arithmetic) {
		super(bean);
		this.firstElementGenerator = firstElementGenerator;
		// Guava copies each iterable into a new ArrayList, so later changes to the caller's
		// collections are not seen; each list instance is then shared by all adapters of its
		// category.
		this.firstComponents = Lists.newArrayList(firstComponents);
		this.secondElementGenerator = secondElementGenerator;
		this.secondComponents = Lists.newArrayList(secondComponents);
		this.thirdElementGenerator = thirdElementGenerator;
		this.thirdComponents = Lists.newArrayList(thirdComponents);
		this.fourthElementGenerator = fourthElementGenerator;
		this.fourthComponents = Lists.newArrayList(fourthComponents);
		this.image = image;
		this.arithmetic = arithmetic;
		// Built first because createValidationActionSupport, called two steps later, reads this
		// field.
		okCanceltriggerableActionSupport = new DefaultOkCancelTriggerableActionSupport(
				getTriggerChannel());
		// Must exist before the option support below, since getBufferedBean goes through it and
		// both the validation setup and isMutable call getBufferedBean.
		beanBufferingSupport = new BeanBufferingSupport<Component>(this);
		optionSupport = new DefaultOptionSupport(createValidationActionSupport(
				assemblies, arithmetic, okCanceltriggerableActionSupport));
		// OK is enabled only when the buffered assembly is mutable, and the flag is read once,
		// here.
		okCanceltriggerableActionSupport.setOkEnabled(isMutable());
	}

	/**
	 * Runs inside the constructor, so an override runs before any subclass fields are assigned.
	 * The validator receives the assemblies as a raw Iterable plus the arithmetic, and is paired
	 * with the buffered bean and the OK/Cancel support.
	 */
	protected ActionSupport createValidationActionSupport(
			final Iterable<? extends Component> assemblies,
			final GenericArithmetic<T> arithmetic,
			final ActionSupport actionSupport) {
		return new DefaultBeanValidationSupport(getBufferedBean(),
				new QuaternaryAssemblyValidator((Iterable) assemblies, arithmetic),
				okCanceltriggerableActionSupport);
	}

	@Override
	public QuaternaryAssembly<T, E1, E2, E3, E4> getBean() {
		// The cast holds while the model's bean is a QuaternaryAssembly, as the one passed to the
		// constructor is.
		return (QuaternaryAssembly<T, E1, E2, E3, E4>) super.getBean();
	}

	/**
	 * Protected, so subclasses can reach the buffered copy that all category adapters and the
	 * metadata action are built on.
	 */
	protected QuaternaryAssembly<T, E1, E2, E3, E4> getBufferedBean() {
		return (QuaternaryAssembly<T, E1, E2, E3, E4>) beanBufferingSupport
				.getBufferedBean();
	}

	public ComponentAdapter getComponentAdapter() {
		return this;
	}

	public ElementCategoryAdapter<T, C1, E1> getFirstElementCategoryAdapter() {
		// Each call builds a new adapter over the buffered bean's first category, so it works on
		// the buffer rather than on the bean from getBean(); the other three category getters
		// follow the same pattern.
		return new ElementCategoryAdapter<T, C1, E1>(getBufferedBean()
				.getFirstElementCategory(), firstElementGenerator,
				firstComponents, arithmetic);
	}

	public ElementCategoryAdapter<T, C4, E4> getFourthElementCategoryAdapter() {
		return new ElementCategoryAdapter<T, C4, E4>(getBufferedBean()
				.getFourthElementCategory(), fourthElementGenerator,
				fourthComponents, arithmetic);
	}

	@Override
	public Object getInitialOption() {
		return this.optionSupport.getInitialOption();
	}

	@Override
	public Action getMetadataAction() {
		// A new action on every call, built from the buffered bean's metadata and mutability.
		return new MetadataAction(getBufferedBean().getMetadata(),
				getBufferedBean().isMutable());
	}

	@Override
	public Object[] getOptions() {
		return this.optionSupport.getOptions();
	}

	public ElementCategoryAdapter<T, C2, E2> getSecondElementCategoryAdapter() {
		return new ElementCategoryAdapter<T, C2, E2>(getBufferedBean()
				.getSecondElementCategory(), secondElementGenerator,
				secondComponents, arithmetic);
	}

	public ElementCategoryAdapter<T, C3, E3> getThirdElementCategoryAdapter() {
		return new ElementCategoryAdapter<T, C3, E3>(getBufferedBean()
				.getThirdElementCategory(), thirdElementGenerator,
				thirdComponents, arithmetic);
	}

	@Override
	public boolean isMutable() {
		return getBufferedBean().isMutable();
	}

	public BufferedImage getImage() {
		return image;
	}

}
