package org.util.jgoodies.binding.value;

import com.jgoodies.binding.value.AbstractWrappedValueModel;
import com.jgoodies.binding.value.ValueModel;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

/**
 * A <code>TrueValueModel</code> always has the value <code>true</code>.
 * Every change of the subject value model fires a change from
 * <code>false</code> to <code>true</code>.
 *
 */
public class TrueValueModel extends AbstractWrappedValueModel {

    /**
     * Constructs a <code>TrueValueModel</code> on the given
     * subject model.
     */
	public TrueValueModel(ValueModel subject) {
		super(subject);
	}

	protected PropertyChangeListener createValueChangeHandler() {
        return new TrueValueModel.ValueChangeHandler();
    }

	@Override
	public Object getValue() {
		// The value is constant whatever the subject holds. The subject only acts as a change
		// trigger.
		return Boolean.TRUE;
	}

    @Override
    public void setValue(Object newValue) {
        throw new UnsupportedOperationException(); 
    }

    // Implementing Parental Behavior *************************************

    /**
     * A ValueChangeHandler that listens to changes on the subject value
     * and fires a change from false to true.
     */
    private final class ValueChangeHandler implements PropertyChangeListener {
        ValueChangeHandler(){}

        @Override
        public void propertyChange(PropertyChangeEvent evt) {
            // The event's values are ignored. false and true always differ, so every subject
            // change reaches listeners even though getValue never changes.
            fireValueChange(false, true);
        }
    }



}
