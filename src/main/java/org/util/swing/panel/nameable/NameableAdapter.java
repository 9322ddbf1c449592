/*
 * Gives access to a name value model and a hook to release whatever the adapter holds for it.
 */
package org.util.swing.panel.nameable;

import com.jgoodies.binding.value.ValueModel;

public interface NameableAdapter {

    public ValueModel getNameModel();

    public void release();
}
