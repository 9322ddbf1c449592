/*
 * Abstract mutable list category of T1Material components from the given Swing ListModel;
 * CategoryVisitor instances reach their typed overload, others the generic visit, and the name is
 * a fixed French label.
 */
package org.ixnora.model.database;

import javax.swing.ListModel;

import net.sf.jga.fn.Visitor;

import org.ixnora.model.component.t1object.T1Material;

public abstract class AbstractMaterialCategory extends AbstractMutableListModelCategory<T1Material> {

    public AbstractMaterialCategory(ListModel<T1Material> listModel) {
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
        return "Matériaux"; // TODO traductions
    }

}
