/*
 * Abstract mutable list category whose entries are SewerRR components from the given Swing
 * ListModel; CategoryVisitor instances get their typed overload, other visitors the generic visit,
 * and the name is a fixed French label.
 */
package org.ixnora.model.database;

import javax.swing.ListModel;

import net.sf.jga.fn.Visitor;

import org.ixnora.model.component.t1object.SewerRR;

public abstract class AbstractCompleteNetworkCategory extends AbstractMutableListModelCategory<SewerRR> {

    public AbstractCompleteNetworkCategory(ListModel<SewerRR> listModel) {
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
        return "Réseaux de collecte"; // TODO traductions
    }

}
