package org.pridero.model.assembly;

import java.util.List;

import org.pridero.model.Component;

/**
 * A component made of one list of elements.
 */
public interface Assembly<T, E extends Element<T, ?>> extends Component {

	ElementCategory<T, E> getElementCategory();

	List<E> getElements();

	void setElements(List<E> elements);
}
