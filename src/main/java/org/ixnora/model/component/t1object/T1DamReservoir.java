/*
 * Dam reservoir modelled as a material assembly that also acts as a primary component. It exposes
 * its material elements and gives ComponentVisitors a type-specific visit.
 */
package org.ixnora.model.component.t1object;

import net.sf.jga.fn.Visitable;
import net.sf.jga.fn.Visitor;

import org.ixnora.model.component.ComponentVisitor;
import org.ixnora.model.component.element.T1MaterialElement;

/**
 * Retenue de barrage.
 * 
 * 
 */
public class T1DamReservoir extends MaterialAssembly implements PrimaryComponent, Visitable {
    
  @Override
  public void accept(Visitor visitor) {
    if (visitor instanceof ComponentVisitor) {
      ComponentVisitor v = (ComponentVisitor) visitor;
      v.visit(this);
    } else {
      visitor.visit(this);
    }
  }
        
   @Override 
    public Iterable<T1MaterialElement> getMaterialElements() {
        // The material elements are simply the assembly's elements.
        return getElements();
    }
}
