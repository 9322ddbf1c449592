/*
 * Base class that wraps a Distance and reports the wrapped distance's name as its own. Equality
 * and hashing depend only on the wrapped distance, and canEqual lets a subclass refuse equality
 * with other decorator types.
 */
package org.util.functional.distance;

import java.beans.ConstructorProperties;

public abstract class AbstractDistanceDecorator<T extends Distance> implements Distance {

    private final T distance;

    @Override
    public String getName() {
        return distance.getName();
    }

    public T getDistance() {
        return distance;
    }

    @ConstructorProperties({"distance"})
    public AbstractDistanceDecorator(final T distance) {
        this.distance = distance;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof AbstractDistanceDecorator)) {
            return false;
        }
        final AbstractDistanceDecorator<?> other = (AbstractDistanceDecorator<?>) o;
        // Asking the other side's canEqual keeps equality symmetric when a subclass overrides
        // canEqual.
        if (!other.canEqual(this)) {
            return false;
        }
        final Object thisDistance = this.getDistance();
        final Object otherDistance = other.getDistance();
        if (thisDistance == null ? otherDistance != null : !thisDistance.equals(otherDistance)) {
            return false;
        }
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof AbstractDistanceDecorator;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object distanceValue = this.getDistance();
        // A null distance contributes 43, so the hash is 1 * 59 + 43 = 102; otherwise it is 59
        // plus the wrapped distance's hash.
        result = result * PRIME + (distanceValue == null ? 43 : distanceValue.hashCode());
        return result;
    }
}
