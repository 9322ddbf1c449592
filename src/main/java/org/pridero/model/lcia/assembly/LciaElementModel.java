package org.pridero.model.lcia.assembly;

import javax.measure.unit.Unit;

import org.pridero.model.Component;
import org.pridero.model.assembly.Element;
import org.pridero.model.cloning.AcvCloner;
import org.pridero.model.lang3.AcvEqualsBuilder;
import org.pridero.model.lcia.Lcia;
import org.pridero.model.lcia.LciaContribuable;
import org.pridero.model.lcia.Method;
import org.pridero.model.lcia.arithmetic.LciaArithmetic;
import org.util.jgoodies.binding.beans.BeanModel;

import com.rits.cloning.Cloner;

/**
 * A count of one component in an assembly; its impact is the component's impact times the count.
 */
@SuppressWarnings("serial")
public class LciaElementModel<T, E extends Component> extends BeanModel implements Element<T, E>, LciaContribuable<T> {

	private final Class<E> elementClass;
	private final LciaArithmetic<T> lciaArithmetic;
	private E element;
	private T count;
	private String comment;

	public LciaElementModel(Class<E> elementClass, LciaArithmetic<T> lciaArithmetic) {
		super();
		this.elementClass = elementClass;
		this.lciaArithmetic = lciaArithmetic;
	}

	public LciaElementModel(E element, T count, String comment, Class<E> elementClass, LciaArithmetic<T> lciaArithmetic) {
		this(elementClass, lciaArithmetic);
		this.element = element;
		this.count = count;
		this.comment = comment;
	}

	/**
	 * The component is reference data: the clone shares it.
	 */
	@Override
	public Element<T, E> clone() {
		Cloner cloner = AcvCloner.getAcvCloner();
		cloner.dontCloneInstanceOf(elementClass);
		return cloner.deepClone(this);
	}

	@Override
	public boolean equals(Object obj) {
		return AcvEqualsBuilder.acvReflectionEquals(this, obj);
	}

	@Override
	public String getComment() {
		return comment;
	}

	@Override
	public T getCount() {
		return count;
	}

	@Override
	public E getElement() {
		return element;
	}

	/**
	 * The component must be an LciaContribuable, or the cast throws ClassCastException.
	 */
	@Override
	public Lcia<T> getLcia(Method method) {
		return lciaArithmetic.multiplies(((LciaContribuable<T>) element).getLcia(method), count);
	}

	protected LciaArithmetic<T> getLciaArithmetic() {
		return lciaArithmetic;
	}

	/**
	 * The component's unit, null while no component is set.
	 */
	@Override
	public Unit<?> getUnit() {
		return element != null ? element.getUnit() : null;
	}

	@Override
	public void setComment(String comment) {
		String oldComment = this.comment;
		this.comment = comment;
		firePropertyChange(PROPERTY_COMMENT, oldComment, comment);
	}

	@Override
	public void setCount(T count) {
		T oldCount = this.count;
		this.count = count;
		firePropertyChange(PROPERTY_COUNT, oldCount, count);
	}

	/**
	 * The unit follows the component, so its change is fired too.
	 */
	@Override
	public void setElement(E element) {
		E oldElement = this.element;
		Unit<?> oldUnit = getUnit();
		this.element = element;
		firePropertyChange(PROPERTY_ELEMENT, oldElement, element);
		firePropertyChange(PROPERTY_UNIT, oldUnit, getUnit());
	}

}
