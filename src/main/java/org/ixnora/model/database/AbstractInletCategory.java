/*
 * Abstract mutable list category whose entries are T1Swallow components from the given Swing
 * ListModel, visited through the typed CategoryVisitor overload when available, with a fixed
 * French name.
 */
package org.ixnora.model.database;

import javax.swing.ListModel;

import net.sf.jga.fn.Visitor;

import org.ixnora.model.component.t1object.T1Swallow;

public abstract class AbstractInletCategory extends AbstractMutableListModelCategory<T1Swallow> {

    public AbstractInletCategory(ListModel<T1Swallow> listModel) {
        super(listModel);
    }

    public void accept(Visitor visitor) {
        if(visitor instanceof CategoryVisitor)
            ((CategoryVisitor) visitor).visit(this);
        else
            visitor.visit(this);
    }

    @Override
    public String getName() {
        return "Avaloirs"; // TODO traductions
    }

}
