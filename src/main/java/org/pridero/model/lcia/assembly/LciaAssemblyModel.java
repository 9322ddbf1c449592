/*
 * Assembly model with one element list. The list is created and observed through the base class
 * helpers, which also supply its category view and its snapshots. Its elements are the
 * contributions summed into the assembly's impact.
 */
package org.pridero.model.lcia.assembly;

import java.util.List;

import org.pridero.model.Component;
import org.pridero.model.assembly.Assembly;
import org.pridero.model.assembly.ElementCategory;
import org.pridero.model.lcia.LciaContribuable;
import org.pridero.model.lcia.arithmetic.LciaArithmetic;
import org.util.jgoodies.common.collect.ObservableBeanList;

/**
 * An assembly of one list of elements; its impact is the sum of the elements' impacts.
 */
@SuppressWarnings("serial")
public abstract class LciaAssemblyModel<T, E extends Component, EL extends LciaElementModel<T, E>> extends AbstractLciaAssemblyModel<T>
		implements Assembly<T, EL> {

	public static final String PROPERTY_ELEMENTS = "elements";

	private final Class<EL> elementClass;
	/**
	 * This initialiser runs after the base constructor has observed the inner component and before
	 * this constructor's body, so the list exists before elementClass is assigned.
	 */
	private final ObservableBeanList<EL> elements = elementList(PROPERTY_ELEMENTS);

	public LciaAssemblyModel(Class<E> componentClass, Class<EL> elementClass, LciaArithmetic<T> lciaArithmetic) {
		// The component class is passed to the base class so that clones share the counted
		// components rather than copying them.
		super(lciaArithmetic, componentClass);
		this.elementClass = elementClass;
	}

	@Override
	public ElementCategory<T, EL> getElementCategory() {
		// Each call builds a new category view, and every such view is backed by the same live
		// list.
		return elementCategory(elements, getElementCategoryName());
	}

	protected abstract String getElementCategoryName();

	@Override
	public List<EL> getElements() {
		return getElements(elements);
	}

	@Override
	public void setElements(List<EL> elements) {
		// Clones the given elements with elementClass, then replaces the list contents with the
		// clones.
		setElements(this.elements, elementClass, elements);
	}

	@Override
	protected Iterable<? extends LciaContribuable<T>> getLciaContribuables() {
		// Returns the live list rather than a snapshot, so getLcia sums the elements present at
		// the time of the call.
		return elements;
	}

}
