/*
 * Holds three observable element lists, one per component type, each with a typed getter, a setter
 * and an ElementCategory built by the AbstractLciaAssemblyModel helpers. The three component
 * classes go to the superclass, while the element classes stay here for setElements.
 * getLciaContribuables joins the three lists into one sequence for the superclass, and subclasses
 * supply only the three category names.
 */
package org.pridero.model.lcia.assembly.ternary;

import java.util.List;

import org.pridero.model.Component;
import org.pridero.model.assembly.ElementCategory;
import org.pridero.model.assembly.ternary.TernaryAssembly;
import org.pridero.model.lcia.LciaContribuable;
import org.pridero.model.lcia.arithmetic.LciaArithmetic;
import org.pridero.model.lcia.assembly.AbstractLciaAssemblyModel;
import org.pridero.model.lcia.assembly.LciaElementModel;
import org.util.jgoodies.common.collect.ObservableBeanList;

import com.google.common.collect.Iterables;

/**
 * An assembly of 3 lists of elements; its impact is the sum of the elements' impacts.
 */
@SuppressWarnings("serial")
public abstract class LciaTernaryAssemblyModel<T, E1 extends Component, EL1 extends LciaElementModel<T, E1>, E2 extends Component, EL2 extends LciaElementModel<T, E2>, E3 extends Component, EL3 extends LciaElementModel<T, E3>> extends AbstractLciaAssemblyModel<T>
		implements TernaryAssembly<T, EL1, EL2, EL3> {

	/**
	 * Property names handed to elementList; each matches the JavaBeans getter and setter pair of
	 * its list.
	 */
	public static final String PROPERTY_FIRST_ELEMENTS = "firstElements";

	public static final String PROPERTY_SECOND_ELEMENTS = "secondElements";

	public static final String PROPERTY_THIRD_ELEMENTS = "thirdElements";

	/**
	 * Each list is created by its field initializer after the superclass constructor returns and
	 * before the constructor body sets the element class fields.
	 */
	private final Class<EL1> firstElementClass;
	private final ObservableBeanList<EL1> firstElements = elementList(PROPERTY_FIRST_ELEMENTS);

	private final Class<EL2> secondElementClass;
	private final ObservableBeanList<EL2> secondElements = elementList(PROPERTY_SECOND_ELEMENTS);

	private final Class<EL3> thirdElementClass;
	private final ObservableBeanList<EL3> thirdElements = elementList(PROPERTY_THIRD_ELEMENTS);

	/**
	 * Only the component classes reach the superclass, in first to third order; the element
	 * classes are kept for the setters.
	 */
	public LciaTernaryAssemblyModel(Class<E1> firstComponentClass, Class<EL1> firstElementClass, Class<E2> secondComponentClass, Class<EL2> secondElementClass, Class<E3> thirdComponentClass, Class<EL3> thirdElementClass, LciaArithmetic<T> lciaArithmetic) {
		super(lciaArithmetic, firstComponentClass, secondComponentClass, thirdComponentClass);
		this.firstElementClass = firstElementClass;
		this.secondElementClass = secondElementClass;
		this.thirdElementClass = thirdElementClass;
	}

	/**
	 * Each call pairs the live list with the subclass's category name.
	 */
	@Override
	public ElementCategory<T, EL1> getFirstElementCategory() {
		return elementCategory(firstElements, getFirstElementCategoryName());
	}

	protected abstract String getFirstElementCategoryName();

	@Override
	public List<EL1> getFirstElements() {
		return getElements(firstElements);
	}

	/**
	 * The element class is passed along because EL1 is erased at run time.
	 */
	@Override
	public void setFirstElements(List<EL1> firstElements) {
		setElements(this.firstElements, firstElementClass, firstElements);
	}

	@Override
	public ElementCategory<T, EL2> getSecondElementCategory() {
		return elementCategory(secondElements, getSecondElementCategoryName());
	}

	protected abstract String getSecondElementCategoryName();

	@Override
	public List<EL2> getSecondElements() {
		return getElements(secondElements);
	}

	@Override
	public void setSecondElements(List<EL2> secondElements) {
		setElements(this.secondElements, secondElementClass, secondElements);
	}

	@Override
	public ElementCategory<T, EL3> getThirdElementCategory() {
		return elementCategory(thirdElements, getThirdElementCategoryName());
	}

	protected abstract String getThirdElementCategoryName();

	@Override
	public List<EL3> getThirdElements() {
		return getElements(thirdElements);
	}

	@Override
	public void setThirdElements(List<EL3> thirdElements) {
		setElements(this.thirdElements, thirdElementClass, thirdElements);
	}

	/**
	 * A lazy view over the three lists, in first, second, third order, so later list changes are
	 * seen without rebuilding.
	 */
	@Override
	protected Iterable<? extends LciaContribuable<T>> getLciaContribuables() {
		return Iterables.<LciaContribuable<T>> concat(firstElements, secondElements, thirdElements);
	}

}
