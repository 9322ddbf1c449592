/*
 * Material assembly that acts as a primary component and can be visited; its material elements are
 * just the elements inherited from MaterialAssembly.
 */
package org.ixnora.model.component.t1object;

import net.sf.jga.fn.Visitable;
import net.sf.jga.fn.Visitor;

import org.ixnora.model.component.ComponentVisitor;
import org.ixnora.model.component.element.T1MaterialElement;

/***
 * Regard
 *
 */
public class T1Manhole extends MaterialAssembly implements PrimaryComponent, Visitable {

    public void accept(Visitor visitor) {
        // The cast makes Java pick the ComponentVisitor overload typed for T1Manhole; any other
        // visitor gets only the generic visit.
        if(visitor instanceof ComponentVisitor)
            ((ComponentVisitor) visitor).visit(this);
        else
            visitor.visit(this);
    }

    @Override
    public Iterable<T1MaterialElement> getMaterialElements() {
        return getElements();
    }

}
