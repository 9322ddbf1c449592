package org.util.jgoodies.binding.value;

import com.google.common.base.Function;
import com.google.common.collect.Iterables;
import com.jgoodies.binding.value.ValueModel;

import java.util.List;

import net.sf.jga.fn.Functor;

/**
 * Utility class for ValueModel creation and manipulation.
 */
public class ValueModelUtils {


    /**
     * Returns the ValueModel value cast to the given type.
     *
     * @param valueModel the valueModel with the querryValue
     * @param classType  the type of the querryValue
     * @return the value of the query
     */
    public static <T> T getModelValue(ValueModel valueModel, Class<T> classType) {
        // Class.cast lets null through and throws ClassCastException for a value of another type.
        return classType.cast(valueModel.getValue());
    }

    /**
     * Creates Functor of the specified form value object from ValueModel value .
     *
     * @param valueModel the valueModel with the querryValue
     * @param classType  the type of the querryValue
     * @return the Functor with the value of the query
     * @see #getModelValue(ValueModel, Class)
     */

    public static <T> Functor<T> getModelValueFunctor(final ValueModel valueModel, final Class<T> classType) {
        // The value is read on each eval, not when the functor is created. The eval arguments are
        // ignored.
        return new Functor<T>() {

            @Override
            public T eval(Object... args) {
                return getModelValue(valueModel, classType);
            }
        };
    }

    /**
     * Returns the ValueModel value as a list of the given element type.
     *
     * @param valueModel the valueModel with the querryValue
     * @param classType  the element type of the list
     * @return the list value
     */
    public static <T> List<T> getModelListValue(ValueModel valueModel, Class<T> classType) {
        // Only the cast to List is checked at runtime. Elements are not checked against classType,
        // so a wrong element type fails later, where an element is used as T.
        return (List<T>) valueModel.getValue();
    }

    /**
     * Creates function from one ValueModel ot ValueModel value.
     *
     * @param <T> the end type of ValueModel
     * @param classType the type of the conversion
     * @return the function to convert ValueModel to value
     */
    public static <T> Function<ValueModel, T> toModelValue(final Class<T> classType) {
        // The model is read at apply time, so the same function returns the current value on each
        // call.
        return new Function<ValueModel, T>() {

            @Override
            public T apply(ValueModel valueModel) {
                return getModelValue(valueModel, classType);
            }
        };
    }

    /**
     * Creates function from one ValueModel ot ValueModel object value.
     *
     * @return the function to convert ValueModel to value
     */
    public static Function<ValueModel, Object> toModelValue() {
        return new Function<ValueModel, Object>() {

            @Override
            public Object apply(ValueModel valueModel) {
                return valueModel.getValue();
            }
        };
    }

    /**
     * Extract model values from value models into iterable object list.
     *
     * @param valueModels the collection of ValueModel
     * @return the collection of Object value of ValueModel
     */
    public static Iterable<Object> getModelValues(Iterable<ValueModel> valueModels) {
        // A lazy view: each iteration calls getValue on every model again and reflects later
        // changes to the input iterable.
        return Iterables.transform(valueModels, toModelValue());
    }

    /**
     * Checks either ValueModel value is null.
     *
     * @param valueModel given the ValueModel
     * @return the boolean equal to ValueModel.getValue() == null
     */
    public static boolean isNullModelValue(ValueModel valueModel) {
        if (valueModel.getValue() == null) {
            return true;
        }
        return false;
    }
}
