/*
 * Visitable material assembly used as a primary component; its material elements are the inherited
 * assembly elements, and accept dispatches to the typed ComponentVisitor overload when it can.
 */
package org.ixnora.model.component.t1object;

import net.sf.jga.fn.Visitable;
import net.sf.jga.fn.Visitor;

import org.ixnora.model.component.ComponentVisitor;
import org.ixnora.model.component.element.T1MaterialElement;

/***
 * Exutoire
 *
 */
public class T1Weir extends MaterialAssembly implements PrimaryComponent, Visitable {

    public void accept(Visitor visitor) {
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
