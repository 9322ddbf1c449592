/*
 * Presence converter tied to a second value model: setting true copies that model's current value,
 * and every later change to it is pushed into the Optional subject. Call release to detach the
 * listener.
 */
package org.util.guava.base;

import com.google.common.base.Optional;
import com.jgoodies.binding.value.ValueModel;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

public final class OptionalConverterModel extends AbstractOptionalConverter {

    private final ValueModel ofModel;

    // Listeners
    private final OfChangeListener ofChangeListener = new OfChangeListener();

    private final class OfChangeListener implements PropertyChangeListener {

        @Override
        public void propertyChange(PropertyChangeEvent evt) {
            // Writes even while the flag is false, so a change to the source model makes the
            // optional present again unless the new value is null.
            OptionalConverterModel.this.subject.setValue(Optional.fromNullable(evt.getNewValue()));
        }
    }

    public OptionalConverterModel(ValueModel optionalModel, ValueModel ofModel) {
        super(optionalModel);
        this.ofModel = ofModel;
        initialize();
    }

    private void initialize() {
        // Registered in the constructor; until release runs, the source model keeps a reference to
        // this converter.
        ofModel.addValueChangeListener(ofChangeListener);
    }

    @Override
    protected Object ofValue() {
        return ofModel.getValue();
    }

    @Override
    public void release() {
        ofModel.removeValueChangeListener(ofChangeListener);
        super.release();
    }

}
