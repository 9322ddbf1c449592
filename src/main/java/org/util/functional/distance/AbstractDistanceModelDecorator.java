/*
 * Bindable bean that wraps a Distance, takes its name from it, and hands the wrapped distance to
 * BeanModel's observeBean at construction. Equality is reflective through JGoodiesEqualsBuilder.
 */
package org.util.functional.distance;

import org.util.jgoodies.binding.beans.BeanModel;
import org.util.jgoodies.lang3.JGoodiesEqualsBuilder;

public abstract class AbstractDistanceModelDecorator<T extends Distance> extends BeanModel implements Distance {

    private final T distance;

    protected AbstractDistanceModelDecorator(final T distance) {
        super();
        this.distance = distance;
        // Done in the constructor, so observation starts as soon as the decorator exists.
        observeBean(this.distance);
    }

    @Override
    public boolean equals(final Object obj) {
        return JGoodiesEqualsBuilder.jGoodiesReflectionEquals(this, obj);
    }

    @Override
    public String getName() {
        return distance.getName();
    }

    public T getDistance() {
        return distance;
    }

}
