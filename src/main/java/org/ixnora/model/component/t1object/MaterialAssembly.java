/*
 * Assembly of counted T1Material elements that computes LCIA with BigReal arithmetic and is listed
 * under the category name Matériaux.
 */
package org.ixnora.model.component.t1object;

import org.pridero.model.lcia.assembly.LciaAssemblyModel;
import org.pridero.model.math3.bigreal.BigRealLciaArithmetic;
import org.ixnora.model.component.element.T1MaterialElement;
import org.apache.commons.math3.util.BigReal;

public class MaterialAssembly extends LciaAssemblyModel<BigReal, T1Material, T1MaterialElement> {

  public MaterialAssembly() {
    // Passes the component and element classes, plus a BigReal arithmetic, to the generic base.
    super(T1Material.class, T1MaterialElement.class, new BigRealLciaArithmetic());
  }

  @Override
  protected String getElementCategoryName() {
    return "Matériaux";
  }
}
