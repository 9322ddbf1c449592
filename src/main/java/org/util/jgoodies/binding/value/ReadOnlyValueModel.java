package org.util.jgoodies.binding.value;

import com.jgoodies.binding.value.AbstractValueModel;

/**
 * A <code>ReadOnlyValueModel</code> is a base for ValueModels whose
 * value cannot be set.
 * 
 */
public abstract class ReadOnlyValueModel extends AbstractValueModel {

	/**
	 * Read only behavior, does not accept setting of value.
	 * 
	 * @param newValue  the rejected new value
	 * @throws UnsupportedOperationException always
	 */
	@Override
	public final void setValue(Object newValue) {
        // setValue is final, so no subclass can make the model writable.
        throw new UnsupportedOperationException("Model is read-only");
	}
	
}
