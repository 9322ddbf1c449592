/*
 * Unwraps an Optional subject into its value or null, and wraps written values back with
 * fromNullable, so null and absent map onto each other in both directions.
 */
package org.util.guava.base;

import com.google.common.base.Optional;
import com.jgoodies.binding.value.ValueModel;

import org.util.jgoodies.binding.value.AbstractNewValueConverter;

public class OptionalOrNullConverter extends AbstractNewValueConverter {

    public OptionalOrNullConverter(ValueModel optionalModel) {
        super(optionalModel);
    }

    private Object convertFromOptional(final Optional<?> optional) {
        return optional.orNull();
    }

    @Override
    public Object convertFromSubject(final Object subjectValue) {
        // Assumes the subject holds an Optional; null or another type fails here.
        return this.convertFromOptional((Optional<?>) subjectValue);
    }

    @Override
    public void setValue(final Object newValue) {
        subject.setValue(Optional.fromNullable(newValue));
    }
}
