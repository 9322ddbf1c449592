/*
 * One-way converter that turns a value model holding an iterable of connectable elements into
 * their connection figure, as computed by ConnectableUtils.
 */
package org.ixnora.swing.database;

import com.jgoodies.binding.value.ValueModel;

import org.pridero.model.assembly.Element;
import org.ixnora.model.component.t1object.Connectable;
import org.ixnora.model.component.t1object.ConnectableUtils;
import org.apache.commons.math3.util.BigReal;
import org.util.jgoodies.binding.value.AbstractNewValueConverter;

public class ConnectableConverter
        extends AbstractNewValueConverter {

    public ConnectableConverter(ValueModel subject) {
        super(subject);
    }

    public static ConnectableConverter toConnections(ValueModel valueModel) {
        return new ConnectableConverter(valueModel);
    }

    private Object convertFromConnectables(Iterable<? extends Element<BigReal, ? extends Connectable>> connectableIterable) {
        return ConnectableUtils.connections(connectableIterable);
    }

    @Override
    public Object convertFromSubject(Object subjectValue) {
        // This is an unchecked cast: a non-Iterable subject value throws ClassCastException, while
        // element types are not checked at this point.
        return convertFromConnectables((Iterable<? extends Element<BigReal, ? extends Connectable>>) subjectValue);
    }

    @Override
    public void setValue(Object newValue) {
        // Writing is refused, so the derived figure can never be pushed back into the subject.
        throw new UnsupportedOperationException();
    }

}
