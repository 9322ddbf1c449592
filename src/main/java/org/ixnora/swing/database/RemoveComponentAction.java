/*
 * Swing action labelled "Supprimer" that removes one given component from a given list when fired.
 * It starts disabled if the component is not mutable.
 */
package org.ixnora.swing.database;

import java.awt.event.ActionEvent;
import java.util.List;

import javax.swing.AbstractAction;

import org.pridero.model.Component;

public class RemoveComponentAction<T extends Component> extends AbstractAction {
    private final List<T> objectList;
    private final T object;

    public RemoveComponentAction(T object, List<T> objectList) {
        super("Supprimer");
        this.objectList = objectList;
        this.object = object;
        if (!object.isMutable()) {
            setEnabled(false);
        }
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        // List.remove(Object) drops only the first equal element, and does nothing if the list no
        // longer holds it.
        objectList.remove(object);
    }
}
