/*
 * Presence converter whose present value is fixed at construction: the subject's current value
 * when present, cast to the binding class, otherwise the given fallback reference.
 */
package org.util.guava.base;

import com.google.common.base.Optional;
import com.jgoodies.binding.value.ValueModel;

import org.util.jgoodies.binding.value.ValueModelUtils;

public final class OptionalConverter<T> extends AbstractOptionalConverter {

    private final T reference;

    public OptionalConverter(ValueModel optionalModel, T reference, Class<T> binding) {
        super(optionalModel);
        // Captured once, so later changes to the subject do not alter what writing true restores.
        this.reference = getReference(optionalModel, reference, binding);
    }

    private static <U> U getReference(final Optional<?> optional, final U reference, final Class<U> binding) {
        // A present value of another type makes binding.cast throw ClassCastException.
        return optional.isPresent() ? binding.cast(optional.get()) : reference;
    }

    public static <U> U getReference(final ValueModel optionalModel, final U reference, final Class<U> binding) {
        return getReference((Optional<?>) ValueModelUtils.getModelValue(optionalModel, Optional.class), reference, binding);
    }

    @Override
    protected Object ofValue() {
        return reference;
    }

}
