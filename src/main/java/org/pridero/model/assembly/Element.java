package org.pridero.model.assembly;

import com.jgoodies.common.bean.ObservableBean2;

import javax.measure.unit.Unit;

import org.pridero.model.Component;
import org.util.lang.BeanCloneable;

/**
 * One line of an assembly: a count of a component, with a comment.
 *
 * @param <T> the count type
 * @param <C> the component type
 */
public interface Element<T, C extends Component> extends ObservableBean2, BeanCloneable<Element<T, C>> {

	String PROPERTY_ELEMENT = "element";

	String PROPERTY_COUNT = "count";

	String PROPERTY_COMMENT = "comment";

	String PROPERTY_UNIT = "unit";

	String getComment();

	T getCount();

	C getElement();

	/**
	 * The unit the count is expressed in, taken from the component.
	 */
	Unit<?> getUnit();

	void setComment(String comment);

	void setCount(T count);

	void setElement(C element);
}
