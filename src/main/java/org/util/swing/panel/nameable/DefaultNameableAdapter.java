/*
 * NameableAdapter that exposes a given name model unchanged. Its release does nothing, since the
 * adapter attaches no listeners to that model.
 */
package org.util.swing.panel.nameable;

import com.jgoodies.binding.value.ValueModel;

import java.beans.ConstructorProperties;

public class DefaultNameableAdapter implements NameableAdapter {

    private final ValueModel nameModel;

    @Override
    public void release() {}
    
    @Override
    public ValueModel getNameModel() {
        return nameModel;
    }
    
    @ConstructorProperties("nameModel")
    public DefaultNameableAdapter(ValueModel nameModel) {
        this.nameModel = nameModel;
    }

    
}
