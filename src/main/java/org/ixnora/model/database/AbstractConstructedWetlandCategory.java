/*
 * Abstract mutable list category of ConstructedWetland components taken from the given Swing
 * ListModel; it dispatches to the typed CategoryVisitor overload when possible and has a fixed
 * French name.
 */
package org.ixnora.model.database;

import javax.swing.ListModel;

import net.sf.jga.fn.Visitor;

import org.ixnora.model.component.ConstructedWetland;

public abstract class AbstractConstructedWetlandCategory extends AbstractMutableListModelCategory<ConstructedWetland> {

    public AbstractConstructedWetlandCategory(ListModel<ConstructedWetland> listModel) {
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
        return "Filtres plantés de roseaux"; // TODO traductions
    }

}
