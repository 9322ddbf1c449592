package org.util.jgoodies.binding.value;

import com.jgoodies.binding.value.AbstractConverter;
import com.jgoodies.binding.value.ValueModel;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

/**
 * A <code>ValueModel</code> implementation that can be used to convert
 * the subject value to another one.<p>
 *
 * Subclasses implement <code>convertFromSubject(Object)</code>.
 * A <code>null</code> subject value is converted to <code>null</code>.
 * On every change of the subject only the new converted value is fired.
 *
 * @see #convertFromNullableSubject(Object)
 */
@SuppressWarnings ( "serial" )
public abstract class AbstractNewValueConverter extends AbstractConverter {

    // Instance Creation ****************************************************
    /**
     * Constructs a <code>AbstractNewValueConverter</code> on the given
     * subject model.
     *
     * @param subjectModel  the value model this converter is based on
     * @throws NullPointerException if the subject model is <code>null</code>
     */
    public AbstractNewValueConverter(ValueModel subjectModel) {
        super(subjectModel);
    }

    /**
     * This method checks if the subject value is <code>null</code> for converting
     * the value. The default implementation returns <code>null</code> to any
     * == null subject values. Subclasses may override this behavior.
     *
     * @param subjectValue1   the subject value to be converted
     * @return the converted subject value or <code>null</code> if
     *    the subject value is <code>null</code>
     * @see #convertFromSubject(Object)
     */
    protected Object convertFromNullableSubject(Object subjectValue1) {
        // convertFromSubject is reached only with a non-null value. A null subject value converts
        // to null without calling it.
        return (subjectValue1 != null ? convertFromSubject(subjectValue1) : null);
    }

    /**
     * Creates and returns the value handler that listens to changes in the subject.
     * The default implementation creates a new NewValueChangeHandler instance.<p>
     *
     * Subclasses may override this to create a usually custom listener, or
     * implement <code>PropertyChangeListener</code> directly.
     *
     * @return a change handler created based on the subject
     */
    protected PropertyChangeListener createValueChangeHandler() {
        // Each call returns a new handler instance.
        return new NewValueChangeHandler();
    }

    // Overriding Superclass Behavior ***************************************
    /**
     * Returns the converted subject value obtained from
     * <code>subject.getValue()</code> with the current converting algorithm.
     *
     * @return the converted subject's value
     * @see #convertFromNullableSubject(Object)
     */
    @Override
    public Object getValue() {
        // The subject is read on every call through the same null-checked path the handler uses,
        // so getValue and fired values follow one null rule.
        return convertFromNullableSubject(subject.getValue());
    }

    // Implementing Existing Behavior *************************************
    /**
     * A ValueChangeHandler that listens to changes on the subject. Converts
     * the new subject value and fires it as the new value.
     */
    private final class NewValueChangeHandler implements PropertyChangeListener {

        @Override
        public void propertyChange(PropertyChangeEvent evt) {
            // Converts the event's new value rather than reading the subject again. The old value
            // is passed as null, so listeners must not rely on it.
            fireValueChange(null, convertFromNullableSubject(evt.getNewValue()));
        }
    }

}
