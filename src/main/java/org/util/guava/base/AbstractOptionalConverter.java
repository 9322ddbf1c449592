/*
 * Exposes a model holding an Optional as a Boolean presence flag. Reading yields isPresent;
 * writing true stores Optional.fromNullable of ofValue(), and writing false stores absent.
 * Subclasses decide where the present value comes from.
 */
package org.util.guava.base;

import com.google.common.base.Optional;
import com.jgoodies.binding.value.ValueModel;

import org.util.jgoodies.binding.value.AbstractNewValueConverter;

public abstract class AbstractOptionalConverter extends AbstractNewValueConverter {

    public AbstractOptionalConverter(ValueModel optionalModel) {
        super(optionalModel);
    }

    protected void absentAction() {
        subject.setValue(Optional.absent());
    }

    private boolean convertFromOptional(final Optional<?> optional) {
        return optional.isPresent();
    }

    @Override
    public Boolean convertFromSubject(Object subjectValue) {
        // The subject must hold a non-null Optional; null or another type fails on the cast or the
        // call.
        return convertFromOptional((Optional<?>) subjectValue);
    }

    protected void ofAction() {
        // fromNullable turns a null ofValue into absent, so setting true can still leave the flag
        // false.
        subject.setValue(Optional.fromNullable(ofValue()));
    }

    protected abstract Object ofValue();

    private void setValue(final Boolean newValue) {
        // A null Boolean throws NullPointerException on unboxing.
        if (newValue) {
            ofAction();
        } else {
            absentAction();
        }
    }

    @Override
    public void setValue(final Object newValue) {
        this.setValue((Boolean) newValue);
    }
}
