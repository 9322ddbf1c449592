package org.util.lang;

/**
 * A cloneable is a clonable bean.
 * <p>
 * Subclasses must provide a public visibility to their {@link #clone()} method.
 *
 * @param <T>
 *            The type of the cloned bean, for example A.clone(): A
 */
public interface BeanCloneable<T> extends Cloneable {

    /**
     * Returns a copy of this cloneable.
     *
     * @return a clone created from this cloneable
     */
    T clone();
}
