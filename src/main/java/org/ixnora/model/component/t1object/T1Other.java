/*
 * Material assembly that acts as a primary component and can be visited; accept prefers the typed
 * ComponentVisitor overload, and material elements come straight from the assembly.
 */
package org.ixnora.model.component.t1object;

import net.sf.jga.fn.Visitable;
import net.sf.jga.fn.Visitor;

import org.ixnora.model.component.ComponentVisitor;
import org.ixnora.model.component.element.T1MaterialElement;

/***
 * Autre
 *
 */
public class T1Other extends MaterialAssembly implements PrimaryComponent, Visitable {

    public void accept(Visitor visitor) {
        if(visitor instanceof ComponentVisitor)
            ((ComponentVisitor) visitor).visit(this);
        else
            visitor.visit(this);
    }

    @Override
    public Iterable<T1MaterialElement> getMaterialElements() {
        // getElements is inherited from MaterialAssembly, and its Iterable is passed on as it is,
        // with no copy or filtering here.
        return getElements();
    }

}
