/*
 * Contract for a component with three typed element lists. Each list can be read as a category
 * view or as a list, and can be replaced as a whole.
 */
package org.pridero.model.assembly.ternary;

import java.util.List;

import org.pridero.model.Component;
import org.pridero.model.assembly.Element;
import org.pridero.model.assembly.ElementCategory;

/**
 * A component made of three lists of elements.
 */
public interface TernaryAssembly<T, E1 extends Element<T, ?>, E2 extends Element<T, ?>, E3 extends Element<T, ?>> extends Component {

	ElementCategory<T, E1> getFirstElementCategory();

	List<E1> getFirstElements();

	ElementCategory<T, E2> getSecondElementCategory();

	List<E2> getSecondElements();

	ElementCategory<T, E3> getThirdElementCategory();

	List<E3> getThirdElements();

	/**
	 * The setters take a whole list for one category. Adding or removing a single element goes
	 * through that category instead.
	 */
	void setFirstElements(List<E1> firstElements);

	void setSecondElements(List<E2> secondElements);

	void setThirdElements(List<E3> thirdElements);
}
