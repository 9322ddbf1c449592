package org.util.lang;

import com.google.common.base.Function;
import com.google.common.collect.Iterables;

/**
 * Utilities for {@link org.util.lang.BeanCloneable} instances.
 */
public class BeanCloneableUtils {

    /**
     * Clones the specified bean.
     *
     * @param beanCloneable
     *            the bean cloneable whose clone is to be created
     * @param <E>
     *            the cloneable type
     * @return a new bean clone of the {@code beanCloneable}
     */
    private static <E> E cloneBean(BeanCloneable<E> beanCloneable) {
        return beanCloneable.clone();
    }

    /**
     * Clones the specified bean.
     * <p>
     * If the specified bean doesn't implement {@link BeanCloneable} then null is returned.
     * </p>
     *
     * @param bean
     *            the bean whose clone is to be created
     * @param <E>
     *            the bean type
     * @return if {@code bean} is BeanCloneable a new bean clone of the {@code bean}, otherwise null
     */
    public static <E> E cloneBean(E bean) {
        if (bean instanceof BeanCloneable) {
            // Only the BeanCloneable check happens at runtime; the cast to E is unchecked. The
            // clone's real type is whatever clone() returns.
            return cloneBean((BeanCloneable<E>) bean);
        }

        // A null bean also ends here, because instanceof is false for null.
        return null;
    }

    /**
     * Clone the elements of the given iterable.
     *
     * @param clazz
     *            the class the clones are cast to
     * @param elements
     *            the elements to clone
     * @param <E>
     *            the element type
     * @param <T>
     *            the clone type, a sub-type of E type
     * @return an iterable view containing clones of the elements passed in parameter
     */
    @SuppressWarnings({"unchecked"})
    public static <E extends BeanCloneable<?>, T extends E> Iterable<T> cloneElements(Class<T> clazz, Iterable<E> elements) {
        // Iterables.transform returns a lazy view. Clones are made again on every iteration and
        // every element access, so two passes give distinct copies.
        return Iterables.transform(elements, toClone(clazz));
    }

    /**
     * Returns an iterable that applies {@link #toClone()} in order to clone the elements of a backing iterable.
     *
     * @param elements
     *            the elements to clone
     * @param <E>
     *            the element type
     * @return an iterable containing clone elements built with {@link #toClone()}
     */
    public static <E extends BeanCloneable<E>> Iterable<E> cloneElements(Iterable<E> elements) {
        // This is a lazy view as well: each pass over the result calls clone() again on every
        // element.
        return Iterables.transform(elements, toClone());
    }

    /**
     * Returns a function which perform a {@code Bean.clone()} operation on an element.
     *
     * @param <E>
     *            the element type
     * @return an function performing a shallow copy of a BeanCloneable element
     */
    private static <E extends BeanCloneable<E>> Function<E, E> toClone() {
        return new Function<E, E>() {

            /**
             * Return the clone of the input BeanCloneable object
             *
             * @param input
             *            the source element.
             * @return the clone of the input
             */
            @Override
            public E apply(E input) {
                return BeanCloneableUtils.cloneBean(input);
            }

        };

    }

    /**
     * Returns a function which perform a {@code Bean.clone()} operation on an element.
     *
     * @param clazz
     *            the clazz representing the clone type, the clone is cast to it.
     * @param <E>
     *            the element type
     * @param <T>
     *            the clone type
     * @return an function performing a shallow copy of a BeanCloneable element
     */
    private static <E extends BeanCloneable<?>, T extends E> Function<E, T> toClone(final Class<T> clazz) {
        return new Function<E, T>() {

            /**
             * Return the clone of the input BeanCloneable object
             *
             * @param input
             *            the source element.
             * @return the clone of the input cast to the clone type, null if the input is null
             */
            @Override
            public T apply(E input) {
                // Casting to Object selects the instanceof-checked overload, so a null element
                // maps to null. clazz.cast returns null for null and throws ClassCastException
                // when a clone is not a T.
                return clazz.cast(BeanCloneableUtils.cloneBean((Object) input));
            }

        };
    }
}
