/*
 * Abstract mutable list category of T1Edible components from the given Swing ListModel;
 * CategoryVisitor instances get their typed overload, other visitors get the generic visit, and
 * getName is a fixed French label.
 */
package org.ixnora.model.database;

import javax.swing.ListModel;

import net.sf.jga.fn.Visitor;

import org.ixnora.model.component.t1object.T1Edible;

public abstract class AbstractConsumableCategory extends AbstractMutableListModelCategory<T1Edible> {

    public AbstractConsumableCategory(ListModel<T1Edible> consumables) {
        super(consumables);
    }

    public void accept(Visitor visitor) {
        if(visitor instanceof CategoryVisitor)
            ((CategoryVisitor) visitor).visit(this);
        else
            visitor.visit(this);
    }

    @Override
    public String getName() {
        return "Consommables et Interventions"; // TODO traductions
    }

}
