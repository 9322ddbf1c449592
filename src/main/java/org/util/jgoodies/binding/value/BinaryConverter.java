package org.util.jgoodies.binding.value;

import com.jgoodies.binding.value.AbstractValueModel;
import com.jgoodies.binding.value.ValueModel;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import net.sf.jga.fn.BinaryFunctor;

/**
 * A <code>ValueModel</code> implementation that can be used to convert
 * two subject models types to one result type using a binary function.
 *
 */
public class BinaryConverter<T1, T2, R> extends AbstractValueModel {

    // Instance Creation ****************************************************

    /**
     * Constructs a <code>BinaryConverter</code> on the given
     * subject models and computes the initial converted value.
     *
     * @param functor   the function applied to the two subject values
     * @param model1    the first value model this converter is based on
     * @param model2    the second value model this converter is based on
     * @param binding1  the type of the first subject value
     * @param binding2  the type of the second subject value
     * @throws NullPointerException if a subject model is <code>null</code>
     */
    public BinaryConverter(BinaryFunctor<T1 ,T2, R> functor, ValueModel model1, ValueModel model2, Class<T1> binding1, Class<T2> binding2) {
    	// The valueChangeListener field initializer has already run at this point, so the listener
    	// is non-null when it is registered below.
    	this.functor = functor;
        this.model1 = model1;
        this.model2 = model2;
        this.binding1 = binding1;
        this.binding2 = binding2;
    	// The initial value is computed before any listener is attached. A failing cast or functor
    	// aborts construction before either model is touched.
    	value = getValue(getValue1(), getValue2());
    	// The same listener instance is registered on both models. release() removes that instance
    	// from each.
    	addValueChangeListener(getModel1());
    	addValueChangeListener(getModel2());
    }

    // Accessing Subject and Converted Value ************************************

    private BinaryFunctor<T1 ,T2, R> getFunctor() {
    	return this.functor;
    }

    private ValueModel getModel1() {
    	return this.model1;
    }

    private ValueModel getModel2() {
    	return this.model2;
    }
    
    public Class<T1> getBinding1() {
    	return this.binding1;
    }

    public Class<T2> getBinding2() {
    	return this.binding2;
    }
    
    public T1 getValue1() {
    	// Class.cast lets null through and throws ClassCastException for a value of another type,
    	// so the functor may receive null.
    	return getBinding1().cast(getModel1().getValue());
    }

    public T2 getValue2() {
    	return getBinding2().cast(getModel2().getValue());
    }

    private ValueChangeListener getValueChangeListener() {
    	return this.valueChangeListener;
    }

    private void addValueChangeListener(ValueModel model) {
        model.addValueChangeListener(getValueChangeListener());
    }

    // Overriding Superclass Behavior ***************************************

    /**
     * Returns the last converted value of the two subject values.
     *
     * @return the converted value
     */
    @Override
	@SuppressWarnings("unchecked")
    public Object getValue() {
    	// Returns the cached result without reading the subjects. It changes only in the
    	// constructor and on subject change events, and it stays fixed after release().
    	return this.value;
    }

    private Object getValue(T1 value1, T2 value2) {
    	return getFunctor().fn(value1, value2);
    }
    
    /**
     * Setting a value is not supported by this converter.
     *
     * @param newValue  the rejected new value
     * @throws UnsupportedOperationException always
     */
    public void setValue(Object newValue) {
        throw new UnsupportedOperationException();
    }

    public void release() {
    	removeValueChangeListener(getModel1());
    	removeValueChangeListener(getModel2());
    }
    
    private void removeValueChangeListener(ValueModel model) {
    	model.removeValueChangeListener(getValueChangeListener());
    }
    
    public static <T1, T2, R> BinaryConverter<T1, T2, R> binaryConverter(BinaryFunctor<T1 ,T2, R> functor, ValueModel model1, ValueModel model2, Class<T1> binding1, Class<T2> binding2) {
    	return new BinaryConverter<T1, T2, R>(functor, model1, model2, binding1, binding2);
    }

    public static <T> BinaryConverter<T, T, T> binaryConverter(BinaryFunctor<T, T, T> functor, ValueModel model1, ValueModel model2, Class<T> binding) {
    	// Convenience overload for functions whose two arguments and result share one type.
    	return new BinaryConverter<T, T, T>(functor, model1, model2, binding, binding);
    }
    
    class ValueChangeListener implements PropertyChangeListener {
		@Override
		public void propertyChange(PropertyChangeEvent evt) {
			System.out.println(evt);
			// Recomputes from both subjects' current values, then stores and fires the result. The
			// old value is passed as null.
			fireValueChange(null, value = getValue(getValue1(), getValue2()));
		}
    };
    
    // Instance Fields ******************************************************

    /** The subject models this converter model is based on. */
    private final ValueModel model1;
    private final ValueModel model2;

    private final Class<T1> binding1;
    private final Class<T2> binding2;
    
    private final BinaryFunctor<T1 ,T2, R> functor;

    /**
     * The property change listener handler for changes in the subject models.
     * We need to store this listener for releasing the model as a property
     * change listener.
     */
    private final ValueChangeListener valueChangeListener = new ValueChangeListener();
    
    /**
     * The converted value of the functon for the aplied subjects.
     */
    private Object value;
}
