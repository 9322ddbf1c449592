/*
 * Abstract mutable list category of ActivatedSludge components drawn from the Swing ListModel
 * passed in; CategoryVisitor instances get their own typed overload, and getName returns a fixed
 * French label.
 */
package org.ixnora.model.database;

import javax.swing.ListModel;

import net.sf.jga.fn.Visitor;

import org.ixnora.model.component.ActivatedSludge;

public abstract class AbstractActivatedSludgeCategory extends AbstractMutableListModelCategory<ActivatedSludge> {

    public AbstractActivatedSludgeCategory(ListModel<ActivatedSludge> listModel) {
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
        return "Boues activées"; // TODO traductions
    }

}
