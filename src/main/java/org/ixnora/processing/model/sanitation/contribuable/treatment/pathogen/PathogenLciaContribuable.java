/*
 * Adds the pathogen impact from sludge and the pathogen impact from rejection into one impact set
 * for a given method. Both delegates are kept in final fields and queried anew on every getLcia
 * call, so their results always reflect the current state of the sanitation they read.
 */
package org.ixnora.processing.model.sanitation.contribuable.treatment.pathogen;

import org.pridero.model.lcia.Lcia;
import org.pridero.model.lcia.LciaContribuable;
import org.pridero.model.lcia.Method;
import org.pridero.model.lcia.arithmetic.LciaArithmeticUtils;
import org.pridero.model.math3.bigreal.BigRealLciaArithmetic;
import org.ixnora.model.sanitation.Sanitation;
import org.apache.commons.math3.util.BigReal;

public class PathogenLciaContribuable implements LciaContribuable<BigReal> {
  

  private final PathogenSludgeLciaContribuable pathogenSludgeLciaContribuable;
  
  private final PathogenRejectionLciaContribuable pathogenRejectionLciaContribuable;
  
  public PathogenLciaContribuable(PathogenSludgeLciaContribuable pathogenSludgeLciaContribuable, PathogenRejectionLciaContribuable pathogenRejectionLciaContribuable) {
    
    this.pathogenSludgeLciaContribuable = pathogenSludgeLciaContribuable;
    
    this.pathogenRejectionLciaContribuable = pathogenRejectionLciaContribuable;
    
  }
    
  /**
   * Both delegates are built on the same Sanitation, so they sum over the same treatment elements
   * and divide by the same inhabitant total.
   */
  public PathogenLciaContribuable(Sanitation sanitation) {
    this(new PathogenSludgeLciaContribuable(sanitation), new PathogenRejectionLciaContribuable(sanitation));
  }
  
  public Lcia<BigReal> getLcia(Method method) {
    
    // Each part is already divided by the total inhabitants, so their sum stays on that same
    // per-inhabitant basis.
    return LciaArithmeticUtils.sumLcia(new BigRealLciaArithmetic(), new Lcia[]{
        pathogenSludgeLciaContribuable.getLcia(method), 
        pathogenRejectionLciaContribuable.getLcia(method)});
    
  }  
  
}
