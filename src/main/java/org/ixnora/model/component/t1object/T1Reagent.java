/*
 * Component model holding BigReal values that can be visited, dispatching to the ComponentVisitor
 * overload for T1Reagent when the visitor offers one.
 */
package org.ixnora.model.component.t1object;

import net.sf.jga.fn.Visitable;
import net.sf.jga.fn.Visitor;

import org.pridero.model.lcia.LciaComponentModel;
import org.ixnora.model.component.ComponentVisitor;
import org.apache.commons.math3.util.BigReal;

/***
 * Reactifs
 *
 */
public class T1Reagent extends LciaComponentModel<BigReal> implements Visitable {

    public void accept(Visitor visitor) {
        // Visitors other than ComponentVisitor still receive the object, through the generic
        // visit.
        if(visitor instanceof ComponentVisitor)
            ((ComponentVisitor) visitor).visit(this);
        else
            visitor.visit(this);
    }
}
