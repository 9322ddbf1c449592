/*
 * Read-only converter that presents any subject value as Optional.absent(). Writing through it
 * throws UnsupportedOperationException, so it can only show an empty value.
 */
package org.util.guava.base;

import com.google.common.base.Optional;
import com.jgoodies.binding.value.ValueModel;

import org.util.jgoodies.binding.value.AbstractNewValueConverter;

public class AbsentConverter extends AbstractNewValueConverter {

    public AbsentConverter(final ValueModel valueModel) {
        super(valueModel);
    }

    @Override
    public Object convertFromSubject(final Object subjectValue) {
        return Optional.absent();
    }

    @Override
    public void setValue(final Object newValue) {
        throw new UnsupportedOperationException();
    }
}
