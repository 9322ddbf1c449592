/*
 * Visitable material assembly used as a primary component; its material elements are exactly the
 * inherited assembly elements.
 */
package org.ixnora.model.component.t1object;

import net.sf.jga.fn.Visitable;
import net.sf.jga.fn.Visitor;

import org.ixnora.model.component.ComponentVisitor;
import org.ixnora.model.component.element.T1MaterialElement;

/***
 * Canalisation
 *
 */
public class T1Pipe extends MaterialAssembly implements PrimaryComponent, Visitable {

    public void accept(Visitor visitor) {
        // A ComponentVisitor gets its T1Pipe overload through this cast; other visitors get the
        // generic visit with the same object.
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
