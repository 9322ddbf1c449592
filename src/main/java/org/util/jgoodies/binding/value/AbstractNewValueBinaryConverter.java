package org.util.jgoodies.binding.value;

import com.jgoodies.binding.value.ValueModel;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

/**
 * A <code>ValueModel</code> implementation that can be used to convert
 * the values of two subject models to one value.<p>
 *
 * Subclasses implement {@link #convertFromSubjects(Object, Object)}.
 * If one of the subject values is <code>null</code>, the converted value
 * is <code>null</code>. On every change of a subject only the new
 * converted value is fired.
 *
 * @see #convertFromSubjects(Object, Object)
 * @see #convertFromNullableSubjects(Object, Object)
 */
public abstract class AbstractNewValueBinaryConverter extends AbstractBinaryConverter {

    // Instance Creation ****************************************************

    /**
     * Constructs a <code>AbstractNewValueBinaryConverter</code> on the given
     * subject models.
     *
     * @param subjectModel1  the first value model this converter is based on
     * @param subjectModel2  the second value model this converter is based on
     * @throws NullPointerException if a subject model is <code>null</code>
     */
    public AbstractNewValueBinaryConverter(ValueModel subjectModel1, ValueModel subjectModel2) {
        super(subjectModel1, subjectModel2);
    }

    /**
     * This method checks if the subject values are <code>null</code> for converting
     * the value. The default implementation returns <code>null</code> if any
     * subject value is <code>null</code>. Subclasses may override this behavior.
     *
     * @param subjectValue1   the first subject value to be converted
     * @param subjectValue2   the second subject value to be converted
     * @return the converted subject values or <code>null</code> if
     *    one of the subject values is <code>null</code>
     * @see #convertFromSubjects(Object, Object)
     */
    protected Object convertFromNullableSubjects(Object subjectValue1, Object subjectValue2) {
        // convertFromSubjects runs only when both values are non-null, so it never sees null from
        // this path. Either value being null gives null.
        return ( subjectValue1 != null &&  subjectValue2 != null ?  convertFromSubjects(subjectValue1, subjectValue2) : null);
    }

    /**
     * Returns the shared value handler that listens to changes in the subjects.
     *
     * @return the change handler for the first subject
     * @see #createValueChangeHandler()
     */
    @Override
    protected PropertyChangeListener createValue1ChangeHandler() {
        // Both subjects receive the same listener instance, so release() removes that one object
        // from each subject.
        return createValueChangeHandler();
    }

    @Override
    protected PropertyChangeListener createValue2ChangeHandler() {
        return createValueChangeHandler();
    }

    /**
     * Creates the value handler that listens to changes in the subjects on the
     * first call and returns the same instance on later calls.<p>
     *
     * Subclasses may override this to create a usually custom listener, or
     * implement <code>PropertyChangeListener</code> directly.
     *
     * @return the change handler shared by both subjects
     */
    protected PropertyChangeListener createValueChangeHandler() {
        // Caches the handler so the second call from the superclass constructor returns the
        // instance made by the first. This runs during super(), before this class's field
        // initializers. The field has no initializer, so the cached handler is not overwritten
        // afterwards.
        if (valueChangeHandler != null) {
            return valueChangeHandler;
        } else {
            return valueChangeHandler = new AbstractNewValueBinaryConverter.ValueChangeHandler();
        }
    }

    // Overriding Superclass Behavior ***************************************

    /**
     * Returns the converted value of both subject values
     * with the current converting algorithm.
     *
     * @return the converted subjects' value
     * @see #convertFromNullableSubjects(Object, Object)
     */
    @Override
    public Object getValue() {
        // Uses the null-checked path. The inherited getValue would pass nulls straight to
        // convertFromSubjects.
        return convertFromNullableSubjects(subject1.getValue(), subject2.getValue());
    }

    // Implementing Existing Behavior *************************************
    /**
     * A ValueChangeHandler that listens to changes on the subjects. Converts
     * the current subject values and fires them as the new value.
     */
    private final class ValueChangeHandler implements PropertyChangeListener {

        @Override
        public void propertyChange(PropertyChangeEvent evt) {
            // Reads both subjects' current values instead of the event's values, so one handler
            // serves either subject. The old value is passed as null, so only the new result is
            // reported.
            fireValueChange(null, convertFromNullableSubjects(subject1.getValue(), subject2.getValue()));
        }
    }

    // Instance Fields ******************************************************
    /**
     * The property change listener handler for changes in the subject models.
     * We need to store this listener for releasing the model as a property
     * change listener.
     */
    private PropertyChangeListener valueChangeHandler;
}
