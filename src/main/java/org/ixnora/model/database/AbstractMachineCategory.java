/*
 * Abstract mutable list category of T1Engine components from the given Swing ListModel, visited
 * through the typed CategoryVisitor overload when possible; its name is the same text that T1Team
 * uses for its element category.
 */
package org.ixnora.model.database;

import javax.swing.ListModel;

import net.sf.jga.fn.Visitor;

import org.ixnora.model.component.t1object.T1Engine;

public abstract class AbstractMachineCategory extends AbstractMutableListModelCategory<T1Engine> {

    public AbstractMachineCategory(ListModel<T1Engine> listModel) {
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
        return "Machines"; // TODO traductions
    }

}
