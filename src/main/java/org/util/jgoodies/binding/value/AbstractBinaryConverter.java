package org.util.jgoodies.binding.value;

import com.jgoodies.binding.value.AbstractValueModel;
import com.jgoodies.binding.value.ValueModel;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

/**
 * An abstract <code>ValueModel</code> implementation that can be used
 * to convert two subject models to one value model. Examples for such a
 * converter include an addition adapter or the like. The implementation
 * centralizes common behavior like storing the two subject models,
 * adding and removing the change handlers to and from the subject models, and
 * firing property change events.
 */
public abstract class AbstractBinaryConverter extends AbstractValueModel {

    // Instance Creation ****************************************************

    /**
     * Constructs a <code>AbstractBinaryConverter</code>
     * on the given subject models and the specified converter algorithm.
     *
     * @param subjectModel1     the first subject's ValueModel
     * @param subjectModel2     the second subject's ValueModel
     * @throws NullPointerException if the subject models is null
     */
    public AbstractBinaryConverter(ValueModel subjectModel1, ValueModel subjectModel2) {
        // Subjects are stored before the handlers are created, so an override of a handler factory
        // can already read subject1 and subject2.
        this.subject1 = subjectModel1;
        this.subject2 = subjectModel2;
        // The factory methods can be overridden and run inside this constructor, before any
        // subclass field initializer or constructor body, so an override must not depend on
        // subclass state. A null subject fails with NullPointerException where its listener is
        // added.
        this.value1ChangeHandler = createValue1ChangeHandler();
        subject1.addValueChangeListener(value1ChangeHandler);
        this.value2ChangeHandler = createValue2ChangeHandler();
        subject2.addValueChangeListener(value2ChangeHandler);
    }

    // Abstract Behavior ****************************************************

    /**
     * Converts the two subject values to a new value. This method is invoked
     * by the change handlers when the value of one of the subject models has
     * changed. This method is also used to implement
     * <code>Value#getValue</code>.<p>
     *
     * The converted result can be null even if the both subject values are not
     * null. It would be up to the conversion algorithm to handle null values
     * or to catch exceptions and to provide an appropriate result.
     *
     * @param value1   the value of the first subject to be converted
     * @param value2   the value of the second subject to be converted
     * @return the converted value
     */
    public abstract Object convertFromSubjects(Object value1, Object value2);

    /**
     * Creates and returns the value handler that listens to changes in the first subject.
     * The default implementation creates a new Value1ChangeHandler instance.
     *
     * @return a change handler created based on the first subject
     */
    protected PropertyChangeListener createValue1ChangeHandler() {
        // Each call returns a new instance. release() removes only the reference kept in the
        // field, so the handler registered must be the one stored.
        return new Value1ChangeHandler();
    }

    /**
     * Creates and returns the value handler that listens to changes in the second subject.
     * The default implementation creates a new Value2ChangeHandler instance.
     *
     * @return a change handler created based on the second subject
     */
    protected PropertyChangeListener createValue2ChangeHandler() {
        return new Value2ChangeHandler();
    }

    // Implementing Existing Behavior *************************************

    /**
     * Returns the conversion result based on the two subject values.<p>
     *
     * This implementation passes the current object value of both subject models
     * to <code>#convertFromSubjects(Object, Object)</code>.
     *
     * @return the converted value
     * @see #convertFromSubjects(Object, Object)
     */
    @Override
    public Object getValue() {
        // Both subjects are read on every call and nothing is cached, so the result always follows
        // the current subject values.
        return convertFromSubjects(subject1.getValue(), subject2.getValue());
    }

    /**
     * Setting a value is not supported by this converter.
     *
     * @param newValue  the rejected new value
     * @throws UnsupportedOperationException always
     */
    @Override
    public void setValue(Object newValue) {
        throw new UnsupportedOperationException();
    }

    /**
     * Releases this Converter from listening to the two subject
     * ValueModels. It is recommended to invoke this method if the Converter
     * is no longer in use, so that it'll be garbage collected if nobody else
     * holds an reference.
     */
    public void release() {
        // Removes exactly the instances added in the constructor. Afterwards subject changes fire
        // nothing from this converter, but getValue() still reads the subjects directly.
        subject1.removeValueChangeListener(value1ChangeHandler);
        subject2.removeValueChangeListener(value2ChangeHandler);
    }

    // Implementing Existing Behavior *************************************

    /**
     * A ValueChangeHandler that listens to changes of the first converter model.
     */
    private final class Value1ChangeHandler implements PropertyChangeListener {

        @Override
        public void propertyChange(PropertyChangeEvent evt) {
            // The previous combined result is not stored, so the old converted value is rebuilt
            // from the event's old value and the second subject's current value. For example, an
            // addition with subject1 going from 2 to 5 and subject2 at 3 fires 5 to 8.
            Object oldValue = convertFromSubjects(evt.getOldValue(), subject2.getValue());
            Object newValue = convertFromSubjects(evt.getNewValue(), subject2.getValue());
            fireValueChange(oldValue, newValue);
        }
    }

    /**
     * A ValueChangeHandler that listens to changes of the second converter model.
     */
    private final class Value2ChangeHandler implements PropertyChangeListener {

        @Override
        public void propertyChange(PropertyChangeEvent evt) {
            // Mirrors the first handler: the first subject's current value is paired with the
            // second subject's old and new values from the event.
            Object oldValue = convertFromSubjects(subject1.getValue(), evt.getOldValue());
            Object newValue = convertFromSubjects(subject1.getValue(), evt.getNewValue());
            fireValueChange(oldValue, newValue);
        }
    }


    // Instance Fields ******************************************************

    /** The first subject model this converter model is based on. */
    protected final ValueModel subject1;

    /** The second subject model this converter model is based on. */
    protected final ValueModel subject2;

    /**
     * The property change listener handler for changes in the first model.
     * We need to store this listener for releasing the model as a property
     * change listener.
     */
    private final PropertyChangeListener value1ChangeHandler;

    /**
     * The property change listener handler for changes in the second model.
     * We need to store this listener for releasing the model as a property
     * change listener.
     */
    private final PropertyChangeListener value2ChangeHandler;


}
