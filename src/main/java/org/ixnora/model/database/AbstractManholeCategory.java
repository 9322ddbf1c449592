/*
 * Abstract mutable list category of T1Manhole components taken from the given Swing ListModel;
 * CategoryVisitor instances get their typed overload, and getName returns a fixed French label.
 */
package org.ixnora.model.database;

import javax.swing.ListModel;

import net.sf.jga.fn.Visitor;

import org.ixnora.model.component.t1object.T1Manhole;

public abstract class AbstractManholeCategory extends AbstractMutableListModelCategory<T1Manhole> {

    public AbstractManholeCategory(ListModel<T1Manhole> listModel) {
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
        return "Regards de visite"; // TODO traductions
    }

}
