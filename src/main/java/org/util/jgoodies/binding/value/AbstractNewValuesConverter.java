package org.util.jgoodies.binding.value;

import com.google.common.base.Function;
import com.google.common.base.Predicates;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;
import com.jgoodies.binding.value.AbstractValueModel;
import com.jgoodies.binding.value.ValueModel;

import edu.rice.cs.plt.iter.IterUtil;
import edu.rice.cs.plt.tuple.Pair;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.List;

/**
 * An abstract <code>ValueModel</code> implementation that can be used
 * to convert any number of subject models to one value model. The implementation
 * centralizes common behavior like storing the subject models,
 * adding and removing the change handlers to and from the subject models, and
 * firing property change events.
 */
public abstract class AbstractNewValuesConverter extends AbstractValueModel {

    // Instance Creation ****************************************************
    /**
     * Constructs a <code>AbstractNewValuesConverter</code>
     * on the given subject models.
     *
     * @param subjectModels     the subject's ValueModel list
     * @throws NullPointerException if the subject models is null
     */
    public AbstractNewValuesConverter(Iterable<ValueModel> subjectModels) {
        // Copying snapshots the subjects, so later changes to the caller's iterable have no
        // effect. ImmutableList.copyOf throws NullPointerException for a null iterable or a null
        // element. The field must be set before initialize(), which iterates it.
        valueModels = ImmutableList.copyOf(subjectModels);
        // initialize() calls the overridable createValueChangeHandler, so overrides run before any
        // subclass constructor body.
        initialize();
    }

    public AbstractNewValuesConverter(ValueModel... subjectModels) {
        // An empty argument list gives a converter with no subjects. It registers no listeners,
        // never fires, and getValue converts an empty iterable.
        this(ImmutableList.copyOf(subjectModels));
    }

    /**
     * This method checks if the subject values are <code>null</code> for converting
     * the value. The default implementation returns <code>null</code> if any
     * subject value is <code>null</code>. Subclasses may override this behavior.
     *
     * @param subjectValues   the iterable of subject values to be converted
     * @return the converted subject values or <code>null</code> if
     *    one of the subject values is <code>null</code>
     * @see #convertFromSubjects(Iterable)
     */
    protected Object convertFromNullableSubjects(Iterable<Object> subjectValues) {
        // The lazy view is iterated once for the null check and again inside convertFromSubjects,
        // so every subject's getValue is called anew. An empty iterable goes straight to
        // convertFromSubjects.
        return (Iterables.any(subjectValues, Predicates.isNull()) ? null : convertFromSubjects(subjectValues));
    }

    /**
     * Converts the subject values to a new value. This method is invoked
     * by the change handlers when the value of one of the subject models
     * has changed. This method is also used to implement
     * <code>Value#getValue</code>.<p>
     *
     * The converted result can be null even if all subject values are not
     * null. It would be up to the conversion algorithm to handle null values
     * or to catch exceptions and to provide an appropriate result.
     *
     * @param subjectValues   the iterable of subject values to be converted
     * @return the converted value
     */
    public abstract Object convertFromSubjects(Iterable<Object> subjectValues);

    /**
     * Creates and returns the value handler that listens to changes in the subject.
     * The default implementation creates a new NewValueChangeHandler instance.<p>
     *
     * Subclasses may override this to create a usually custom listener, or
     * implement <code>PropertyChangeListener</code> directly.
     *
     * @param valueModel the current valueModel
     * @return a change handler created based on the subject
     */
    protected PropertyChangeListener createValueChangeHandler(ValueModel valueModel) {
        // The valueModel argument is not needed here because the default handler reads all
        // subjects again on every event.
        return new NewValueChangeHandler();
    }

    // Overriding Superclass Behavior ***************************************
    /**
     * Returns the converted value of all subject values
     * with the current converting algorithm.
     *
     * @return the converted subjects' value
     * @see #convertFromNullableSubjects(Iterable)
     */
    @Override
    public Object getValue() {
        // getModelValues returns a lazy view. Values are read when it is iterated, not collected
        // here.
        return convertFromNullableSubjects(ValueModelUtils.getModelValues(valueModels));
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
     * Releases this Converter from listening to the subject
     * ValueModels. It is recommended to invoke this method if the Converter
     * is no longer in use, so that it'll be garbage collected if nobody else
     * holds an reference.
     */
    public void release() {
        // zip pairs models and handlers by position. initialize() built both lists with the same
        // size and order.
        for (Pair<ValueModel, PropertyChangeListener> entry : IterUtil.zip(valueModels, valueChangeHandlers)) {
            entry.first().removeValueChangeListener(entry.second());
        }
    }

    // Implementing Existing Behavior *************************************
    /**
     * A ValueChangeHandler that listens to changes on a subject. Converts
     * the current subject values and fires them as the new value.
     */
    private final class NewValueChangeHandler implements PropertyChangeListener {

        @Override
        public void propertyChange(PropertyChangeEvent evt) {
            // Reads every subject again instead of using the event, so one handler class serves
            // any subject. The old value is passed as null.
            fireValueChange(null, convertFromNullableSubjects(ValueModelUtils.getModelValues(valueModels)));
        }
    }

    /**
     * Constructs the converter value model.
     * First constructs the value handlers. Then
     * adds the value change listeners to the value models.
     */
    private void initialize() {
        // copyOf forces the lazy transform exactly once. Without it, every iteration would create
        // fresh handlers, and release() would remove objects that were never registered.
        valueChangeHandlers = ImmutableList.copyOf(Iterables.transform(valueModels, toValueChangeHandler()));

        // Each model gets the handler created for it at the same index.
        for (Pair<ValueModel, PropertyChangeListener> entry : IterUtil.zip(valueModels, valueChangeHandlers)) {
            entry.first().addValueChangeListener(entry.second());
        }
    }

    /**
     * Creates a function that creates the value change listener for a value model.
     *
     * @return Function of value change listener for every valueModel
     */
    private Function<ValueModel, PropertyChangeListener> toValueChangeHandler() {
        return new Function<ValueModel, PropertyChangeListener>() {
            @Override
            public PropertyChangeListener apply(ValueModel valueModel) {
                return createValueChangeHandler(valueModel);
            }
        };
    }

    // Instance Fields ******************************************************
    /**
     * The subject models this converter model is based on.
     */
    private final List<ValueModel> valueModels;

    /**
     * The property change listener handlers for changes in the models.
     * We need to store these listeners for releasing the models as a property
     * change listener.
     */
    private List<PropertyChangeListener> valueChangeHandlers;

}
