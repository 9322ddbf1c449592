/*
 * NameableAdapter backed by a JGoodies PresentationModel over a Nameable. The Nameable is either
 * fixed or held in a value model. The name model is the presentation model's adapter for the
 * "name" property.
 */
package org.util.swing.panel.nameable;

import com.jgoodies.binding.PresentationModel;
import com.jgoodies.binding.value.ValueModel;

import org.util.object.Nameable;

public class NameablePresentationModel implements NameableAdapter {

    private final PresentationModel<Nameable> nameableAdapter;

    public NameablePresentationModel(Nameable nameable) {
        nameableAdapter = new PresentationModel<>(nameable);
    }

    public NameablePresentationModel(ValueModel nameableModel) {
        nameableAdapter = new PresentationModel<>(nameableModel);
    }

    @Override
    public ValueModel getNameModel() {
        return nameableAdapter.getModel("name");
    }

    @Override
    public void release() {
        // Lets the presentation model detach the listeners it registered on its bean and bean
        // channel.
        nameableAdapter.release();
    }

}
