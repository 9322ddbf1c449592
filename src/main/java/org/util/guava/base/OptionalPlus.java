/*
 * jga binary functor that adds two Optionals with the arithmetic GenericArithmeticFactory gives
 * for the type class. An absent side is ignored, and two absent inputs give absent.
 */
package org.util.guava.base;

import com.google.common.base.Optional;

import java.beans.ConstructorProperties;

import net.sf.jga.fn.BinaryFunctor;

import org.util.algorithms.GenericArithmeticFactory;

@SuppressWarnings("unchecked")
public class OptionalPlus<T> extends BinaryFunctor<Optional<T>, Optional<T>, Optional<T>> {

    private final Class<T> typeClass;

    @Override
    public Optional<T> fn(final Optional<T> x, final Optional<T> y) {
        // For example, of(2) and absent gives of(2), absent and of(3) gives of(3), and of(2) and
        // of(3) gives of the arithmetic's plus of 2 and 3.
        return x.isPresent() ? (xPlus(x, y)) : y;
    }

    /**
     * Optional.of throws if the arithmetic returns null.
     */
    private Optional<T> plus(T x, T y) {
        // No check for safety
        return Optional.of(GenericArithmeticFactory.getGenericArithmetic(typeClass).plus(x, y));
    }

    private Optional<T> xPlus(Optional<T> x, Optional<T> y) {
        return y.isPresent() ? (plus(x.get(), y.get())) : x;
    }

    @ConstructorProperties({"typeClass"})
    public OptionalPlus(final Class<T> typeClass) {
        this.typeClass = typeClass;
    }

}
