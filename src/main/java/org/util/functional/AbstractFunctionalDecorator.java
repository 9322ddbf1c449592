/*
 * Base class that wraps another Functional and reports the wrapped functional's name as its own.
 * Equality and hashing are reflective over the fields, so two decorators are equal only when their
 * wrapped functionals and any subclass fields are equal.
 */
package org.util.functional;

import java.beans.ConstructorProperties;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public abstract class AbstractFunctionalDecorator<T extends Functional> implements Functional {

    private final T functional;

    @Override
    public boolean equals(final Object obj) {
        return EqualsBuilder.reflectionEquals(this, obj);
    }

    @Override
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }

    @Override
    public String getName() {
        return functional.getName();
    }

    public T getFunctional() {
        return functional;
    }

    @ConstructorProperties({"functional"})
    public AbstractFunctionalDecorator(final T functional) {
        this.functional = functional;
    }

}
