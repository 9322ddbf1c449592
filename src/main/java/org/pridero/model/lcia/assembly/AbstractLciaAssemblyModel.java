package org.pridero.model.lcia.assembly;

import java.util.List;
import java.util.UUID;

import javax.measure.unit.Unit;

import org.pridero.model.Component;
import org.pridero.model.ComponentModel;
import org.pridero.model.Metadata;
import org.pridero.model.assembly.AbstractElementCategory;
import org.pridero.model.assembly.Element;
import org.pridero.model.assembly.ElementCategory;
import org.pridero.model.cloning.AcvCloner;
import org.pridero.model.lang3.AcvEqualsBuilder;
import org.pridero.model.lcia.Lcia;
import org.pridero.model.lcia.LciaContribuable;
import org.pridero.model.lcia.LciaContribuableArithmeticUtils;
import org.pridero.model.lcia.Method;
import org.pridero.model.lcia.arithmetic.LciaArithmetic;
import org.util.jgoodies.binding.beans.BeanModel;
import org.util.jgoodies.common.collect.ObservableBeanList;
import org.util.jgoodies.common.collect.ObservableBeanListModel;
import org.util.lang.BeanCloneableUtils;

import com.google.common.collect.ImmutableList;
import com.rits.cloning.Cloner;

/**
 * What the assembly models share: the component properties, delegated to an inner ComponentModel,
 * and element lists whose impacts add up to the assembly's impact.
 */
@SuppressWarnings("serial")
public abstract class AbstractLciaAssemblyModel<T> extends BeanModel implements Component, LciaContribuable<T> {

	private final Component component = new ComponentModel();
	private final LciaArithmetic<T> lciaArithmetic;
	/**
	 * The classes of the counted components: reference data that clones share.
	 */
	private final Class<?>[] componentClasses;

	protected AbstractLciaAssemblyModel(LciaArithmetic<T> lciaArithmetic, Class<?>... componentClasses) {
		super();
		this.lciaArithmetic = lciaArithmetic;
		this.componentClasses = componentClasses;
		observeBean(component);
	}

	/**
	 * The elements are copied, the components they count are shared.
	 */
	@Override
	public Component clone() {
		Cloner cloner = AcvCloner.getAcvCloner();
		cloner.dontCloneInstanceOf(componentClasses);
		return cloner.deepClone(this);
	}

	@Override
	public boolean equals(Object obj) {
		return AcvEqualsBuilder.acvReflectionEquals(this, obj);
	}

	/**
	 * Constant, so that assemblies equal by reflection always share a hash code.
	 */
	@Override
	public int hashCode() {
		return AbstractLciaAssemblyModel.class.getName().hashCode();
	}

	/**
	 * A category view over a live element list; adds and removes change the list, which fires the
	 * events.
	 */
	protected <E extends Element<T, ?>> ElementCategory<T, E> elementCategory(final ObservableBeanList<E> elements,
			final String name) {
		return new AbstractElementCategory<T, E>(elements) {

			@Override
			public String getName() {
				return name;
			}

			@Override
			public boolean isMutable() {
				return AbstractLciaAssemblyModel.this.isMutable();
			}

			@Override
			public void addElement(E element) {
				elements.add(element);
			}

			@Override
			public void removeElement(E element) {
				elements.remove(element);
			}
		};
	}

	/**
	 * A list observed under its property name.
	 */
	protected <E> ObservableBeanList<E> elementList(String propertyName) {
		ObservableBeanList<E> elements = new ObservableBeanListModel<E>(propertyName);
		observeBean(elements, propertyName);
		return elements;
	}

	/**
	 * Returns a snapshot of the list.
	 */
	protected static <E> List<E> getElements(ObservableBeanList<E> elements) {
		return ImmutableList.copyOf(elements);
	}

	/**
	 * The new elements are cloned first, so the caller's list and the assembly never share element
	 * instances.
	 */
	protected static <E extends Element<?, ?>> void setElements(ObservableBeanList<E> elements, Class<E> elementClass,
			List<E> newElements) {
		elements.replaceAll(BeanCloneableUtils.cloneElements(elementClass, newElements));
	}

	@Override
	public UUID getId() {
		return getUuid();
	}

	/**
	 * The sum of the impacts of every element of every list.
	 */
	@Override
	public Lcia<T> getLcia(Method method) {
		return LciaContribuableArithmeticUtils.sumLciaContribuables(lciaArithmetic, method, getLciaContribuables());
	}

	/**
	 * Every element of every list.
	 */
	protected abstract Iterable<? extends LciaContribuable<T>> getLciaContribuables();

	protected LciaArithmetic<T> getLciaArithmetic() {
		return lciaArithmetic;
	}

	@Override
	public Metadata getMetadata() {
		return component.getMetadata();
	}

	@Override
	public String getName() {
		return component.getName();
	}

	@Override
	public Unit<?> getUnit() {
		return component.getUnit();
	}

	@Override
	public UUID getUuid() {
		return component.getUuid();
	}

	@Override
	public boolean isMutable() {
		return component.isMutable();
	}

	@Override
	public void setMetadata(Metadata metadata) {
		component.setMetadata(metadata);
	}

	@Override
	public void setMutable(boolean mutable) {
		component.setMutable(mutable);
	}

	@Override
	public void setName(String name) {
		component.setName(name);
	}

	@Override
	public void setUnit(Unit<?> unit) {
		component.setUnit(unit);
	}

	@Override
	public void setUuid(UUID uuid) {
		component.setUuid(uuid);
	}

}
