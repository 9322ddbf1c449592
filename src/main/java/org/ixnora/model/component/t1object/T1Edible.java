/*
 * Edible item modelled as a plain BigReal LCIA component. Its only added behaviour is visitor
 * dispatch: ComponentVisitors receive the call typed as T1Edible, and other visitors get the plain
 * call.
 */
package org.ixnora.model.component.t1object;

import net.sf.jga.fn.Visitable;
import net.sf.jga.fn.Visitor;

import org.pridero.model.lcia.LciaComponentModel;
import org.ixnora.model.component.ComponentVisitor;
import org.apache.commons.math3.util.BigReal;

/**
 * Comestible d'un être vivant.
 * 
 * 
 */
public class T1Edible extends LciaComponentModel<BigReal> implements Visitable {

  @Override
  public void accept(Visitor visitor) {
    if (visitor instanceof ComponentVisitor) {
      ComponentVisitor v = (ComponentVisitor) visitor;
      v.visit(this);
    } else {
      visitor.visit(this);
    }
  }

}
