/*
 * Abstract mutable list category of T1LiftStation components taken from the given Swing ListModel;
 * CategoryVisitor instances reach their typed overload, other visitors reach the generic visit,
 * and the name is a fixed French label.
 */
package org.ixnora.model.database;

import javax.swing.ListModel;

import net.sf.jga.fn.Visitor;

import org.ixnora.model.component.t1object.T1LiftStation;

public abstract class AbstractLiftStationCategory extends AbstractMutableListModelCategory<T1LiftStation> {

    public AbstractLiftStationCategory(ListModel<T1LiftStation> listModel) {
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
        return "Postes de relevage"; // TODO traductions
    }

}
