/*
 * Presence converter that evaluates a jga functor each time the flag is set to true and stores its
 * result, or absent when the functor returns null.
 */
package org.util.guava.base;

import com.jgoodies.binding.value.ValueModel;

import net.sf.jga.fn.Functor;

public final class OptionalConverterFunctor extends AbstractOptionalConverter {

    private final Functor<?> ofFunctor;

    public OptionalConverterFunctor(ValueModel optionalModel, Functor<?> ofFunctor) {
        super(optionalModel);
        this.ofFunctor = ofFunctor;
    }

    @Override
    protected Object ofValue() {
        return ofFunctor.eval();
    }

}
