/*
 * Contract for a mutability flag plus buffered value models looked up by property name.
 */
package org.ixnora.swing.database;

import com.jgoodies.binding.value.AbstractValueModel;

public interface ConnectableAdapter {

    public boolean isMutable();

    public AbstractValueModel getBufferedModel(String propertyName);

}
