/*
 * Component model holding BigReal values that can be visited, handing itself to the typed
 * ComponentVisitor overload whenever the visitor supports it.
 */
package org.ixnora.model.component.t1object;

import net.sf.jga.fn.Visitable;
import net.sf.jga.fn.Visitor;

import org.pridero.model.lcia.LciaComponentModel;
import org.ixnora.model.component.ComponentVisitor;
import org.apache.commons.math3.util.BigReal;

/**
 * Materiel
 *
 */
public class T1Material extends LciaComponentModel<BigReal> implements Visitable {

    public void accept(Visitor visitor) {
        // Without this cast a ComponentVisitor would fall back to the generic visit instead of its
        // T1Material overload.
        if(visitor instanceof ComponentVisitor)
            ((ComponentVisitor) visitor).visit(this);
        else
            visitor.visit(this);
    }

}
